/*
 * Logs a warning when the consent step reports an error, then, whatever the outcome, starts the ad
 * SDK at most once per MainActivity if consentInformation.a() is true.
 */
package app.actions;

import android.util.Log;

import com.google.android.gms.internal.ads.lm0;
import com.brarenor.ncvguides.MainActivity;

import p3.i2_2;

public final class AdResultHandler {

    public final MainActivity activity;

    public AdResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    

    public final void handleAdResult(lm0 consentError) {
        MainActivity activity = this.activity;
        if (consentError != null) {
            // Consent gathering failed.
            {
                // A failure is only logged; execution falls through to the startup check below.
                Log.w(
                        "FadeMove", String.format("%s: %s", consentError.s, consentError.t));

            }
        }

        // Continue with app startup logic here.
        if (activity.consentInformation.a() && !activity.adRequested.getAndSet(true)) {
            // Initialize the mobile ad SDK.
            i2_2 mobileAdsInstance = i2_2.c();
            // Reached only on the first qualifying call: getAndSet returns the previous value and
            // sets true in one atomic step, so later calls see true and skip this.
            mobileAdsInstance.d(activity, /* listener= */ null);
        }
    }


}
