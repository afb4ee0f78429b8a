/*
 * Holds the title TextView of a header row, looked up once when the row is created so the adapter
 * can set the section title on each bind.
 */
package com.daltelin.daltelin.matchDetails.pickUpPenaltyTakerAndResult;

import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.matchDetails.ViewHolder;

class ViewHolderPickUpPenaltyTakerRowHeader extends ViewHolder {

    private TextView mTextView_HeaderTitle;

    //Constructor.
    public ViewHolderPickUpPenaltyTakerRowHeader(View itemView) {
        super(itemView);
        mTextView_HeaderTitle = (TextView) itemView.findViewById(R.id.pick_up_penalty_taker_recycler_view_row_header);
    }

    //Getters and Setters.
    public TextView getTextView_HeaderTitle() {
        return mTextView_HeaderTitle;
    }

    /**
     * Replaces only the held reference; the inflated row keeps its own view.
     */
    public void setTextView_HeaderTitle(TextView mTextView_HeaderTitle) {
        this.mTextView_HeaderTitle = mTextView_HeaderTitle;
    }
}
