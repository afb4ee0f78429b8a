/*
 * Holds a RecyclerView row that shows only header text, bound by ButterKnife in the constructor.
 * Callers pass either a string resource id or a ready string, and each call replaces the text.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class GenericListHeader extends RecyclerView.ViewHolder {
    @BindView(R.id.generic_list_header)
    TextView mHeader;

    public GenericListHeader(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setHeaderText(int resourceId) {
        mHeader.setText(resourceId);
    }

    public void setHeaderText(String headerString) {
        mHeader.setText(headerString);
    }
}
