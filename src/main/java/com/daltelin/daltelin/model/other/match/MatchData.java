/*
 * Holds one match's ids, team names, scores, state codes and flags, and carries them between
 * Android components as a Parcelable. Either constructor fills the fields from a match details
 * source, and most getters return them as they are. The timeline constructor never sets the round
 * id, the league table flag, the full team names or the two can-go-to flags, so they keep the Java
 * defaults of 0, false and null. writeToParcel writes the fields in a fixed order, and CREATOR
 * rebuilds the object through the private Parcel constructor, which reads them back in that same
 * order.
 */
package com.daltelin.daltelin.model.other.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.ui.matchDetails.MatchDetails;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.TimelineMatchDetails;

/**
 * Data class containing standard team/match info used across the app.
 */
public class MatchData implements Parcelable {

    private int mMatchId;
    private long mStart;
    private int mRoundId;
    private boolean mRoundHasLeagueTable;
    private int mHomeTeamId;
    private int mAwayTeamId;
    private String mHomeTeamShortName;
    private String mHomeTeamName;
    private String mAwayTeamName;
    private String mAwayTeamShortName;
    /**
     * Set directly from one source or derived from penalty score data in the timeline constructor,
     * and it decides whether the penalty score fields get filled there.
     */
    private boolean mHasPenaltyShootout;
    private boolean mHasAggregateScore;
    /**
     * Scores are kept as strings. The aggregate and penalty strings can be null when their flag is
     * false.
     */
    private String mHomeTeamScore;
    private String mAwayTeamScore;
    private String mHomeTeamAggScore;
    private String mAwayTeamAggScore;
    private String mHomeTeamPenaltyScore;
    private String mAwayTeamPenaltyScore;
    /**
     * These are integer state codes. Only the values 4 and 8 of mNextState are read here, by the
     * two isGoingTo checks.
     */
    private int mCurrentState;
    private int mNextState;
    private boolean mCanGoToExtraTime;
    private boolean mCanGoToPenalties;
    private long mCurrentStateStart;
    private boolean mHasExtraTime;

    /**
     * Copies each field from MatchDetails one to one, with no conversion or checks. This is the
     * only constructor that fills the round id, the full team names and the can-go-to flags.
     */
    public MatchData(MatchDetails matchDetails) {
        mMatchId = matchDetails.getMatchId();
        mStart = matchDetails.getStart();
        mRoundId = matchDetails.getRoundId();
        mNextState = matchDetails.getNextState();
        mHomeTeamId = matchDetails.getHomeTeamId();
        mAwayTeamId = matchDetails.getAwayTeamId();
        mHomeTeamName = matchDetails.getHomeTeamName();
        mAwayTeamName = matchDetails.getAwayTeamName();
        mAwayTeamScore = matchDetails.getAwayTeamScore();
        mHomeTeamScore = matchDetails.getHomeTeamScore();
        mCurrentState = matchDetails.getCurrentState();
        mHasExtraTime = matchDetails.hasExtraTime();
        mCanGoToExtraTime = matchDetails.canGoToExtraTime();
        mCanGoToPenalties = matchDetails.canGoToPenalties();
        mHasAggregateScore = matchDetails.hasAggregateScore();
        mHasPenaltyShootout = matchDetails.hasPenaltyShootout();
        mHomeTeamShortName = matchDetails.getHomeTeamShortName();
        mAwayTeamShortName = matchDetails.getAwayTeamShortName();
        mCurrentStateStart = matchDetails.getCurrentStateStart();
        mRoundHasLeagueTable = matchDetails.roundHasLeagueTable();
        mHomeTeamAggScore = matchDetails.getHomeTeamAggScore();
        mAwayTeamAggScore = matchDetails.getAwayTeamAggScore();
        mHomeTeamPenaltyScore = matchDetails.getHomeTeamPenaltyScore();
        mAwayTeamPenaltyScore = matchDetails.getAwayTeamPenaltyScore();
    }

    /**
     * Uses the timeline's own names for the same data, such as getId for the match id and
     * getCurrentStateCode for the state.
     */
    public MatchData(TimelineMatchDetails timelineMatchDetails) {
        mMatchId = timelineMatchDetails.getId();
        mStart = timelineMatchDetails.getStart();
        mHomeTeamId = timelineMatchDetails.getHomeTeamId();
        mAwayTeamId = timelineMatchDetails.getAwayTeamId();
        mHomeTeamScore = timelineMatchDetails.getHomeTeamScore();
        mAwayTeamScore = timelineMatchDetails.getAwayTeamScore();
        mCurrentState = timelineMatchDetails.getCurrentStateCode();
        mHasExtraTime = timelineMatchDetails.hasExtraTimeHappened();
        mHasPenaltyShootout = timelineMatchDetails.hasPenaltyScores();
        mHasAggregateScore = timelineMatchDetails.hasAggregateScores();
        mHomeTeamShortName = timelineMatchDetails.getHomeTeamShortName();
        mAwayTeamShortName = timelineMatchDetails.getAwayTeamShortName();
        mCurrentStateStart = timelineMatchDetails.getCurrentStateStart();
        // Aggregate scores arrive as values that String.valueOf turns into text, and they are only
        // copied when the flag is set. For example, with hasAggregateScores false,
        // getHomeTeamAggScore later returns null rather than "0".
        if (mHasAggregateScore) {
            mHomeTeamAggScore = String.valueOf(timelineMatchDetails.getHomeAggregateScore());
            mAwayTeamAggScore = String.valueOf(timelineMatchDetails.getAwayAggregateScore());
        }
        // Penalty scores follow the same rule, so they stay null when no shootout is reported.
        if (mHasPenaltyShootout) {
            mHomeTeamPenaltyScore = timelineMatchDetails.getHomePenaltyScore();
            mAwayTeamPenaltyScore = timelineMatchDetails.getAwayPenaltyScore();
        }
        mNextState = timelineMatchDetails.getNextState();
    }

