package base;

import app.actions.Action;
import app.actions.AdActivity;

import com.google.ads.mediation.InterstitialDoneCallback;

/**
 * Runs when the loading dialog of AdActivity.showAdThen has been up for its second: shows the held
 * interstitial with the action behind it, or runs the action, then starts counting again towards
 * the next threshold.
 */
public final class DelayedTask implements Runnable {
    public final AdActivity activity;
    public final int kind;
    public final Action action;

    public DelayedTask(AdActivity activity, int kind, Action action) {
        this.activity = activity;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // The dialog goes first, so neither the ad nor the action appears beneath it.
        activity.loadingDialog.dismiss();
        if (activity.adLoader != null) {
            // With an ad held, the action runs from the done callback once the ad is gone, not
            // here.
            activity.adLoader.setContentCallback(new InterstitialDoneCallback(activity, action, 0));
            activity.adLoader.show(activity);
        } else {
            action.start();
        }
        // Counting restarts at 0 whether or not an ad was shown. The index stops at the last
        // threshold, which every later round then reuses.
        activity.adCount = 0;
        if (activity.adThresholdIndex < activity.adThresholds.length - 1) {
            activity.adThresholdIndex++;
        }
    }
}
