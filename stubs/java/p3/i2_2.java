// Stand-in for the ads SDK's internal instance: start-up, then the listener is told it is complete.
package p3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import startup.Initializer;

public final class i2_2 {
    private static final i2_2 instance = new i2_2();
    public int starts;

    public static i2_2 c() {
        return instance;
    }

    public void d(Context context, Initializer listener) {
        starts++;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onComplete);
        }
    }
}
