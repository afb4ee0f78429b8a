/*
 * Carries one substitution on a match timeline: the side that made it and the ids of the players
 * coming on and going off, plus the id, type, time, match time and comment count shared through
 * TimelineEvent. SubstitutionEventDeserializer fills it through the setters. The Parcel
 * constructor and writeToParcel move it between Android components by reading and writing the same
 * fields in the same order.
 */
package com.daltelin.daltelin.model.other.match.timelineEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.api.MatchTime;
import com.daltelin.daltelin.model.ui.UIMatchTime;

public class SubstitutionEvent extends TimelineEvent implements Parcelable {

    //data
    private boolean mIsHomeSub;

    private int mPlayerOnId;
    private int mPlayerOffId;

    public SubstitutionEvent() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * only shifts every later read onto the wrong bytes.
     */
    protected SubstitutionEvent(Parcel in) {
        // The side flag travels as one byte, 1 for home and 0 for away.
        mIsHomeSub = in.readByte() != 0;
        mPlayerOnId = in.readInt();
        mPlayerOffId = in.readInt();
        id = in.readInt();
        mType = in.readString();
        happened_at = in.readLong();
        mMatchTime = in.readParcelable(MatchTime.class.getClassLoader());
        mCommentsCounter = in.readInt();
    }


    public int getPlayerOnId() {
        return mPlayerOnId;
    }

    public void setPlayerOnId(int playerOnId) {
        mPlayerOnId = playerOnId;
    }

    public int getPlayerOffId() {
        return mPlayerOffId;
    }

    public void setPlayerOffId(int playerOffId) {
        mPlayerOffId = playerOffId;
    }

    public void setIsHomeSub(boolean isHomeSub) {
        mIsHomeSub = isHomeSub;
    }


    /**
     * A freshly constructed event has the flag false, so it counts as away until setIsHomeSub or
     * the parcel read sets it.
     */
    @Override
    public boolean isHomeEvent() {
        return mIsHomeSub;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.mIsHomeSub ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mPlayerOnId);
        dest.writeInt(this.mPlayerOffId);
        dest.writeInt(this.id);
        dest.writeString(this.mType);
        dest.writeLong(this.happened_at);
        dest.writeParcelable(this.mMatchTime, flags);
        dest.writeInt(this.mCommentsCounter);
    }

    public static final Parcelable.Creator<SubstitutionEvent> CREATOR = new Parcelable.Creator<SubstitutionEvent>() {
        @Override
        public SubstitutionEvent createFromParcel(Parcel source) {
            return new SubstitutionEvent(source);
        }

        @Override
        public SubstitutionEvent[] newArray(int size) {
            return new SubstitutionEvent[size];
        }
    };
}
