// Stand-in for AndroidX's permission helpers (ContextCompat, ActivityCompat).
package compat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

public final class PermissionHelper {
    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * Fixed to storage writing; ActivityCompat takes the permission as argument.
     */
    public static boolean shouldShowRationale(Activity activity) {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
