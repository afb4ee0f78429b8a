/*
 * Holds the title TextView of a lineup header row, found once in the constructor from the header
 * layout. The adapter sets the section title on it at every bind, and the setter can swap in
 * another view.
 */
package com.daltelin.daltelin.matchDetails.lineUp.show;

import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.matchDetails.ViewHolder;

class ViewHolderLineUpRowHeader extends ViewHolder {
    private TextView mTextView_HeaderTitle;

    public ViewHolderLineUpRowHeader(View itemView) {
        super(itemView);

        mTextView_HeaderTitle = (TextView) itemView.findViewById(R.id.line_up_recycler_view_row_header);
    }

    public TextView getTextView_HeaderTitle() {
        return mTextView_HeaderTitle;
    }

    public void setTextView_HeaderTitle(TextView mTextView_HeaderTitle) {
        this.mTextView_HeaderTitle = mTextView_HeaderTitle;
    }
}
