// Stand-in for Material's SideSheetBehavior: the fields and state calls the side sheet code uses.
package com.google.android.material.sidesheet;

import android.view.View;

import app.sidesheet.SheetEdge;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior {
    /** The edge the sheet sits on. */
    public SheetEdge a = new SheetEdge(this, 1);
    /** Whether the sheet can be dragged. */
    public boolean g = true;
    /** The state: 1 dragging, 2 settling, 3 expanded, 5 hidden. */
    public int h = 5;
    /** Sheet width, parent width, inner margin. */
    public int l;
    public int m;
    public int o;
    /** The sheet view and the container whose margins follow it. */
    public WeakReference<View> p;
    public WeakReference<View> q;
    /** Registered state callbacks. */
    public final Set<Object> u = new LinkedHashSet<>();

    public void s(int state) {
        h = state;
    }

    /** Moves the sheet to the offset of the state (3 expanded, else hidden) and takes the state. */
    public void t(int state, View child, boolean settleFromDrag) {
        // Jumps at once and tells no callback; Material animates through settling.
        int left = state == 3 ? a.getExpandedOffset() : a.getHiddenOffset();
        child.offsetLeftAndRight(left - child.getLeft());
        s(state);
    }
}
