/*
 * Shows the header of a substitution event discussion: the short names of the incoming and
 * outgoing players and a label for the minute the player went off. It also sets the empty view
 * title and subtitle.
 */
package com.daltelin.daltelin.matchDetails.discussion.ViewHolders;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventSubstitution;

public class ViewHolderDiscussionSubstitution extends ViewHolderDiscussion {

    private final TextView mTextView_PlayerOn, mTextView_PlayerOff, mTextView_MinutesPlayerOff;

    public ViewHolderDiscussionSubstitution(@LayoutRes View view) {
        super(view);

        mTextView_PlayerOn = (TextView) view.findViewById(R.id.event_discussion_header_substitution_textView_player_on);
        mTextView_PlayerOff = (TextView) view.findViewById(R.id.event_discussion_header_substitution_textView_player_off);
        mTextView_MinutesPlayerOff = (TextView) view.findViewById(R.id.event_discussion_header_substitution_textView_minutes_player_off);
    }

    /**
     * The event must be a MatchEventSubstitution with both players non-null, or the cast or a
     * getShortName call fails.
     */
    public void setData(MatchEvent event) {
        mContentManagerView.setEmptyViewTitle(mContext.getString(R.string.empty_view_no_comments));
        mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_sub));

        MatchEventSubstitution eventSub = (MatchEventSubstitution) event;

        mTextView_PlayerOn.setText(eventSub.getPlayerOn().getShortName());
        mTextView_PlayerOff.setText(eventSub.getPlayerOff().getShortName());
        // The match time string is inserted as the argument of the player-off label format.
        mTextView_MinutesPlayerOff.setText(
                mContext.getString(
                        R.string.substitution_label_player_off,
                        eventSub.getMatchTimeString()));
    }


}
