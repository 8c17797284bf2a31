// Stand-in for the ads SDK's InterstitialAd: loads end in no fill; a shown ad reports shown, then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;

import com.google.android.gms.internal.ads.x11;

public class InterstitialAdLoader {
    public a6.a_2 callback;

    /** Every load ends here without an ad: the failure goes to the callback on the main thread. */
    public static void noFill(com.google.android.gms.internal.ads.x11 callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.l(new i3.l_2(3, "No fill.")));
    }

    public static void load(Context context, String adUnitId, AdRequest request, x11 callback) {
        noFill(callback);
    }

    public void setContentCallback(a6.a_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.j();
            callback.h();
        }
    }
}
