// Stand-in for AndroidX's ViewCompat.isAttachedToWindow.
package compat;

import android.view.View;

public final class ViewAttachCompat {
    /**
     * Needs API 19, unlike ViewCompat.
     */
    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
