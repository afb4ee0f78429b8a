/*
 * Shows the header of a goal event discussion: a goal icon, the scorer, the match time and the
 * home and away goal counts. It also fills the empty view title and subtitle. Own goals and
 * penalties use a special icon layout with a text label, and other goals use a plain icon image.
 */
package com.daltelin.daltelin.matchDetails.discussion.ViewHolders;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventGoal;
import com.daltelin.daltelin.utils.UtilsMatch;

public class ViewHolderDiscussionGoal extends ViewHolderDiscussion {

    /**
     * Container for the labelled icon used for own goals and penalties. After setData, only one of
     * it and mImageView_RegularIcon is visible.
     */
    private final FrameLayout mFrameLayout_SpecialGoalLayout;
    private final TextView mTextView_SpecialGoalIconLabel, mTextView_Scorer, mTextView_MatchTime, mTextView_Score;
    private final ImageView mImageView_RegularIcon;

    public ViewHolderDiscussionGoal(@LayoutRes View view) {
        super(view);

        mFrameLayout_SpecialGoalLayout = (FrameLayout) view.findViewById(R.id.event_discussion_header_goal_special_layout);
        mTextView_SpecialGoalIconLabel = (TextView) view.findViewById(R.id.goal_icon_home_special_label);
        mImageView_RegularIcon = (ImageView) view.findViewById(R.id.event_discussion_header_goal_regular);
        mTextView_Scorer = (TextView) view.findViewById(R.id.event_discussion_header_goal_textView_scorer);
        mTextView_MatchTime = (TextView) view.findViewById(R.id.event_discussion_header_goal_textView_match_state);
        mTextView_Score = (TextView) view.findViewById(R.id.event_discussion_header_goal_textView_score);
    }

    /**
     * The event is cast to MatchEventGoal, so any other type throws ClassCastException.
     */
    public void setData(MatchEvent event) {
        mContentManagerView.setEmptyViewTitle(mContext.getString(R.string.empty_view_no_comments));
        mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_goal));

        MatchEventGoal goalEvent = (MatchEventGoal) event;
        // Both icons are hidden first so a reused view never keeps the one shown for an earlier
        // goal. The branches below then make exactly one visible.
        mFrameLayout_SpecialGoalLayout.setVisibility(View.GONE);
        mImageView_RegularIcon.setVisibility(View.GONE);
        // Own goal wins over penalty when both flags are set, because it is tested first.
        if (goalEvent.isOwnGoal()){
            mFrameLayout_SpecialGoalLayout.setVisibility(View.VISIBLE);
            mTextView_SpecialGoalIconLabel.setText(R.string.match_event_goal_own_acronym);
        } else if (goalEvent.isPenalty()) {
            mFrameLayout_SpecialGoalLayout.setVisibility(View.VISIBLE);
            mTextView_SpecialGoalIconLabel.setText(R.string.match_event_goal_penalty_acronym);
        } else {
            mImageView_RegularIcon.setVisibility(View.VISIBLE);
        }

        // A goal without a scorer shows a fixed fallback string instead of calling getName on
        // null.
        mTextView_Scorer.setText(
                goalEvent.getScorer() == null ?
                mContext.getString(R.string.goal_with_no_scorer_discussion_header) :
                goalEvent.getScorer().getName());

        mTextView_MatchTime.setText(
                UtilsMatch.getMatchStateTextLongUpperCase(
                        goalEvent.getMatchTime().getState(),
                        goalEvent.getMatchTimeString(),
                        true));

        // The home and away goal counts are passed as format arguments to the score string.
        mTextView_Score.setText(
                mContext.getString(
                        R.string.format_score_main,
                        goalEvent.getHomeGoals(),
                        goalEvent.getAwayGoals()));
    }
}
