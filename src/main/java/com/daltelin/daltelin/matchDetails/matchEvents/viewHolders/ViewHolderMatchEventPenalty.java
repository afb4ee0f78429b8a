/*
 * Binds one shoot-out kick to a row that shows the kick number and, on the taking side, the taker,
 * a ball icon tinted by the outcome and the running score, plus a comment counter. setData checks
 * for comments and for a taker with a non-empty short name, and calls setVisibility to lay out the
 * side. It then fills only the chosen side's views. The taker text is written only when hasTaker
 * holds, which matches setVisibility hiding the taker view otherwise.
 */
package com.daltelin.daltelin.matchDetails.matchEvents.viewHolders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEventPenalty;
import com.daltelin.daltelin.matchDetails.ViewHolder;

public class ViewHolderMatchEventPenalty extends ViewHolder {

    //Context
    private final Context mContext;

    //Views
    private final TextView mTextView_PenaltyIndex;
    private final ImageView mImageView_IconLocal;
    private final ImageView mImageView_IconAway;
    private final TextView mTextView_TakerLocal;
    private final TextView mTextView_TakerAway;
    private final TextView mTextView_ScoreLocal;
    private final TextView mTextView_ScoreAway;
    private final TextView mTextView_CommentsCounter;

    public ViewHolderMatchEventPenalty(@NonNull View itemView) {
        super(itemView);

        mContext = itemView.getContext();

        mTextView_PenaltyIndex = itemView.findViewById(R.id.match_event_penalty_textView_index);
        mImageView_IconLocal = itemView.findViewById(R.id.match_event_penalty_icon_home);
        mImageView_IconAway = itemView.findViewById(R.id.match_event_penalty_icon_away);
        mTextView_TakerLocal = itemView.findViewById(R.id.match_event_penalty_taker_home);
        mTextView_TakerAway = itemView.findViewById(R.id.match_event_penalty_taker_away);
        mTextView_ScoreLocal = itemView.findViewById(R.id.match_event_penalty_score_home);
        mTextView_ScoreAway = itemView.findViewById(R.id.match_event_penalty_score_away);
        mTextView_CommentsCounter = itemView.findViewById(R.id.match_event_penalty_textView_comments_counter);

    }

    public void setData(@NonNull MatchEventPenalty matchEventPenalty) {
        boolean hasComments = matchEventPenalty.getComments() != null && matchEventPenalty.getComments().size() > 0;
        boolean hasTaker = matchEventPenalty.getTaker() != null && !TextUtils.isEmpty(matchEventPenalty.getTaker().getShortName());

        // getIndex is shifted up by one for display, so index 0 reads as kick 1 in the
        // format_penalty_shootout text.
        mTextView_PenaltyIndex.setText(mContext.getString(R.string.format_penalty_shootout, matchEventPenalty.getIndex() + 1));
        setVisibility(matchEventPenalty.isLocal(), hasTaker, hasComments);

        ImageView targetImageView = matchEventPenalty.isLocal() ? mImageView_IconLocal : mImageView_IconAway;
        TextView targetTaker = matchEventPenalty.isLocal() ? mTextView_TakerLocal : mTextView_TakerAway;
        TextView targetScore = matchEventPenalty.isLocal() ? mTextView_ScoreLocal : mTextView_ScoreAway;

        // A color filter tints the same icon instead of swapping images, with one color for a
        // scored kick and another for a miss.
        if (matchEventPenalty.isScored()) {
            targetImageView.setColorFilter(ContextCompat.getColor(mContext, R.color.match_events_ball_penalty_scored));
        } else {
            targetImageView.setColorFilter(ContextCompat.getColor(mContext, R.color.match_events_ball_penalty_failed));
        }

        if (hasTaker) {
            targetTaker.setText(matchEventPenalty.getTaker().getShortName());
        }

        // getScore must be non-null here. The home and away scores both go into the taking side's
        // score view.
        targetScore.setText(mContext.getString(R.string.format_score_main, matchEventPenalty.getScore().getHomeScore(), matchEventPenalty.getScore().getAwayScore()));

        // As in the other event rows, the counter text and background are set only when there are
        // comments; otherwise the counter stays hidden.
        if (hasComments) {
            mTextView_CommentsCounter.setText(String.valueOf(matchEventPenalty.getComments().size()));
            mTextView_CommentsCounter.setBackgroundResource(R.drawable.match_events_comment_notification_no_new);
        }

    }

    /**
     * The taker views are set twice: first along with their side, then overwritten by the values
     * that take the taker into account, so the second pair decides. For example, a local kick with
     * no taker shows the local icon and score, while the local taker ends up hidden.
     */
    private void setVisibility(boolean isLocal, boolean hasTaker, boolean hasComments) {
        final int visibilityIsLocal = isLocal ? View.VISIBLE : View.GONE;
        final int visibilityIsAway = isLocal ? View.GONE : View.VISIBLE;
        final int visibilityHasTakerLocal = isLocal && hasTaker ? View.VISIBLE : View.GONE;
        final int visibilityHasTakerAway = !isLocal && hasTaker ? View.VISIBLE : View.GONE;
        final int commentsVisibility = !hasComments ? View.GONE : View.VISIBLE;

        mImageView_IconLocal.setVisibility(visibilityIsLocal);
        mTextView_ScoreLocal.setVisibility(visibilityIsLocal);
        mTextView_TakerLocal.setVisibility(visibilityIsLocal);

        mImageView_IconAway.setVisibility(visibilityIsAway);
        mTextView_ScoreAway.setVisibility(visibilityIsAway);
        mTextView_TakerAway.setVisibility(visibilityIsAway);

        mTextView_TakerLocal.setVisibility(visibilityHasTakerLocal);
        mTextView_TakerAway.setVisibility(visibilityHasTakerAway);

        mTextView_CommentsCounter.setVisibility(commentsVisibility);
    }

}
