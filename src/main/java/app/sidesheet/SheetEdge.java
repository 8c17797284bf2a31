package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * The edge a side sheet is attached to: type 1 the right edge, type 0 the left edge. Offsets are
 * the sheet's left position: l is the sheet's width, m the parent's width and o the inner margin.
 */
public final class SheetEdge {
    /**
     * A horizontal fling at least this fast (pixels per second) hides the sheet.
     */
    public static final float HIDE_VELOCITY = 500f;

    public final SideSheetBehavior behavior;
    public final int type;

    public SheetEdge(SideSheetBehavior behavior, int type) {
        this.behavior = behavior;
        this.type = type;
    }

    public final int getExpandedOffset() {
        // Right edge example: parent 1000, sheet 300 and margin 16 give 684. The value is clamped
        // at 0 when the sheet is wider than the room.
        return type == 0 ? behavior.o : Math.max(0, behavior.m - behavior.l - behavior.o);
    }

    public final int getHiddenOffset() {
        // Hidden means fully off screen: minus the sheet's width on the left edge, the parent's
        // width on the right.
        return type == 0 ? -behavior.l : behavior.m;
    }

    /**
     * 1 when fully expanded, 0 when hidden.
     */
    public final float calculateSlideOffset(int left) {
        float range = getExpandedOffset() - getHiddenOffset();
        // E.g. right edge, hidden 1000 and expanded 684: left 842 gives 0.5. A zero range returns
        // 0 instead of a NaN or infinite float.
        return range == 0 ? 0f : (left - getHiddenOffset()) / range;
    }

    public final boolean isExpandingVelocity(float xVelocity) {
        // Expanding moves toward the parent's middle, so the sign of the velocity flips with the
        // edge.
        return type == 0 ? xVelocity > 0 : xVelocity < 0;
    }

    /**
     * The sheet was let go nearer its hidden offset than its expanded one.
     */
    public final boolean isReleasedTowardHide(View child, float xVelocity) {
        // Integer midpoint, e.g. (684 + 1000) / 2 = 842.
        int middle = (getExpandedOffset() + getHiddenOffset()) / 2;
        return type == 0 ? child.getLeft() < middle : child.getLeft() > middle;
    }

    public final boolean isHidingVelocity(float xVelocity, float yVelocity) {
        // The fling must be mostly horizontal as well as fast, in either direction. 600 across
        // with 700 down does not count.
        return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) >= HIDE_VELOCITY;
    }

    public final boolean isPastHideEdge(View child) {
        // Inclusive, so a sheet exactly at its hidden offset counts as past.
        return type == 0 ? child.getLeft() <= getHiddenOffset() : child.getLeft() >= getHiddenOffset();
    }
}
