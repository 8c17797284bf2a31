// Stand-in for the support library's night mode switch (AppCompatDelegate.setDefaultNightMode): 1 day, 2 night.
package f;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class r_2 {
    /** -1 follows the system; 1 day; 2 night. */
    public static int mode = -1;
    private static final Set<m_2> live = Collections.newSetFromMap(new WeakHashMap<>());
    private static Application application;

    static void track(m_2 activity) {
        if (activity.getApplication() != application) {
            // A new Application object is a new process: the screens of the old one are gone.
            live.clear();
            application = activity.getApplication();
        }
        live.add(activity);
    }

    public static void m(int newMode) {
        if (newMode == mode) {
            return;
        }
        mode = newMode;
        // Every mode but 2 recreates toward day, even -1, unlike AndroidX.
        int wanted = newMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        for (m_2 activity : new ArrayList<>(live)) {
            int current = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (!activity.isFinishing() && !activity.isDestroyed() && current != wanted) {
                new Handler(Looper.getMainLooper()).post(activity::recreate);
            }
        }
    }
}
