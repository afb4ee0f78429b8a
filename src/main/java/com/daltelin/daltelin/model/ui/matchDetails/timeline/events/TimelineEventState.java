/*
 * Marks a change in match state on the timeline and keeps only the numeric state code beyond the
 * shared event fields. Its display name comes from MatchDecoratorUtils, and two helpers test the
 * code against fixed values. Unlike the other events it reports no connector lines, whatever flags
 * were set, although those flags still travel through the Parcel.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.api.MatchEventState;
import com.daltelin.daltelin.model.ui.UIMatchTime;
import com.daltelin.daltelin.model.ui.utils.MatchDecoratorUtils;

public class TimelineEventState extends TimelineEventGeneric implements Parcelable {

    private final int mStateCode;

    public TimelineEventState(MatchEventState matchEventState) {
        super(matchEventState);

        mStateCode = matchEventState.getStateCode();
    }

    protected TimelineEventState(Parcel in) {
        super();

        // The state code is written first in writeToParcel, so it must be read first here too.
        mStateCode = in.readInt();

        id = in.readInt();
        mType = in.readString();
        happened_at = in.readLong();
        mMatchTime = in.readParcelable(UIMatchTime.class.getClassLoader());
        mCommentsCount = in.readInt();
        mIsHomeEvent = in.readByte() != 0;
        mNeedsTopLine = in.readByte() != 0;
        mNeedsBottomLine = in.readByte() != 0;
    }

    @Override
    public boolean needsTopLine() {
        // Returns false regardless of mNeedsTopLine, so setLineVisibility hides both lines for
        // every state event.
        return false;
    }

    @Override
    public boolean needsBottomLine() {
        return false;
    }

    public static final Creator<TimelineEventState> CREATOR = new Creator<TimelineEventState>() {
        @Override
        public TimelineEventState createFromParcel(Parcel in) {
            return new TimelineEventState(in);
        }

        @Override
        public TimelineEventState[] newArray(int size) {
            return new TimelineEventState[size];
        }
    };

    public int getStateCode() {
        return mStateCode;
    }

    public boolean isPostponed() {
        // True only for code 102, and isFullTimed is likewise true only for 9.
        return mStateCode == 102;
    }

    public boolean isFullTimed(){
        return mStateCode == 9;
    }

    public String getStateDisplayName() {
        // Turning the code into text is left entirely to MatchDecoratorUtils.
        return MatchDecoratorUtils.getMatchStateDisplayNameLongUpperCase(mStateCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mStateCode);

        dest.writeInt(id);
        dest.writeString(mType);
        dest.writeLong(happened_at);
        dest.writeParcelable(mMatchTime, flags);
        dest.writeInt(mCommentsCount);
        dest.writeByte((byte) (mIsHomeEvent ? 1 : 0));
        dest.writeByte((byte) (mNeedsTopLine ? 1 : 0));
        dest.writeByte((byte) (mNeedsBottomLine ? 1 : 0));
    }
}
