// Stand-in for the consent SDK's ConsentInformation: ads may be requested once an update has succeeded.
package r4;

import com.google.android.gms.internal.ads.le;

import java.util.concurrent.Executors;

public final class u0_2 {
    public final Object c = new Object();
    /** An update has been asked for. */
    public boolean d;
    /** b.d is the consent executor. */
    public final le b = new le(null, Executors.newSingleThreadExecutor());
    public volatile boolean canRequestAds;

    public boolean a() {
        return canRequestAds;
    }
}
