// Stand-in for Material's SideSheetCallback: told where the sheet is while it is dragged.
package com.google.android.material.sidesheet;

import android.view.View;

public abstract class SideSheetCallback {
    /** slideOffset is 1 when the sheet is fully expanded and 0 when it is hidden. */
    public abstract void onSlide(View sheet, float slideOffset);
}
