// Stand-in for Play Core's ReviewManagerFactory.
package s5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class f_2 {
    public static a3.e_2 g(Context context) {
        return new a3.e_2(new v5.e_2(context), new Handler(Looper.getMainLooper()));
    }
}
