package com.daltelin.daltelin.model.ui.matchDetails.contributing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parent class for the List display we will be presenting for the selection of a scorer and
 * assister for a goal. This is used for additional list items such as the headers for the list.
 */
public class ContributeGoalListElement implements Parcelable {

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

    /**
     * Headers and players call this through super(). The base element has no state of its own.
     */
    public ContributeGoalListElement() {
    }

    protected ContributeGoalListElement(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written because the base element has no fields. Subclasses write their own fields
     * after calling super.writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
