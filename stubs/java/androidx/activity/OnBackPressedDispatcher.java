// Stand-in for AndroidX's back press dispatcher: the newest enabled callback takes the press.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    /**
     * Owner ignored; AndroidX removes callback on owner destroy.
     */
    public void a(Activity owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    /** True when a callback took the press. */
    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
