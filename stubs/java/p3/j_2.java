// Stand-in for the ads SDK's AdLoader builder task.
package p3;

import android.content.Context;

import com.google.android.gms.internal.ads.cl;

public final class j_2 {
    public final String adUnitId;

    public j_2(android.support.v4.media.b_2 client, Context context, String adUnitId, cl adapter) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new e0_2(adUnitId);
    }
}
