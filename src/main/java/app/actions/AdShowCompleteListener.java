package app.actions;

/**
 * Told when the app-open ad step is over, whether an ad was shown or not.
 */
public interface AdShowCompleteListener {
    /**
     * Called after an ad closes and also when none could be shown, so the caller goes on either
     * way.
     */
    void onShowAdComplete();
}
