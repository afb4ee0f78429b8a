/*
 * Base type for every row of the contribute goal list. It carries no data, so its Parcel
 * constructor and writeToParcel do nothing; subclasses still call them so that every Parcel layout
 * has the same layout.
 */
package com.daltelin.daltelin.model.ui.matchDetails.contributions;

import android.os.Parcel;
import android.os.Parcelable;

public class ContributeGoalListElement implements Parcelable {

    /* Constructors */
    public ContributeGoalListElement() {

    }

    protected ContributeGoalListElement(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Used when a Parcel holds this class; it returns a new element and reads nothing.
     */
    public static final Creator<ContributeGoalListElement> CREATOR = new Creator<ContributeGoalListElement>() {
        @Override
        public ContributeGoalListElement createFromParcel(Parcel in) {
            return new ContributeGoalListElement(in);
        }

        @Override
        public ContributeGoalListElement[] newArray(int size) {
            return new ContributeGoalListElement[size];
        }
    };

}
