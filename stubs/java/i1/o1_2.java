// Stand-in for the consent SDK's update request: no consent is needed here, so every update succeeds.
package i1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.le;

public final class o1_2 implements Runnable {
    public final le manager;
    public final Activity activity;
    public final y5.b_2 params;
    public final r4.h_2 success;
    public final r4.g_2 failure;
    public final int kind;

    public o1_2(le manager, Activity activity, y5.b_2 params, r4.h_2 success, r4.g_2 failure, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Unlike UMP, there is no server lookup and failure is never called: ads are allowed and
        // success is posted.
        r4.u0_2 information = (r4.u0_2) r4.d_2.a(activity).h.b();
        synchronized (information.c) {
            information.d = false;
        }
        information.canRequestAds = true;
        new Handler(Looper.getMainLooper()).post(success::a);
    }
}
