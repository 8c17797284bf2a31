/*
 * Drives horizontal dragging of a side sheet for a SideSheetBehavior. A view is captured only when
 * it is the behavior's referenced child and h is not 1. While the view moves, its left is clamped
 * to bounds taken from the behavior's SheetEdge, its top is pinned, the container in q has its
 * margins tracked, and every callback in u receives the slide offset. On release, velocity and
 * position choose state 3 or 5, which is passed to t.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import java.util.Iterator;
import java.util.Set;

import drag.DragCallback;

import math.MathHelper;

import util.StringUtils;

public final class SideSheetDragCallback extends DragCallback {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior SidesheetBeh) {
        behavior = SidesheetBeh;
    }

    @Override
    public final boolean tryCaptureView(View childs, int pointerId) {
        // 1 is the value GuideActionHandler.perform names DRAGGING; while h holds it, no view is
        // captured.
        int h = behavior.h;
        boolean con = false;
        if (h == 1) {
            return false;
        }

        // This is an identity comparison: only the exact view behind p is draggable, and a null p
        // captures nothing.
        if (behavior.p != null && behavior.p.get() == childs) {
            con = true;
        }

        return con;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (state == 1 && behavior.g) {
            behavior.s(1);
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        SheetEdge minEdge = behavior.a;
        int sheetLeft;
        // For edge type 0 the bounds are -l and o; for any other type they are getExpandedOffset()
        // and m.
        switch (minEdge.type) {
            case 0:
                sheetLeft = -minEdge.behavior.l;
                break;
            default:
                sheetLeft = minEdge.getExpandedOffset();
                break;
        }
        SheetEdge maxEdge = behavior.a;
        int sheetRight;
        switch (maxEdge.type) {
            case 0:
                sheetRight = maxEdge.behavior.o;
                break;
            default:
                sheetRight = maxEdge.behavior.m;
                break;
        }
        return MathHelper.clamp(left, sheetLeft, sheetRight);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps vertical drags from moving the sheet.
        return child.getTop();
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        View parentView = null;

        // Directly update the parent container margins
        if (behavior.q != null) {
            parentView = (View) behavior.q.get();
        }

        // No margin updates are required if the parent view doesn't exist.
        if (parentView != null) {
            // The cast requires the container's layout params to be MarginLayoutParams.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parentView.getLayoutParams();

            // Nothing needs to be done if the parent container has no margins.
            if (lp != null) {
                SheetEdge edge = behavior.a;
                int viewLeft = changedView.getLeft();
                int viewRight = changedView.getRight();
                // Example for a non-zero type with m = 1080: a view left of 780 gives rightMargin
                // 300. A left past m leaves the margins unchanged.
                switch (edge.type) {
                    case 0:
                        if (viewLeft <= edge.behavior.m) {
                            lp.leftMargin = viewRight;
                        }
                        break;
                    default: {
                        int edgeLimit = edge.behavior.m;
                        if (viewLeft <= edgeLimit) {
                            lp.rightMargin = edgeLimit - viewLeft;
                        }
                        break;
                    }
                }
                // This runs even when no margin changed, so every position change requests a
                // layout.
                parentView.setLayoutParams(lp);
            }
        }
        Set set = behavior.u;
        if (!set.isEmpty()) {
            float slideOffset = behavior.a.calculateSlideOffset(left);
            Iterator iterator = set.iterator();
            // Each registered callback is told the new slide offset.
            while (iterator.hasNext()) {
                ((SideSheetCallback) StringUtils.castCallback(iterator.next())).onSlide(changedView, slideOffset);
            }
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        int targetState;
        if (behavior.a.isExpandingVelocity(xVelocity)) {
            targetState = 3;
        } else if (behavior.a.isReleasedTowardHide(releasedChild, xVelocity)) {
            if (behavior.a.isHidingVelocity(xVelocity, yVelocity) || behavior.a.isPastHideEdge(releasedChild)) {
                targetState = 5;
            } else {
                targetState = 3;
            }
        } else if (xVelocity == 0.f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
            int currentLeft = releasedChild.getLeft();
            if (Math.abs(currentLeft - behavior.a.getExpandedOffset()) < Math.abs(currentLeft - behavior.a.getHiddenOffset())) {
                targetState = 3;
            } else {
                targetState = 5;
            }
        } else {
            targetState = 5;
        }
        behavior.t(targetState, releasedChild, true);

    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // Equals the width of the type-0 clamp range, from -l to o.
        return behavior.l + behavior.o;
    }
}
