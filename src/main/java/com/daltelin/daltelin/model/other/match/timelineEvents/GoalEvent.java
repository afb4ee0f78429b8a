/*
 * Timeline event for a goal, holding the score, the scoring side, penalty and own-goal flags, and
 * optional scorer and assister ids next to the TimelineEvent fields. GoalEventDeserializer fills
 * it through its setters. writeToParcel and the protected Parcel constructor carry it between
 * Android components and must keep the same field order.
 */
package com.daltelin.daltelin.model.other.match.timelineEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.api.MatchTime;
import com.daltelin.daltelin.model.api.Score;
import com.daltelin.daltelin.model.ui.UIMatchTime;

/**
 * Timeline event for a goal
 */
public class GoalEvent extends TimelineEvent implements Parcelable {

    /**
     * Android uses this to rebuild goal events from a Parcel; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<GoalEvent> CREATOR = new Creator<GoalEvent>() {
        @Override
        public GoalEvent createFromParcel(Parcel source) {
            return new GoalEvent(source);
        }

        @Override
        public GoalEvent[] newArray(int size) {
            return new GoalEvent[size];
        }
    };

    /**
     * Score parsed from the goal's score attribute.
     */
    private Score mScore;

    private boolean mIsHomeGoal;
    /**
     * The two player ids are meaningful only when hasScorer or mHasAssistingPlayer is true.
     * Otherwise they keep their default of 0, which must not be read as a real player.
     */
    private int mScoringPlayerId;
    private int mAssistingPlayerId;
    private boolean hasScorer;
    private boolean mHasAssistingPlayer;
    private boolean mIsPenalty;
    private boolean mIsOwnGoal;

    public GoalEvent() {

    }

    public boolean hasScorer() {
        return hasScorer;
    }

    public void setHasScorer(boolean hasScorer) {
        this.hasScorer = hasScorer;
    }

    public boolean isPenalty() {
        return mIsPenalty;
    }

    public void setIsPenalty(boolean mIsPenalty) {
        this.mIsPenalty = mIsPenalty;
    }

    public boolean isOwnGoal() {
        return mIsOwnGoal;
    }

    public void setIsOwnGoal(boolean mIsOwnGoal) {
        this.mIsOwnGoal = mIsOwnGoal;
    }

    /**
     * Reads in the same order writeToParcel writes: the score, then the flags and ids, then the
     * shared TimelineEvent fields. Reordering one side without the other shifts every later read.
     */
    protected GoalEvent(Parcel in) {
        this.mScore = (Score) in.readParcelable(Score.class.getClassLoader());
        this.hasScorer = in.readByte() != 0;
        this.mIsHomeGoal = in.readByte() != 0;
        this.mScoringPlayerId = in.readInt();
        this.mAssistingPlayerId = in.readInt();
        this.mHasAssistingPlayer = in.readByte() != 0;
        this.mIsPenalty = in.readByte() != 0;
        this.mIsOwnGoal = in.readByte() != 0;
        this.id = in.readInt();
        this.mType = in.readString();
        this.happened_at = in.readLong();
        this.mMatchTime = (UIMatchTime) in.readParcelable(MatchTime.class.getClassLoader());
        this.mCommentsCounter = in.readInt();
    }

    /**
     * True when scoring_side was "home"; the goal's side decides which side the event belongs to.
     */
    @Override
    public boolean isHomeEvent() {
        return mIsHomeGoal;
    }

    public void setIsHomeGoal(boolean homeGoal) {
        this.mIsHomeGoal = homeGoal;
    }

    public Score getScore() {
        return mScore;
    }

    public void setScore(Score score) {
        mScore = score;
    }

    public int getScoringPlayerId() {
        return mScoringPlayerId;
    }

    public void setScoringPlayerId(int playerId) {
        mScoringPlayerId = playerId;
    }

    public void setHasAssistingPlayer(boolean hasAssistingPlayer) {
        mHasAssistingPlayer = hasAssistingPlayer;
    }

    public boolean hasAssistingPlayer() {
        return mHasAssistingPlayer;
    }

    public int getAssistingPlayerId() {
        return mAssistingPlayerId;
    }

    public void setAssistingPlayerId(int playerId) {
        mAssistingPlayerId = playerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as single bytes, 1 for true and 0 for false. Both ids are written even
     * when the matching has-flag is false, so their 0 defaults survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mScore, flags);
        dest.writeByte(this.hasScorer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsHomeGoal ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mScoringPlayerId);
        dest.writeInt(this.mAssistingPlayerId);
        dest.writeByte(this.mHasAssistingPlayer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsPenalty ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsOwnGoal ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeString(this.mType);
        dest.writeLong(this.happened_at);
        dest.writeParcelable(this.mMatchTime, flags);
        dest.writeInt(this.mCommentsCounter);
    }

}
