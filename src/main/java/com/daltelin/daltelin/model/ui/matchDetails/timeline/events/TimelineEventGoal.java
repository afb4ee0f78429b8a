/*
 * Turns a goal event into timeline text and an icon: a headline, a subhead and a ball drawable,
 * built from the score, an optional scorer and assister, and the penalty and own-goal flags. The
 * headline shows the scorer's short name, or the score when no scorer is known. The subhead
 * combines score, assister and minute, picks a home or away string format by the event's side, and
 * then appends a penalty or own-goal tag. Like the other timeline events it round-trips through a
 * Parcel, with its own fields first and the inherited ones after.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.api.MatchEventGoal;
import com.daltelin.daltelin.model.api.Score;
import com.daltelin.daltelin.model.ui.UIMatchTime;
import com.daltelin.daltelin.model.ui.UIPlayer;

public class TimelineEventGoal extends TimelineEventGeneric implements Parcelable {

    private final Score mScore;
    private final UIPlayer mScorer;
    private final UIPlayer mAssister;
    private final boolean mIsPenalty;
    private final boolean mIsOwnGoal;
    private boolean mIsHomeGoal;
    private int mMatchId;

    private String mHomeTeamShortName;
    private String mAwayTeamShortName;

    public TimelineEventGoal(MatchEventGoal matchEventGoal, UIPlayer scorer, UIPlayer assister){
        super(matchEventGoal);

        mMatchId = matchEventGoal.getMatchId();
        mScorer = scorer;
        mAssister = assister;

        mScore = matchEventGoal.getScore();
        mIsOwnGoal = matchEventGoal.isOwnGoal();
        mIsPenalty = matchEventGoal.isPenalty();
    }

    protected TimelineEventGoal(Parcel in) {
        // Reads must follow writeToParcel's order exactly: score, scorer, assister, penalty, own
        // goal, match id, home-goal flag, both team names, then the base fields.
        super();

        mScore = in.readParcelable(Score.class.getClassLoader());
        mScorer = in.readParcelable(UIPlayer.class.getClassLoader());
        mAssister = in.readParcelable(UIPlayer.class.getClassLoader());
        mIsPenalty = in.readByte() != 0;
        mIsOwnGoal = in.readByte() != 0;
        mMatchId = in.readInt();
        mIsHomeGoal = in.readByte() != 0;
        mHomeTeamShortName = in.readString();
        mAwayTeamShortName = in.readString();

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

    public static final Creator<TimelineEventGoal> CREATOR = new Creator<TimelineEventGoal>() {
        @Override
        public TimelineEventGoal createFromParcel(Parcel in) {
            return new TimelineEventGoal(in);
        }

        @Override
        public TimelineEventGoal[] newArray(int size) {
            return new TimelineEventGoal[size];
        }
    };

    public UIPlayer getAssister() {
        return mAssister;
    }

    public UIPlayer getScorer() {
        return mScorer;
    }

    public boolean isPenalty() {
        return mIsPenalty;
    }

    public boolean isOwnGoal() {
        return mIsOwnGoal;
    }

    public String getHomeTeamShortName() {
        return mHomeTeamShortName;
    }

    public String getAwayTeamShortName() {
        return mAwayTeamShortName;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public String getHeadlineDisplayText(Context context) {
        // A null scorer falls back to the score text, which dereferences mScore, so mScore must be
        // present for goals with no scorer.
        return mScorer == null ? getScoreToDisplay(context) : mScorer.getShortName();
    }

    public Score getScore() { return mScore; }

    public String getSubheadDisplayText(Context context) {
        boolean hasScorer = mScorer != null;
        boolean hasAssister = mAssister != null;

        String subHeadText;

        // With neither player known, the subhead is just the minute.
        if (!hasScorer && !hasAssister) {
            subHeadText = getMatchTime().getDisplayMinute();

        } else if (hasScorer && !hasAssister) {

            // Home and away events pick different formats with the same argument list, and the
            // away variant is named for the reverse order.
            int format = isHomeEvent() ?
                    R.string.format_stringOne_dot_stringTwo_spaced
                    : R.string.format_stringTwo_dot_stringOne_spaced;

            subHeadText = context.getString(format, getScoreToDisplay(context), getMatchTime().getDisplayMinute());

        } else {
            int format = isHomeEvent()?
                    R.string.format_stringOne_dot_stringTwo_dot_stringThree :
                    R.string.format_stringThree_dot_stringTwo_dot_stringOne;

            subHeadText = context.getString(format,
                    getScoreToDisplay(context),
                    mAssister.getShortName(),
                    getMatchTime().getDisplayMinute());
        }

        // Runs after whichever branch above was taken and wraps its result with the tag, using the
        // same home or away format choice. Example: for a home penalty with a scorer and no
        // assister, the text is first the score plus the minute, and then that text plus the
        // penalty acronym.
        if(isOwnGoal() || isPenalty()) {
            int format = isHomeEvent()?
                    R.string.format_stringOne_dot_stringTwo_spaced
                    : R.string.format_stringTwo_dot_stringOne_spaced;

            subHeadText = context.getString(format, subHeadText, getSpecialGoalTag(context));
        }

        return subHeadText;
    }

    private String getScoreToDisplay(Context context) {
        // Passes the home and away values from Score into a dash format, so mScore must be
        // non-null.
        return context.getString(R.string.format_stringOne_dash_stringTwo, mScore.getHome(), mScore.getAway());
    }

    private String getSpecialGoalTag(Context context) {
        // Penalty takes precedence when both flags are set, and getBallIcon keeps the same
        // precedence. getSubheadDisplayText calls this only when one of the flags is true, so the
        // empty fallback is not reached from there.
        if (isPenalty()) {
            return context.getString(R.string.match_state_acronym_penalties);

        } else if(isOwnGoal()) {
            return context.getString(R.string.own_goal_acronym);

        } else {
            return "";
        }
    }

    public int getBallIcon() {
        if (isPenalty()) {
            return R.drawable.ic_ball_penalty_black_36dp;

        } else if(isOwnGoal()) {
            return R.drawable.ic_ball_own_goal_36dp;

        } else {
            return R.drawable.ic_ball_regular_black_36dp;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Own fields go first and base fields last, and this order is the contract with the Parcel
        // constructor.
        dest.writeParcelable(mScore, flags);
        dest.writeParcelable(mScorer, flags);
        dest.writeParcelable(mAssister, flags);
        dest.writeByte((byte) (mIsPenalty ? 1 : 0));
        dest.writeByte((byte) (mIsOwnGoal ? 1 : 0));
        dest.writeInt(mMatchId);
        dest.writeByte((byte) (mIsHomeGoal ? 1 : 0));
        dest.writeString(mHomeTeamShortName);
        dest.writeString(mAwayTeamShortName);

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
