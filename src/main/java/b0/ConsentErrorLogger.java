package b0;

import android.util.Log;

import com.google.android.gms.internal.ads.lm0;

/**
 * Failure listener of the consent information update: logs the error.
 */
public final class ConsentErrorLogger implements r4.g_2 {
    public final int kind;

    public ConsentErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void b(lm0 error) {
        // This listener only logs and takes no further step after a failed update.
        Log.w("MainActivity", String.format("%s: %s", error.s, error.t));
    }
}
