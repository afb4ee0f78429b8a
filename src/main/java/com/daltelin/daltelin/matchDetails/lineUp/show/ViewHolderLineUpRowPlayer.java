/*
 * Holds the four TextViews of a lineup player row: the home number and name and the away number
 * and name. Each is found once in the constructor from the inflated player-row layout. The adapter
 * fetches them through the getters on every bind to set text and colour, and a setter replaces a
 * stored view, after which its getter returns the new one.
 */
package com.daltelin.daltelin.matchDetails.lineUp.show;

import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.matchDetails.ViewHolder;

/**
 *  ViewHolder are used to reuse views. And reduce the amount of work by finding views from XML references each time.
 */
class ViewHolderLineUpRowPlayer extends ViewHolder {

    private TextView mTextView_HomePlayerNumber;
    private TextView mTextView_HomePlayerName;
    private TextView mTextView_AwayPlayerNumber;
    private TextView mTextView_AwayPlayerName;

    /**
     * Each lookup uses an id from the player-row layout, so itemView must come from that layout;
     * otherwise findViewById returns null for that field and binding fails on it.
     */
    public ViewHolderLineUpRowPlayer(View itemView) {
        super(itemView);

        mTextView_HomePlayerNumber = (TextView) itemView.findViewById(R.id.line_ups_fragment_recycler_view_row_textView_player_home_number);
        mTextView_HomePlayerName = (TextView) itemView.findViewById(R.id.line_ups_fragment_recycler_view_row_textView_player_home_name);
        mTextView_AwayPlayerName = (TextView) itemView.findViewById(R.id.line_ups_fragment_recycler_view_row_textView_player_away_name);
        mTextView_AwayPlayerNumber = (TextView) itemView.findViewById(R.id.line_ups_fragment_recycler_view_row_textView_player_away_number);
    }

    public TextView getTextView_HomePlayerNumber() {
        return mTextView_HomePlayerNumber;
    }

    public void setTextView_HomePlayerNumber(TextView mTextView_HomePlayerNumber) {
        this.mTextView_HomePlayerNumber = mTextView_HomePlayerNumber;
    }

    public TextView getTextView_HomePlayerName() {
        return mTextView_HomePlayerName;
    }

    public void setTextView_HomePlayerName(TextView mTextView_HomePlayerName) {
        this.mTextView_HomePlayerName = mTextView_HomePlayerName;
    }

    public TextView getTextView_AwayPlayerNumber() {
        return mTextView_AwayPlayerNumber;
    }

    public void setTextView_AwayPlayerNumber(TextView mTextView_AwayPlayerNumber) {
        this.mTextView_AwayPlayerNumber = mTextView_AwayPlayerNumber;
    }

    public TextView getTextView_AwayPlayerName() {
        return mTextView_AwayPlayerName;
    }

    public void setTextView_AwayPlayerName(TextView mTextView_AwayPlayerName) {
        this.mTextView_AwayPlayerName = mTextView_AwayPlayerName;
    }
}
