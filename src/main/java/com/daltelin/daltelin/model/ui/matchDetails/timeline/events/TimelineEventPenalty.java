/*
 * Represents one kick in a penalty shootout on the timeline: the taker, whether it was scored, its
 * one-based position and the running home and away scores, all held as display-ready strings. It
 * supplies a taker name with a placeholder, a subhead whose format depends on the event's side,
 * and a scored or missed ball icon. Parcel round-tripping follows the same pattern as the other
 * timeline events, with this class's fields written and read before the inherited ones.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.api.MatchEventPenalty;
import com.daltelin.daltelin.model.ui.UIMatchTime;
import com.daltelin.daltelin.model.ui.UIPlayer;

public class TimelineEventPenalty extends TimelineEventGeneric implements Parcelable {

    private final String mIndex;
    private final String mHomeTeamScore;
    private final String mAwayTeamScore;
    private final UIPlayer mTaker;
    private final boolean mIsScored;

    public TimelineEventPenalty(MatchEventPenalty matchEventPenalty, UIPlayer taker) {
        super(matchEventPenalty);

        mTaker = taker;
        mIsScored = matchEventPenalty.isScored();
        // An API index of 0 becomes "1", and 4 becomes "5".
        mIndex = String.valueOf(matchEventPenalty.getIndex() + 1);   // +1 to account for zero indexing
        // The score is read once and stored as strings, and getScore must return non-null for the
        // constructor to finish.
        mHomeTeamScore = matchEventPenalty.getScore().getHome();
        mAwayTeamScore = matchEventPenalty.getScore().getAway();
    }

    private TimelineEventPenalty(Parcel in) {
        // Read order must match writeToParcel: index, taker, scored flag, both scores, then the
        // base fields.
        super();

        mIndex = in.readString();
        mTaker = in.readParcelable(UIPlayer.class.getClassLoader());
        mIsScored = in.readByte() != 0;
        mHomeTeamScore = in.readString();
        mAwayTeamScore = in.readString();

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
        return mNeedsTopLine;
    }

    @Override
    public boolean needsBottomLine() {
        return mNeedsBottomLine;
    }

    public static final Creator<TimelineEventPenalty> CREATOR = new Creator<TimelineEventPenalty>() {
        @Override
        public TimelineEventPenalty createFromParcel(Parcel in) {
            return new TimelineEventPenalty(in);
        }

        @Override
        public TimelineEventPenalty[] newArray(int size) {
            return new TimelineEventPenalty[size];
        }
    };

    public UIPlayer getTaker() {
        return mTaker;
    }

    public boolean isScored() {
        return mIsScored;
    }

    public String getIndex() {
        return mIndex;
    }

    public String getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public String getAwayTeamScore() {
        return mAwayTeamScore;
    }

    public String getTakerDisplayName() {
        // A missing taker shows "-" instead of throwing.
        return mTaker != null ? mTaker.getShortName() : "-";
    }

    public String getSubheadDisplayText(Context context) {
        // Both formats receive the index, the home score and the away score in that order, and
        // only the event's side decides which format is used.
        int format = isHomeEvent() ?
                R.string.format_penalty_index_and_score :
                R.string.format_penalty_index_and_score_gravity_right;

        return context.getString(format, getIndex(), getHomeTeamScore(), getAwayTeamScore());
    }

    public int getBallIcon() {
        // Only the scored flag matters here, so a null taker still gets an icon.
        return isScored() ?
                R.drawable.ic_ball_penalty_scored_36dp:
                R.drawable.ic_ball_penalty_missed_36dp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the reads in the Parcel constructor.
        dest.writeString(mIndex);
        dest.writeParcelable(mTaker, flags);
        dest.writeByte((byte) (mIsScored ? 1 : 0));
        dest.writeString(mHomeTeamScore);
        dest.writeString(mAwayTeamScore);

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
