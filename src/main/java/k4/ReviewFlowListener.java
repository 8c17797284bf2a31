/*
 * Logs, under the ReviewHandler tag, whether the finished review task succeeded; kind and target
 * are kept but never read.
 */
package k4;

import android.util.Log;

/**
 * Completion listener of the in-app review flow.
 */
public final class ReviewFlowListener implements w4.c_2 {
    public final int kind;
    public final Object target;

    public ReviewFlowListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void y(w4.l_2 task) {
        Log.d("ReviewHandler", "In-app review flow finished, success: " + task.f());
    }
}
