// Stand-in for the ads SDK's app-open loader task.
package p3;

import android.content.Context;

import com.google.android.gms.internal.ads.cl;

public final class g_2 {
    public g_2(android.support.v4.media.b_2 client, Context context, d3_2 size, String adUnitId, cl adapter) {
    }

    public Object d(Context context, boolean remote) {
        return new i0_2();
    }
}
