/*
 * Binds a change of match state to a row that shows the state's upper-case acronym, a secondary
 * label, a comment counter, and vertical lines above and below. setData works out whether there
 * are comments and lets setVisibility use the numeric state code to decide which lines and whether
 * the secondary label show. The secondary label's text is never written here; only its visibility
 * changes.
 */
package com.daltelin.daltelin.matchDetails.matchEvents.viewHolders;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.MatchEventState;
import com.daltelin.daltelin.matchDetails.ViewHolder;
import com.daltelin.daltelin.utils.UtilsMatch;

public class ViewHolderMatchEventState extends ViewHolder {

    //Views
    private final TextView mTextView_MainState;
    private final TextView mTextView_SecondaryState;
    private final TextView mTextView_CommentsCounter;
    private final View mView_VerticalLineTop;
    private final View mView_VerticalLineBottom;

    public ViewHolderMatchEventState(@NonNull View itemView) {
        super(itemView);

        mTextView_MainState = itemView.findViewById(R.id.match_event_state_break_TextView_main);
        mTextView_SecondaryState = itemView.findViewById(R.id.match_event_state_break_TextView_secondary);
        mTextView_CommentsCounter = itemView.findViewById(R.id.match_event_State_break_TextView_comments_counter);
        mView_VerticalLineTop = itemView.findViewById(R.id.match_event_state_break_period_vertical_line_top);
        mView_VerticalLineBottom = itemView.findViewById(R.id.match_event_state_break_period_vertical_line_bottom);

    }

    public void setData(@NonNull MatchEventState matchEventState){
        final int stateCode = matchEventState.getStateCode();
        // A null comment list and an empty one both count as no comments.
        boolean hasComments = matchEventState.getComments() != null && matchEventState.getComments().size() != 0;

        setVisibility(stateCode, hasComments);

        mTextView_MainState.setText(UtilsMatch.getMatchStateAcronymUpperCase(stateCode));

        if(hasComments){
            mTextView_CommentsCounter.setBackgroundResource(R.drawable.match_events_comment_notification_no_new);
            mTextView_CommentsCounter.setText(String.valueOf(matchEventState.getComments().size()));
        }

    }

    /**
     * Code 1 hides the bottom line, codes above 8 hide the top line, and only codes 4 to 7 show
     * the secondary label. For example, 5 shows both lines and the label, 9 hides the top line and
     * the label, and 1 keeps the top line but drops the bottom one.
     */
    private void setVisibility(int state, boolean hasComments) {
        final int visibilityTopLine = state > 8 ? View.GONE : View.VISIBLE;
        final int visibilityBottomLine = state == 1 ? View.GONE : View.VISIBLE;
        final int visibilityHasComments = hasComments ? View.VISIBLE : View.GONE;
        final int secondaryVisibility = state > 3 && state < 8 ? View.VISIBLE : View.GONE;

        mView_VerticalLineTop.setVisibility(visibilityTopLine);
        mView_VerticalLineBottom.setVisibility(visibilityBottomLine);
        mTextView_SecondaryState.setVisibility(secondaryVisibility);
        mTextView_CommentsCounter.setVisibility(visibilityHasComments);
    }

}
