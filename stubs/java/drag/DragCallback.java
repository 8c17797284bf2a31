// Stand-in for AndroidX's ViewDragHelper.Callback.
package drag;

import android.view.View;

/**
 * All abstract; AndroidX gives defaults to all but tryCaptureView.
 */
public abstract class DragCallback {
    public abstract boolean tryCaptureView(View child, int pointerId);

    public abstract void onViewDragStateChanged(int state);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xVelocity, float yVelocity);

    public abstract int getViewHorizontalDragRange(View child);
}
