package j5;

import android.util.Log;

import app.actions.AdShowCompleteListener;

/**
 * 4 and 5 log a failed step of the in-app review (the request, the flow); 6 is the listener of the
 * app-open ad shown when the app comes to the foreground.
 */
public final class StepLogger implements AdShowCompleteListener, w4.d_2 {
    public final int kind;
    public final Object target;

    public StepLogger(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onShowAdComplete() {
        // Only logs. Nothing else waits on this step.
        Log.d("AppOpenAdManager", "App open ad step complete.");
    }

    @Override
    public final void e(Exception error) {
        // Kind 4 is the request step. Every other kind logs the flow message.
        Log.w("ReviewHandler", kind == 4 ? "In-app review request failed." : "In-app review flow failed.", error);
    }
}
