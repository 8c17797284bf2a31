// Stand-in for the ads SDK's background app-open load: ends in no fill.
package k;

import android.content.Context;

import ads.AdRequest;

import com.google.android.gms.internal.ads.x11;

public final class g_2 implements Runnable {
    public final x11 callback;

    public g_2(Context context, String adUnitId, AdRequest request, x11 callback, int kind, int flags) {
        this.callback = callback;
    }

    @Override
    public void run() {
        interstitial.InterstitialAdLoader.noFill(callback);
    }
}
