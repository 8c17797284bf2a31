package app.actions;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarenor.ncvguides.MyApplication;
import com.brarenor.ncvguides.ServerChoiceActivity;
import com.brarenor.ncvguides.Splash;

import e6.SplashAdCallback;

/**
 * SplashTimer moves the progress bar on the splash screen and starts the application.
 * It hands over to the app open ad manager if available, otherwise redirects to Server Choice.
 *
 * @property splash The splash screen the timer is running on
 * @property durationMs The total length of the timer in milliseconds
 * @property progressBar The loading progress bar on the splash screen
 * @property percentText A text box to display the percentage of the loading bar as soon as the process started
*/
public final class SplashTimer extends CountDownTimer {
    public final Splash splash;
    public final long durationMs;
    public final ProgressBar progressBar;
    public final TextView percentText;

    public SplashTimer(Splash splash, ProgressBar progressBar, TextView percentText) {
        // Runs for 2500 ms and ticks every 25 ms, so about 100 ticks fill the bar to 100%.
        super(2500L, 25L);

        this.splash                      = splash;
        this.durationMs                  = 2500L;
        this.progressBar                 = progressBar;
        this.percentText                 = percentText;
    }

    /**
     * Guards the fallback launch so ServerChoiceActivity is started and the splash finished at
     * most once.
     */
    public boolean finished = false;

    @Override
    public final void onFinish() {
        this.progressBar.setProgress(100);
        this.percentText.setText("100%");

        Splash splash = this.splash;
        Application application = splash.getApplication();

        if (application instanceof MyApplication) {
            MyApplication app = (MyApplication) application;

            SplashAdCallback callback = new SplashAdCallback(this);

            // Hands control to the app open ad manager; the callback holds this timer to continue
            // afterwards.
            app.appOpenAdManager.showAdIfAvailable(splash, callback);   
        } else {
            Log.e("SplashActivity", "Failed to cast application to MyApplication.");
            // Fall back to launching the next Activity directly
        
            if (!this.finished) {
                this.finished = true;

                Intent intent = new Intent(splash, ServerChoiceActivity.class);

                splash.startActivity(intent);
            
                splash.finish();
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView  percentText  = this.percentText;

        // Count the ticks and convert them to a share of the total tick count
        int percent = Math.round((this.splash.startTime += 1L) * 100.0F / (this.durationMs / 25L));

        progressBar.setProgress(percent);

        String percentStr = percent + "%";
        percentText.setText(percentStr);
    }
}
