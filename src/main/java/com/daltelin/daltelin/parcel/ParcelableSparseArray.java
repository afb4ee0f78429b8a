/*
 * A SparseArray that can be put in a Parcel or Bundle. writeToParcel writes the entry count and
 * then a copy of the mappings, and the private Parcel constructor, reached through CREATOR, reads
 * them back in the same order. Values are written with Parcel's generic value writing, so they
 * must be types a Parcel can hold.
 */
package com.daltelin.daltelin.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class ParcelableSparseArray<T> extends SparseArray<T> implements Parcelable {

    public static final Creator<ParcelableSparseArray> CREATOR = new Creator<ParcelableSparseArray>() {
        public ParcelableSparseArray createFromParcel(Parcel in) {
            return new ParcelableSparseArray(in);
        }

        public ParcelableSparseArray[] newArray(int size) {
            return new ParcelableSparseArray[size];
        }
    };

    /**
     * A scratch copy filled only while writing or reading. It is not kept in step with the array's
     * own entries.
     */
    private SparseArray<Object> parcelledValues;

    public ParcelableSparseArray(int capacity) {
        super(capacity);
    }

    public ParcelableSparseArray() {
        super();
    }

    /**
     * Reads mirror writeToParcel: the count first, then the array. Values are cast to T without a
     * check, so a wrong type fails only where a value is used.
     */
    private ParcelableSparseArray(Parcel in) {
        int entries = in.readInt();
        parcelledValues = in.readSparseArray(ParcelableSparseArray.class.getClassLoader());
        for (int i = 0; i < entries; i++) {
            put(parcelledValues.keyAt(i), (T) parcelledValues.valueAt(i));
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The count is written ahead of the array because the reading constructor uses it to bound its
     * copy loop.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        int entries = size();
        parcel.writeInt(entries);
        parcelledValues = new SparseArray<>(entries);
        for (int i = 0; i < entries; i++) {
            parcelledValues.put(keyAt(i), valueAt(i));
        }
        parcel.writeSparseArray(parcelledValues);
    }
}
