/*
 * Rebuilds SideSheetSavedState from a parcel, passing the given class loader through, or null when
 * none is supplied, and makes typed arrays for the parcelling machinery.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

/**
 * Parcelable creator of SideSheetSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    /**
     * Stored only; none of the three methods reads it.
     */
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final SideSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public final SideSheetSavedState createFromParcel(Parcel source) {
        return new SideSheetSavedState(source, null);
    }

    @Override
    public final SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
