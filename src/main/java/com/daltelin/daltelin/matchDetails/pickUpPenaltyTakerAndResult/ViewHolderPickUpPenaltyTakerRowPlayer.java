/*
 * Keeps the number and name TextViews of one player row, looked up once from the inflated layout
 * when the holder is created. The adapter reads them through the getters on each bind to set the
 * text and the name colour.
 */
package com.daltelin.daltelin.matchDetails.pickUpPenaltyTakerAndResult;

import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.matchDetails.ViewHolder;

class ViewHolderPickUpPenaltyTakerRowPlayer extends ViewHolder {

    private TextView mTextView_PlayerNumber;
    private TextView mTextView_PlayerName;


    //Constructor.
    public ViewHolderPickUpPenaltyTakerRowPlayer(View itemView) {
        super(itemView);
        // The getters and setters named for the home player read and replace these same two
        // fields; replacing a field does not change the inflated row.
        mTextView_PlayerNumber = (TextView) itemView.findViewById(R.id.pick_up_penalty_taker_fragment_recycler_view_row_textView_player_number);
        mTextView_PlayerName = (TextView) itemView.findViewById(R.id.pick_up_penalty_taker_fragment_recycler_view_row_textView_player_name);
    }

    //Getters and Setters.
    public TextView getTextView_HomePlayerNumber() {
        return mTextView_PlayerNumber;
    }

    public void setTextView_HomePlayerNumber(TextView mTextView_HomePlayerNumber) {
        this.mTextView_PlayerNumber = mTextView_HomePlayerNumber;
    }

    public TextView getTextView_HomePlayerName() {
        return mTextView_PlayerName;
    }

    public void setTextView_HomePlayerName(TextView mTextView_HomePlayerName) {
        this.mTextView_PlayerName = mTextView_HomePlayerName;
    }

}
