// Stand-in for the consent SDK's component holder: h gives the app's consent information.
package r4;

import android.content.Context;

import com.google.android.gms.internal.ads.te1;

public final class d_2 {
    private static final d_2 instance = new d_2();
    private final u0_2 information = new u0_2();
    public final te1 h = () -> information;

    public static d_2 a(Context context) {
        return instance;
    }
}
