/*
 * Binds one goal event to a row that shows the minute, plus the scorer, running score and goal
 * icon on the scoring side, along with an own-goal or penalty label and a comment counter. setData
 * picks the local or away views through isIsLocalGoal and runs setVisibility first, which shows
 * that side and hides the other. It then writes the label, and the score and scorer through
 * setScore and setScorer. This order matters: setVisibility makes the scorer view visible on every
 * bind, and setScorer may hide it again afterwards, so swapping the two calls would undo that
 * hiding.
 */
package com.daltelin.daltelin.matchDetails.matchEvents.viewHolders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEventGoal;
import com.daltelin.daltelin.matchDetails.ViewHolder;
import com.daltelin.daltelin.utils.UtilsMatch;

public class ViewHolderMatchEventGoal extends ViewHolder {

    //Context
    private final Context mContext;

    //Goal money shot information
    private final TextView mTextView_Minute;
    private final TextView mTextView_ScorerLocal;
    private final TextView mTextView_ScorerAway;
    private final TextView mTextView_ScoreLocal;
    private final TextView mTextView_ScoreAway;
    private final TextView mTextView_CommentsCounter;

    //Goal extra information
    private final FrameLayout mFrameLayout_IconLocal;
    private final FrameLayout mFrameLayout_IconAway;
    private final TextView mTextView_LocalGoalSpecialLabel;
    private final TextView mTextView_AwayGoalSpecialLabel;

    public ViewHolderMatchEventGoal(@NonNull View itemView) {
        super(itemView);

        mContext = itemView.getContext();

        mTextView_Minute = itemView.findViewById(R.id.match_event_goal_textView_minute);
        mTextView_ScorerLocal = itemView.findViewById(R.id.match_event_goal_scorer_home);
        mTextView_ScorerAway = itemView.findViewById(R.id.match_event_goal_scorer_away);
        mTextView_ScoreLocal = itemView.findViewById(R.id.match_event_goal_score_home);
        mTextView_ScoreAway = itemView.findViewById(R.id.match_event_goal_score_away);
        mTextView_CommentsCounter = itemView.findViewById(R.id.match_event_goal_textView_comments_counter);

        mFrameLayout_IconLocal = itemView.findViewById(R.id.match_event_goal_frameLayout_icon_local);
        mFrameLayout_IconAway = itemView.findViewById(R.id.match_event_goal_frameLayout_icon_away);
        mTextView_LocalGoalSpecialLabel = itemView.findViewById(R.id.match_event_goal_icon_local_special_text);
        mTextView_AwayGoalSpecialLabel = itemView.findViewById(R.id.match_event_goal_icon_away_special_text);

    }

    public void setData(@NonNull MatchEventGoal matchEventGoal) {
        boolean hasComments = matchEventGoal.getComments() != null && matchEventGoal.getComments().size() > 0;

        mTextView_Minute.setText(UtilsMatch.getMatchMinuteShort(matchEventGoal.getMatchTimeString()));
        setVisibility(matchEventGoal.isIsLocalGoal(), matchEventGoal.isOwnGoal(), matchEventGoal.isPenalty(), hasComments);

        TextView targetTextView_SpecialGoalLabel = matchEventGoal.isIsLocalGoal()
                ? mTextView_LocalGoalSpecialLabel
                : mTextView_AwayGoalSpecialLabel;

        TextView targetTextView_Score = matchEventGoal.isIsLocalGoal()
                ? mTextView_ScoreLocal
                : mTextView_ScoreAway;

        TextView targetTextView_Scorer = matchEventGoal.isIsLocalGoal()
                ? mTextView_ScorerLocal
                : mTextView_ScorerAway;

        // If both flags are set, the own-goal acronym wins. When neither is set, the label text is
        // not touched, because setVisibility has already hidden both labels in that case.
        if (matchEventGoal.isOwnGoal()){
            targetTextView_SpecialGoalLabel.setText(mContext.getString(R.string.match_event_goal_own_acronym));
        }else if (matchEventGoal.isPenalty()){
            targetTextView_SpecialGoalLabel.setText(mContext.getString(R.string.match_event_goal_penalty_acronym));
        }

        setScore(matchEventGoal, targetTextView_Score);

        setScorer(matchEventGoal, targetTextView_Scorer);

        // The counter text and background are written only when there are comments; otherwise the
        // counter stays hidden by setVisibility.
        if (hasComments) {
            mTextView_CommentsCounter.setText(String.valueOf(matchEventGoal.getComments().size()));
            mTextView_CommentsCounter.setBackgroundResource(R.drawable.match_events_comment_notification_no_new);
        }
    }

    /**
     * The special label shows only on the scoring side, and only for an own goal or a penalty. For
     * example, a local penalty shows the local label and hides the away one, while a plain away
     * goal hides both labels.
     */
    private void setVisibility(boolean isLocalGoal, boolean isOwnGoal, boolean isPenalty, boolean hasComments) {
        final int visibilityIsLocalGoal = isLocalGoal ? View.VISIBLE : View.GONE;
        final int visibilityIsAwayGoal = isLocalGoal ? View.GONE : View.VISIBLE;
        final int visibilityIsLocalSpecialGoal = (isLocalGoal && (isOwnGoal || isPenalty)) ? View.VISIBLE : View.GONE;
        final int visibilityIsAwaySpecialGoal = (!isLocalGoal && (isOwnGoal || isPenalty)) ? View.VISIBLE : View.GONE;
        final int commentsVisibility = !hasComments ? View.GONE : View.VISIBLE;

        mTextView_ScoreLocal.setVisibility(visibilityIsLocalGoal);
        mTextView_ScorerLocal.setVisibility(visibilityIsLocalGoal);
        mTextView_ScoreAway.setVisibility(visibilityIsAwayGoal);
        mTextView_ScorerAway.setVisibility(visibilityIsAwayGoal);

        mFrameLayout_IconLocal.setVisibility(visibilityIsLocalGoal);
        mFrameLayout_IconAway.setVisibility(visibilityIsAwayGoal);

        mTextView_LocalGoalSpecialLabel.setVisibility(visibilityIsLocalSpecialGoal);
        mTextView_AwayGoalSpecialLabel.setVisibility(visibilityIsAwaySpecialGoal);

        mTextView_CommentsCounter.setVisibility(commentsVisibility);
    }

    /**
     * Hides the scorer view when there is no scorer or the scorer's full name is empty. Otherwise
     * it shows the short name, next to the score on that side.
     */
    private void setScorer(@NonNull MatchEventGoal matchEventGoal, @NonNull TextView textView_Scorer) {
        if(matchEventGoal.getScorer() != null && !TextUtils.isEmpty(matchEventGoal.getScorer().getName())){
            textView_Scorer.setText(matchEventGoal.getScorer().getShortName());
        }else{
            textView_Scorer.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the home total and then the away total, through format_score_main, into the scoring
     * side's score view, whichever side scored.
     */
    private void setScore(@NonNull MatchEventGoal matchEventGoal, @NonNull TextView textView_Score) {
        textView_Score.setText(mContext.getString(R.string.format_score_main, matchEventGoal.getHomeGoals(), matchEventGoal.getAwayGoals()));
    }

}
