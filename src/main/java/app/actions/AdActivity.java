package app.actions;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.brarenor.ncvguides.R;

import base.DelayedTask;
import base.GuideActivity;
import interstitial.InterstitialAdLoader;
import ads.AdRequest;
import support.RequestBuilder;

/**
 * Activity that counts actions and shows a loading dialog before some of them once a threshold is
 * reached.
 */
public abstract class AdActivity extends GuideActivity {
    public Dialog loadingDialog;
    public InterstitialAdLoader adLoader;
    public int adCount = 0;
    public int adThresholdIndex = 0;
    public final int[] adThresholds = {3, 5};

    // Shows a loading dialog and defers the action once enough actions were counted
    public final void showAdThen(Action action) {
	adCount++;
	// adThresholdIndex must stay within adThresholds, which has two entries; an index of 2 or more
	// throws.
	if (adCount >= adThresholds[adThresholdIndex]) {
	    loadingDialog = new Dialog(this);
		loadingDialog.setContentView(R.layout.loading_ad);
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		    // The dialog is not cancelable, so the delayed task is what continues after one
		    // second.
		    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 14, action), 1000L);
	} else {
		// Below the threshold the action runs at once and an interstitial is preloaded for later.
		action.start();
	    loadInterstitial();
	}
	}

	// Start of the ad step: counting begins at the first threshold and the first interstitial loads.
	public final void initActivity() {
		adCount = 0;
		adThresholdIndex = 0;
		loadInterstitial();
	}

	public final void loadInterstitial() {
        RequestBuilder options = new RequestBuilder(16, 0);
        AdRequest request = new AdRequest(options);
        InterstitialAdLoader.load(getApplicationContext(), getString(R.string.interstitialAd), request,
                new AdCallback(this, 3));
		}
}
