// Stand-in for Play Core's service connection (never made here: there is no Play Store).
package w5;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class j_2 {
    public final Object f = new Object();
    public final List<w4.g_2> e = new ArrayList<>();
    public final AtomicInteger k = new AtomicInteger();
    public final x3.e_2 b = new x3.e_2("PlayCore");

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
