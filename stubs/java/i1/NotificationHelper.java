// Stand-in for AndroidX's notification channel helpers: the "default" channel of the downloads.
package i1;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public final class NotificationHelper {
    /** Channels exist from Android 8 on. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new UnsupportedOperationException("Notification channels need Android 8");
        }
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel("default", "Downloads", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("Finished downloads");
    }
}
