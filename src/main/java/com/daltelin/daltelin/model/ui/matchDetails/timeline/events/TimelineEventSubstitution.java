/*
 * Shows a substitution on the timeline with the incoming and outgoing players and the match id.
 * The subhead pairs the outgoing player's short name with the minute and picks its format by the
 * event's side. Its Parcel layout orders the inherited fields differently from the other events,
 * so the read and write sequences here must be kept matched to each other rather than to a sibling
 * class.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.api.MatchEventSubstitution;
import com.daltelin.daltelin.model.ui.UIMatchTime;
import com.daltelin.daltelin.model.ui.UIPlayer;

public class TimelineEventSubstitution extends TimelineEventGeneric implements Parcelable {

    private final UIPlayer mPlayerOn;
    private final UIPlayer mPlayerOff;
    private int mMatchId;

    public TimelineEventSubstitution(MatchEventSubstitution matchEventSubstitution, UIPlayer playerOn, UIPlayer playerOff) {
        super(matchEventSubstitution);

        mPlayerOn = playerOn;
        mMatchId = matchEventSubstitution.getMatchId();
        mPlayerOff = playerOff;
    }

    private TimelineEventSubstitution(Parcel in) {
        // Reads follow writeToParcel exactly: match id, both players, then id, comment count, home
        // flag, type, time, match time and the two line flags. Reading in the sibling classes'
        // order would shift every value.
        super();

        mMatchId = in.readInt();
        mPlayerOn = in.readParcelable(UIPlayer.class.getClassLoader());
        mPlayerOff = in.readParcelable(UIPlayer.class.getClassLoader());

        id = in.readInt();
        mCommentsCount = in.readInt();
        mIsHomeEvent = in.readByte() != 0;
        mType = in.readString();
        happened_at = in.readLong();
        mMatchTime = in.readParcelable(UIMatchTime.class.getClassLoader());
        mNeedsTopLine = in.readByte() != 0;
        mNeedsBottomLine = in.readByte() != 0;
    }

    @Override
    public boolean needsTopLine() {
        return mNeedsTopLine;
    }

    @Override
    public boolean needsBottomLine() {
        return mNeedsBottomLine;
    }

    public static final Creator<TimelineEventSubstitution> CREATOR = new Creator<TimelineEventSubstitution>() {
        @Override
        public TimelineEventSubstitution createFromParcel(Parcel in) {
            return new TimelineEventSubstitution(in);
        }

        @Override
        public TimelineEventSubstitution[] newArray(int size) {
            return new TimelineEventSubstitution[size];
        }
    };

    public UIPlayer getPlayerOn() {
        return mPlayerOn;
    }

    public UIPlayer getPlayerOff() {
        return mPlayerOff;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public String getSubheadDisplayText(Context context) {
        int format = isHomeEvent() ?
                R.string.format_stringOne_dot_stringTwo_spaced
                : R.string.format_stringTwo_dot_stringOne_spaced;

        // A null outgoing player yields an empty name rather than an exception, so the subhead can
        // still show the minute, and getDisplayMinute needs mMatchTime to be set.
        return context.getString(format, mPlayerOff != null ? mPlayerOff.getShortName() : "", getDisplayMinute());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor above.
        dest.writeInt(mMatchId);
        dest.writeParcelable(mPlayerOn, flags);
        dest.writeParcelable(mPlayerOff, flags);

        dest.writeInt(id);
        dest.writeInt(mCommentsCount);
        dest.writeByte((byte) (mIsHomeEvent ? 1 : 0));
        dest.writeString(mType);
        dest.writeLong(happened_at);
        dest.writeParcelable(mMatchTime, flags);
        dest.writeByte((byte) (mNeedsTopLine ? 1 : 0));
        dest.writeByte((byte) (mNeedsBottomLine ? 1 : 0));
    }
}
