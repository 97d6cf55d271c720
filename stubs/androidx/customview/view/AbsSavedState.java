package j0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of a view that keeps its superclass's state in b.
 */
public abstract class a_2 implements Parcelable {
    public final Parcelable b;

    public a_2(Parcelable superState) {
        this.b = superState;
    }

    public a_2(Parcel parcel, ClassLoader classLoader) {
        this.b = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
