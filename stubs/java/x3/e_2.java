// Stand-in for Play Core's logger.
package x3;

import android.util.Log;

import java.util.Locale;

public final class e_2 {
    public final String a;

    public e_2(String a) {
        this.a = a;
    }

    public void c(String format, Object... args) {
        Log.i("PlayCore", d(a, format, args));
    }

    public static String d(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
