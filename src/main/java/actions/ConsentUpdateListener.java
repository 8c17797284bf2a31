package actions;

import com.brarenor.ncvguides.MainActivity;

import app.actions.AdResultHandler;

/**
 * Success listener of the consent information update. No consent form is needed after it, so the
 * result goes straight to AdResultHandler.
 */
public final class ConsentUpdateListener implements r4.h_2 {
    public final MainActivity activity;
    public final int kind;

    public ConsentUpdateListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void a() {
        // null means there is no form error to pass on, since no consent form was shown after this
        // update.
        new AdResultHandler(activity).handleAdResult(null);
    }
}
