/*
 * Saved view state that carries a map from string keys to Bundles on top of the parent's saved
 * state. writeToParcel writes the super state, then the entry count, the key array and the Bundle
 * array; the Parcel constructor reads them back in that same order and rebuilds the map, so both
 * sides must change together.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class SavedBundleState
extends AbsSavedState {
    public static final Parcelable.Creator<SavedBundleState> CREATOR = new Parcelable.ClassLoaderCreator<SavedBundleState>(){

        @Override
        public SavedBundleState createFromParcel(Parcel parcel) {
            // With no class loader supplied, null is passed on to the Parcel constructor.
            return new SavedBundleState(parcel, null);
        }

        @Override
        public SavedBundleState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new SavedBundleState(parcel, classLoader);
        }

        @Override
        public SavedBundleState[] newArray(int size) {
            return new SavedBundleState[size];
        }
    };
    public final SimpleArrayMap<String, Bundle> states;

    public SavedBundleState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int count = parcel.readInt();
        String[] keys = new String[count];
        // readStringArray fills the array sized from the count just read; if the written array
        // length differs, Parcel throws.
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[count];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(count);
        int index = 0;
        // Keys and bundles share indices, so keys[i] is paired with bundles[i]; a count of 2 puts
        // two entries.
        while (index < count) {
            this.states.put(keys[index], bundles[index]);
            ++index;
        }
    }

    public SavedBundleState(Parcelable parcelable) {
        super(parcelable);
        this.states = new SimpleArrayMap<>();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        // Copying by index fills both arrays in the map's own order, which keeps each key next to
        // its Bundle for the reader.
        int size = this.states.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        int index = 0;
        while (index < size) {
            keys[index] = this.states.keyAt(index);
            bundles[index] = this.states.valueAt(index);
            ++index;
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    @Override
    public String toString() {
        // Output looks like the label followed by {hexIdentityHash states={...}}.
        StringBuilder stringBuilder = new StringBuilder("ExtendableSavedState");
        stringBuilder.append("{");
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append(" states=");
        stringBuilder.append(this.states);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

}
