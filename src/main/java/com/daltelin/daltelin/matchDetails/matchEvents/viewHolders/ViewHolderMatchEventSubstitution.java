/*
 * Binds one substitution event to a timeline row, showing the match minute, the outgoing and
 * incoming players' short names, and a comment counter. setData picks which side of the row to
 * fill from the event's local flag. setVisibility shows that side's icon and name views and hides
 * the other side's, so only one half of the row is visible at a time. The row views are looked up
 * once in the constructor and reused for every event bound to this holder.
 */
package com.daltelin.daltelin.matchDetails.matchEvents.viewHolders;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEventSubstitution;
import com.daltelin.daltelin.matchDetails.ViewHolder;
import com.daltelin.daltelin.utils.UtilsMatch;

public class ViewHolderMatchEventSubstitution extends ViewHolder {

    private final TextView mTextView_Minute;
    private final TextView mTextView_PlayerOffHome;
    private final TextView mTextView_PlayerOffAway;
    private final TextView mTextView_PlayerOnHome;
    private final TextView mTextView_PlayerOnAway;
    private final FrameLayout mFrameLayout_SubstitutionIconHome;
    private final FrameLayout mFrameLayout_SubstitutionIconAway;
    private final TextView mTextView_CommentsCounter;

    public ViewHolderMatchEventSubstitution(@NonNull View itemView) {
        super(itemView);

        mTextView_Minute = (TextView) itemView.findViewById(R.id.match_event_substitution_textView_minute);
        mTextView_PlayerOffHome = (TextView) itemView.findViewById(R.id.match_event_substitution_player_off_home);
        mTextView_PlayerOffAway = (TextView) itemView.findViewById(R.id.match_event_substitution_player_off_away);
        mTextView_PlayerOnHome = (TextView) itemView.findViewById(R.id.match_event_substitution_player_on_home);
        mTextView_PlayerOnAway = (TextView) itemView.findViewById(R.id.match_event_substitution_player_on_away);
        mFrameLayout_SubstitutionIconHome = (FrameLayout) itemView.findViewById(R.id.match_event_substitution_icon_home);
        mFrameLayout_SubstitutionIconAway = (FrameLayout) itemView.findViewById(R.id.match_event_substitution_icon_away);
        mTextView_CommentsCounter = (TextView) itemView.findViewById(R.id.match_event_substitution_textView_comments_counter);
    }

    /**
     * Call this on each bind. Views on the side not shown keep whatever text an earlier event left
     * in them, but they stay hidden because visibility is set before any text.
     */
    public void setData(@NonNull MatchEventSubstitution matchEventSubstitution) {
        mTextView_Minute.setText(UtilsMatch.getMatchMinuteShort(matchEventSubstitution.getMatchTimeString()));

        // A null comment list and an empty one both count as no comments, so the counter is hidden
        // in either case.
        boolean hasComments = matchEventSubstitution.getComments() != null && matchEventSubstitution.getComments().size() > 0;

        setVisibility(matchEventSubstitution.isLocal(), hasComments);

        if (matchEventSubstitution.isLocal()) {
            mTextView_PlayerOffHome.setText(matchEventSubstitution.getPlayerOff().getShortName());
            mTextView_PlayerOnHome.setText(matchEventSubstitution.getPlayerOn().getShortName());
        } else {
            mTextView_PlayerOffAway.setText(matchEventSubstitution.getPlayerOff().getShortName());
            mTextView_PlayerOnAway.setText(matchEventSubstitution.getPlayerOn().getShortName());
        }

        // With no comments the counter keeps its previous text but is hidden by setVisibility, so
        // only the current event's count can ever be seen.
        if (hasComments) {
            mTextView_CommentsCounter.setText(String.valueOf(matchEventSubstitution.getComments().size()));
            mTextView_CommentsCounter.setBackgroundResource(R.drawable.match_events_comment_notification_no_new);
        }
    }

    private void setVisibility(boolean isLocal, boolean hasComments) {
        // GONE rather than INVISIBLE means the hidden side takes no space in the row. The home and
        // away values are always opposites.
        int visibilityIsLocal = isLocal ? View.VISIBLE : View.GONE;
        int visibilityIsAway = !isLocal ? View.VISIBLE : View.GONE;
        int commentsVisibility = !hasComments ? View.GONE : View.VISIBLE;

        mFrameLayout_SubstitutionIconHome.setVisibility(visibilityIsLocal);
        mTextView_PlayerOffHome.setVisibility(visibilityIsLocal);
        mTextView_PlayerOnHome.setVisibility(visibilityIsLocal);

        mFrameLayout_SubstitutionIconAway.setVisibility(visibilityIsAway);
        mTextView_PlayerOffAway.setVisibility(visibilityIsAway);
        mTextView_PlayerOnAway.setVisibility(visibilityIsAway);

        mTextView_CommentsCounter.setVisibility(commentsVisibility);
    }
}
