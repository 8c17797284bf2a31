// Stand-in for Material's deferred side sheet state change.
package tasks;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class PendingTask implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;
    public final int kind;

    public PendingTask(SideSheetBehavior behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        behavior.s(state);
    }
}