    public int getMatchId() {
        return mMatchId;
    }

    /**
     * This setter and setStart are the only ways to change a built instance. The object is shared
     * by reference, so the change shows to every holder.
     */
    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    public boolean isRoundHasLeagueTable() {
        return mRoundHasLeagueTable;
    }

    public int getHomeTeamId() {
        return mHomeTeamId;
    }

    public int getAwayTeamId() {
        return mAwayTeamId;
    }

    public String getHomeTeamShortName() {
        return mHomeTeamShortName;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public String getAwayTeamShortName() {
        return mAwayTeamShortName;
    }

    public boolean hasPenaltyShootout() {
        return mHasPenaltyShootout;
    }

    public boolean hasAggregateScore() {
        return mHasAggregateScore;
    }

    public String getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public String getAwayTeamScore() {
        return mAwayTeamScore;
    }

    public String getHomeTeamAggScore() {
        return mHomeTeamAggScore;
    }

    public String getAwayTeamAggScore() {
        return mAwayTeamAggScore;
    }

    public String getHomeTeamPenaltyScore() {
        return mHomeTeamPenaltyScore;
    }

    public String getAwayTeamPenaltyScore() {
        return mAwayTeamPenaltyScore;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public long getStart() {
        return mStart;
    }

    public void setStart(long start) {
        mStart = start;
    }

    public long getCurrentStateStart() {
        return mCurrentStateStart;
    }

    public boolean hasExtraTime() {
        return mHasExtraTime;
    }

    public int getRoundId() {
        return mRoundId;
    }

    /**
     * True only when the next state code is exactly 4. With mNextState 8 this returns false and
     * isGoingToPenalties returns true. Any other code makes both return false.
     */
    public boolean isGoingToExtraTime() {
        return mNextState == 4;
    }

    public boolean isGoingToPenalties() {
        return mNextState == 8;
    }

    /**
     * For an object built from TimelineMatchDetails these two getters always return false, since
     * that constructor leaves both flags unset.
     */
    public boolean getCanGoToExtraTime() {
        return mCanGoToExtraTime;
    }

    public boolean getCanGoToPenalties() {
        return mCanGoToPenalties;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mMatchId);
        dest.writeInt(this.mRoundId);
        // Booleans travel as one byte, 1 for true and 0 for false, because the reader turns any
        // nonzero byte back into true.
        dest.writeByte(this.mRoundHasLeagueTable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mHomeTeamId);
        dest.writeInt(this.mAwayTeamId);
        dest.writeInt(this.mCurrentState);
        dest.writeInt(this.mNextState);
        dest.writeLong(this.mStart);
        dest.writeLong(this.mCurrentStateStart);
        dest.writeByte(this.mCanGoToExtraTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mCanGoToPenalties ? (byte) 1 : (byte) 0);
        // Parcel.writeString accepts null, and readString gives null back, so unset scores and
        // names survive the round trip.
        dest.writeString(this.mHomeTeamScore);
        dest.writeString(this.mAwayTeamScore);
        dest.writeString(this.mHomeTeamAggScore);
        dest.writeByte(this.mHasPenaltyShootout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mHasAggregateScore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mHasExtraTime ? (byte) 1 : (byte) 0);
        dest.writeString(this.mAwayTeamAggScore);
        dest.writeString(this.mHomeTeamPenaltyScore);
        dest.writeString(this.mAwayTeamPenaltyScore);
        dest.writeString(this.mHomeTeamShortName);
        dest.writeString(this.mAwayTeamShortName);
        dest.writeString(this.mHomeTeamName);
        dest.writeString(this.mAwayTeamName);
    }

    /**
     * Mirrors writeToParcel field for field. It is private, so CREATOR is the only way to build an
     * instance from a Parcel.
     */
    private MatchData(Parcel in) {
        this.mMatchId = in.readInt();
        this.mRoundId = in.readInt();
        this.mRoundHasLeagueTable = in.readByte() != 0;
        this.mHomeTeamId = in.readInt();
        this.mAwayTeamId = in.readInt();
        this.mCurrentState = in.readInt();
        this.mNextState = in.readInt();
        this.mStart = in.readLong();
        this.mCurrentStateStart = in.readLong();
        this.mCanGoToExtraTime = in.readByte() != 0;
        this.mCanGoToPenalties = in.readByte() != 0;
        this.mHomeTeamScore = in.readString();
        this.mAwayTeamScore = in.readString();
        this.mHomeTeamAggScore = in.readString();
        this.mHasPenaltyShootout = in.readByte() != 0;
        this.mHasAggregateScore = in.readByte() != 0;
        this.mHasExtraTime = in.readByte() != 0;
        this.mAwayTeamAggScore = in.readString();
        this.mHomeTeamPenaltyScore = in.readString();
        this.mAwayTeamPenaltyScore = in.readString();
        this.mHomeTeamShortName = in.readString();
        this.mAwayTeamShortName = in.readString();
        this.mHomeTeamName = in.readString();
        this.mAwayTeamName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild MatchData objects, and calls
     * newArray when a parcel holds an array of them.
     */
    public static final Parcelable.Creator<MatchData> CREATOR = new Parcelable.Creator<MatchData>() {
        @Override
        public MatchData createFromParcel(Parcel source) {
            return new MatchData(source);
        }

        @Override
        public MatchData[] newArray(int size) {
            return new MatchData[size];
        }
    };
}
