// Stand-in for AndroidX CustomView's AbsSavedState (androidx.customview.view.AbsSavedState).
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of a view that keeps its superclass's state, returned by getSuperState().
 */
public abstract class AbsSavedState implements Parcelable {
    private final Parcelable superState;

    protected AbsSavedState(Parcelable superState) {
        // A null superState is kept here; AndroidX throws IllegalArgumentException for it.
        this.superState = superState;
    }

    protected AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        this.superState = parcel.readParcelable(classLoader);
    }

    public final Parcelable getSuperState() {
        return this.superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
