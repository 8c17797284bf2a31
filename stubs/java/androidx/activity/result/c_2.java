// Stand-in for AndroidX's precondition helpers (r: not null, m: on the main thread).
package androidx.activity.result;

import android.os.Looper;

public class c_2 {
    public static void r(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void m(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
