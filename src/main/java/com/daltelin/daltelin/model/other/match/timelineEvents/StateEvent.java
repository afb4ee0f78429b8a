/*
 * Timeline event for a change of match state, identified by a numeric state code and never tied to
 * a side. MatchDecoratorUtils turns the code into a display name. The event moves between Android
 * components through writeToParcel and the protected Parcel constructor, which write and read the
 * fields in the same order.
 */
package com.daltelin.daltelin.model.other.match.timelineEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.api.MatchTime;
import com.daltelin.daltelin.model.ui.UIMatchTime;
import com.daltelin.daltelin.model.ui.utils.MatchDecoratorUtils;

/**
 * Timeline event for a match state change
 */
public class StateEvent extends TimelineEvent implements Parcelable {

    /**
     * Android uses this to rebuild state events from a Parcel; it delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<StateEvent> CREATOR = new Creator<StateEvent>() {
        @Override
        public StateEvent createFromParcel(Parcel source) {
            return new StateEvent(source);
        }

        @Override
        public StateEvent[] newArray(int size) {
            return new StateEvent[size];
        }
    };

    private int state_code;

    public StateEvent() {

    }

    /**
     * The read order must match writeToParcel: the state code first, then the shared TimelineEvent
     * fields.
     */
    protected StateEvent(Parcel in) {
        this.state_code = in.readInt();
        this.id = in.readInt();
        this.mType = in.readString();
        this.happened_at = in.readLong();
        this.mMatchTime = (UIMatchTime) in.readParcelable(MatchTime.class.getClassLoader());
        this.mCommentsCounter = in.readInt();
    }

    public int getStateCode() {
        return state_code;
    }

    public void setStateCode(int state_code) {
        this.state_code = state_code;
    }

    /**
     * True only when state_code equals 9; every other code returns false.
     */
    public boolean isFullTime(){
        return state_code == 9;
    }

    public String getStateDisplayName() {
        return MatchDecoratorUtils.getMatchStateDisplayNameLongUpperCase(state_code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order needs the same change in the Parcel constructor, or later fields
     * are read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.state_code);
        dest.writeInt(this.id);
        dest.writeString(this.mType);
        dest.writeLong(this.happened_at);
        dest.writeParcelable(this.mMatchTime, flags);
        dest.writeInt(this.mCommentsCounter);
    }

    /**
     * Always false, so a state event never reports itself as a home event.
     */
    @Override
    public boolean isHomeEvent() {
        return false;
    }
}
