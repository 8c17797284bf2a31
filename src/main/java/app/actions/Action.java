package app.actions;

/**
 * A deferred action: the step that runs after the ad step, a level screen to open, a row to open
 * or a download to start.
 */
public interface Action {
    /**
     * Runs the deferred work. DelayedTask calls it directly when no interstitial is held.
     */
    void start();
}
