// Stand-in for the ads SDK's OnNativeAdLoadedListener.
package w3;

import com.google.android.gms.internal.ads.bn;

public interface b_2 {
    void a(bn nativeAd);
}
