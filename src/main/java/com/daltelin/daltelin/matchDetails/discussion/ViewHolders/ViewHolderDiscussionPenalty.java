/*
 * Shows the header of a penalty event discussion: a ball icon tinted by outcome, the taker's name,
 * and a label built from the penalty's position and the score. It also sets the empty view title
 * and subtitle.
 */
package com.daltelin.daltelin.matchDetails.discussion.ViewHolders;

import android.graphics.PorterDuff;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventPenalty;

public class ViewHolderDiscussionPenalty extends ViewHolderDiscussion {

    private final ImageView mImageView_Ball;
    private final TextView mTextView_Scorer, mTextView_Label;

    public ViewHolderDiscussionPenalty(@LayoutRes View view) {
        super(view);

        mTextView_Scorer = (TextView) view.findViewById(R.id.event_discussion_header_penalty_textView_scorer);
        mTextView_Label = (TextView) view.findViewById(R.id.event_discussion_header_penalty_textView_label);

        mImageView_Ball = (ImageView) view.findViewById(R.id.event_discussion_header_penalty_imageView_ball);
    }

    public void setData(MatchEvent event) {
        mContentManagerView.setEmptyViewTitle(mContext.getString(R.string.empty_view_no_comments));
        mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_penalty));

        MatchEventPenalty penaltyEvent = (MatchEventPenalty) event;

        // SRC_IN tints the ball's drawn pixels with a single colour, either the scored or the
        // failed one, and leaves transparent parts untouched. A filter is set in both branches so
        // a reused view never keeps the earlier colour.
        if (penaltyEvent.isScored()){
            mImageView_Ball.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.match_events_ball_penalty_scored),
                    PorterDuff.Mode.SRC_IN
            );
        } else {
            mImageView_Ball.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.match_events_ball_penalty_failed),
                    PorterDuff.Mode.SRC_IN
            );
        }

        // A missing taker leaves the name empty instead of failing.
        mTextView_Scorer.setText(
                penaltyEvent.getTaker() != null ?
                penaltyEvent.getTaker().getName() : ""
        );

        // The index is zero-based and shown plus one, so the first penalty (index 0) appears as 1,
        // followed by the home and away score.
        mTextView_Label.setText(
                mContext.getString(
                        R.string.format_event_discussion_penalty_header_score_label,
                        penaltyEvent.getIndex()+1,
                        penaltyEvent.getScore().getHomeScore(),
                        penaltyEvent.getScore().getAwayScore()
                )
        );
    }
}
