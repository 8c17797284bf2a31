// Stand-in for AndroidX's AbsSavedState: keeps the parent's saved state.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public final Parcelable superState;

    protected SavedStateBase(Parcelable superState) {
        this.superState = superState;
    }

    protected SavedStateBase(Parcel source, ClassLoader loader) {
        superState = source.readParcelable(loader == null ? getClass().getClassLoader() : loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
