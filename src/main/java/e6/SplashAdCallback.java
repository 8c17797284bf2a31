package e6;

import android.content.Intent;

import com.brarenor.ncvguides.ServerChoiceActivity;

import app.actions.AdShowCompleteListener;
import app.actions.SplashTimer;

/**
 * The app-open ad step after the splash is over: opens the host choice once and ends the splash.
 */
public final class SplashAdCallback implements AdShowCompleteListener {
    public final SplashTimer timer;

    public SplashAdCallback(SplashTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onShowAdComplete() {
        // finished is shared with the timer. Whichever ends the splash first opens
        // ServerChoiceActivity, and the other then does nothing.
        if (!timer.finished) {
            timer.finished = true;
            timer.splash.startActivity(new Intent(timer.splash, ServerChoiceActivity.class));
            timer.splash.finish();
        }
    }
}
