/*
 * Caches the four TextViews of a player row, the home and away number and name, found once in the
 * constructor from the inflated row so each bind can set text and colour directly. Getters hand
 * out these references; setters swap a cached reference without touching the row's layout.
 */
package com.daltelin.daltelin.matchDetails.pickUpGoalScorer;

import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.matchDetails.ViewHolder;

/**
 * A basic {@link ViewHolder}, for a player in the {@link PickUpGoalScorerActivity}
 */
class ViewHolderPickUpGoalScorerRowPlayer extends ViewHolder {

    private TextView mTextView_HomePlayerNumber;
    private TextView mTextView_HomePlayerName;
    private TextView mTextView_AwayPlayerName;
    private TextView mTextView_AwayPlayerNumber;

    public ViewHolderPickUpGoalScorerRowPlayer(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks the id, so each of these four
        // ids must exist in the player row layout.
        mTextView_HomePlayerNumber = (TextView) itemView.findViewById(R.id.pick_up_player_fragment_recycler_view_row_textView_player_home_number);
        mTextView_HomePlayerName = (TextView) itemView.findViewById(R.id.pick_up_player_fragment_recycler_view_row_textView_player_home_name);
        mTextView_AwayPlayerName = (TextView) itemView.findViewById(R.id.pick_up_player_fragment_recycler_view_row_textView_player_away_name);
        mTextView_AwayPlayerNumber = (TextView) itemView.findViewById(R.id.pick_up_player_fragment_recycler_view_row_textView_player_away_number);
    }

    public TextView getTextView_HomePlayerNumber() {
        return mTextView_HomePlayerNumber;
    }

    public void setTextView_HomePlayerNumber(TextView textView_HomePlayerNumber) {
        mTextView_HomePlayerNumber = textView_HomePlayerNumber;
    }

    public TextView getTextView_HomePlayerName() {
        return mTextView_HomePlayerName;
    }

    public void setTextView_HomePlayerName(TextView textView_HomePlayerName) {
        mTextView_HomePlayerName = textView_HomePlayerName;
    }

    /**
     * The adapter sets both number views to an empty string when a row's player number is not
     * positive, as on padding rows.
     */
    public TextView getTextView_AwayPlayerNumber() {
        return mTextView_AwayPlayerNumber;
    }

    public void setTextView_AwayPlayerNumber(TextView textView_AwayPlayerNumber) {
        mTextView_AwayPlayerNumber = textView_AwayPlayerNumber;
    }

    public TextView getTextView_AwayPlayerName() {
        return mTextView_AwayPlayerName;
    }

    public void setTextView_AwayPlayerName(TextView textView_AwayPlayerName) {
        mTextView_AwayPlayerName = textView_AwayPlayerName;
    }
}
