/*
 * Keeps the behavior's h value as sheetState across a save and restore. writeToParcel writes
 * superState and then sheetState, and the Parcel constructor reads sheetState right after its
 * superclass constructor, so the two orders must change together.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.SavedStateCreator;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.SavedStateBase;

public final class SideSheetSavedState extends SavedStateBase {


    public final int sheetState;

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
        super(superState);
        this.sheetState = behavior.h;
    }
    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        sheetState = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        out.writeInt(sheetState);
    }

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(10);
}
