// Stand-in for AndroidX's ProcessLifecycleOwner: tells its observers (h) when the first screen of the app starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class h0_2 implements t_2 {
    public static final h0_2 z = new h0_2();
    public final Registry w = new Registry();
    private final Set<Activity> started = new HashSet<>();

    /** The process lifecycle's observers: a adds one, b removes one. */
    public final class Registry {
        final List<d_2> observers = new ArrayList<>();

        public void a(d_2 observer) {
            if (observer instanceof Application) {
                // A new Application object is a new process: the old one's observers and screens
                // are gone.
                observers.removeIf(o -> o instanceof Application);
                started.clear();
            }
            // AndroidX replays start to late observers; this doesn't.
            observers.add(observer);
        }

        public void b(d_2 observer) {
            observers.remove(observer);
        }
    }

    @Override
    public Registry h() {
        return w;
    }

    public void started(Activity activity) {
        boolean first = started.isEmpty();
        started.add(activity);
        if (first) {
            for (d_2 observer : new ArrayList<>(w.observers)) {
                observer.h(this);
            }
        }
    }

    /**
     * No stop reaches observers, unlike AndroidX.
     */
    public void stopped(Activity activity) {
        started.remove(activity);
    }
}
