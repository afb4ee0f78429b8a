/*
 * Holds one player row, looking up its name, number and label text views once by ID when created
 * so binding does not search the layout again. setSelected forwards to the row's root view, which
 * is the same view the activity's click handler receives and checks with isSelected.
 */
package com.daltelin.daltelin.matchDetails.lineUp.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;

/* package */ class ViewHolderReportLineUpPlayer extends RecyclerView.ViewHolder {
    private final View mItemView;
    private TextView mTextView_SquadPlayerName;
    private TextView mTextView_SquadPlayerNumber;
    private TextView mTextView_SquadPlayerLabel;

    /**
     * The three lookups assume the inflated row layout contains all three IDs.
     */
    public ViewHolderReportLineUpPlayer(View itemView) {
        super(itemView);
        mItemView = itemView;
        mTextView_SquadPlayerName = (TextView) itemView.findViewById(R.id.report_line_up_recyclerView_view_holder_textView_player_name);
        mTextView_SquadPlayerNumber = (TextView) itemView.findViewById(R.id.report_line_up_recyclerView_view_holder_textView_player_number);
        mTextView_SquadPlayerLabel = (TextView) itemView.findViewById(R.id.report_line_up_recyclerView_view_holder_textView_label);
    }

    public TextView getTextView_SquadPlayerName() {
        return mTextView_SquadPlayerName;
    }

    public void setTextView_SquadPlayerName(TextView textView_SquadPlayerName) {
        mTextView_SquadPlayerName = textView_SquadPlayerName;
    }

    public TextView getTextView_SquadPlayerNumber() {
        return mTextView_SquadPlayerNumber;
    }

    public void setTextView_SquadPlayerNumber(TextView mTextView_SquadPlayerNumber) {
        this.mTextView_SquadPlayerNumber = mTextView_SquadPlayerNumber;
    }

    public TextView getTextView_SquadPlayerLabel() {
        return mTextView_SquadPlayerLabel;
    }

    public void setTextView_SquadPlayerLabel(TextView mTextView_SquadPlayerLabel) {
        this.mTextView_SquadPlayerLabel = mTextView_SquadPlayerLabel;
    }

    /**
     * Sets the root view's selected flag rather than any child's, so the whole row carries the
     * state that the click handler reads.
     */
    public void setSelected(boolean selected) {
        mItemView.setSelected(selected);
    }
}
