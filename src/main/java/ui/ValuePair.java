/*
 * Mutable pair of strings that can be parcelled: writeToParcel writes first then second, and the
 * Parcel constructor reads them in that order, so both must change together.
 */
package ui;

import android.os.Parcel;
import android.os.Parcelable;

//-------- Value - Pair Data Structure -------//
public class ValuePair implements Parcelable {
    public String first, second;

    public ValuePair(String first, String second){
        this.first = first;
        this.second = second;
    }

    public ValuePair(Parcel in) {
        first = in.readString();
        second = in.readString();
    }

    public static final Creator<ValuePair> CREATOR = new Creator<ValuePair>() {
        @Override
        public ValuePair createFromParcel(Parcel in) {
            return new ValuePair(in);
        }

        @Override
        public ValuePair[] newArray(int size) {
            return new ValuePair[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}//---------ValuePair----------//
