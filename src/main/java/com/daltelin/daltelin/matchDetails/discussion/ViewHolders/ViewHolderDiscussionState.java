/*
 * Shows the header of a discussion about a change in match state: the long upper-case state text
 * and the clock time when the state changed. It also picks the empty view subtitle from the
 * numeric state code. The subtitle lookup is a plain switch over the codes that have string
 * resources.
 */
package com.daltelin.daltelin.matchDetails.discussion.ViewHolders;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventState;
import com.daltelin.daltelin.utils.UtilsMatch;
import com.daltelin.daltelin.utils.UtilsTime;

public class ViewHolderDiscussionState extends ViewHolderDiscussion {

    private final TextView mTextView_MatchStateLong, mTextView_StateEventTime;

    public ViewHolderDiscussionState(@LayoutRes View view) {
        super(view);

        mTextView_MatchStateLong = (TextView) view.findViewById(R.id.event_discussion_header_state_textView_match_state_long);
        mTextView_StateEventTime = (TextView) view.findViewById(R.id.event_discussion_header_state_textView_event_time);
    }

    /**
     * The event must be a MatchEventState, or the cast throws ClassCastException.
     */
    public void setData(MatchEvent event) {
        MatchEventState stateEvent = (MatchEventState) event;
        // The state text is built from the state code itself rather than from a match time object.
        // The last argument is false, while the card and goal headers pass true.
        mTextView_MatchStateLong.setText(UtilsMatch.getMatchStateTextLongUpperCase(
                stateEvent.getStateCode(),
                stateEvent.getMatchTimeString(),
                false));

        // Shows the clock time the state change happened, formatted from its millisecond
        // timestamp.
        mTextView_StateEventTime.setText(
                UtilsTime.getFixtureTimeFromMillis(stateEvent.getHappenedAt()));

        // The title is the same for every state; only the subtitle depends on the code.
        mContentManagerView.setEmptyViewTitle(mContext.getString(R.string.empty_view_no_comments));
        // Each match state code has its own empty view subtitle
        switch (stateEvent.getStateCode()) {
            // Codes 1 to 9, 101 and 102 each map to their own subtitle. Any other code matches no
            // case, so the subtitle keeps whatever value was last set on the content manager view.
            case 1:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_1));
                break;
            case 2:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_2));
                break;
            case 3:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_3));
                break;
            case 4:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_4));
                break;
            case 5:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_5));
                break;
            case 6:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_6));
                break;
            case 7:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_7));
                break;
            case 8:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_8));
                break;
            case 9:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_9));
                break;
            case 101:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_101));
                break;
            case 102:
                mContentManagerView.setEmptyViewSubtitle(mContext.getString(R.string.empty_view_subtitle_state_102));
                break;
        }
    }
}
