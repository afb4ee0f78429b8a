/*
 * Caches the title TextView of a header row, found once in the constructor so binding can set its
 * text without searching the row view again.
 */
package com.daltelin.daltelin.matchDetails.pickUpGoalScorer;

import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.matchDetails.ViewHolder;

/**
 * A basic {@link ViewHolder}, for a header in the {@link PickUpGoalScorerActivity}
 */
class ViewHolderPickUpGoalScorerRowHeader extends ViewHolder {

    private TextView mTextView_HeaderTitle;

    public ViewHolderPickUpGoalScorerRowHeader(View itemView) {
        super(itemView);
        mTextView_HeaderTitle = (TextView) itemView.findViewById(R.id.pick_up_player_recycler_view_row_header);
    }

    public TextView getTextView_HeaderTitle() {
        return mTextView_HeaderTitle;
    }

    /**
     * Replaces only the cached reference; the row's layout is left unchanged.
     */
    public void setTextView_HeaderTitle(TextView textView_HeaderTitle) {
        mTextView_HeaderTitle = textView_HeaderTitle;
    }
}
