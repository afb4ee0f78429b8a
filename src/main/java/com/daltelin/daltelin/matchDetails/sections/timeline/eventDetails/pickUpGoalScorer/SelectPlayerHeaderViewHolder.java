/*
 * Header row for a list where a player is picked: it sets the header TextView to one of three
 * fixed strings and sets its top margin. Views are bound once in the constructor. After that, a
 * caller chooses the header by calling one show method, which writes both the text and the margin.
 */
package com.daltelin.daltelin.matchDetails.sections.timeline.eventDetails.pickUpGoalScorer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.common.DeviceUtils;
import com.daltelin.daltelin.utils.views.TextViewUtils;

public class SelectPlayerHeaderViewHolder extends RecyclerView.ViewHolder {


    /*
     Views
     */
    @BindView(R.id.select_player_row_header_view_holder)
    TextView mHeader;


    /*
     Constructor
     */
    public SelectPlayerHeaderViewHolder(View view) {
        super(view);
        // Binding has to finish here because every show method reads mHeader.
        bindViews(view);
    }


    /*
     Private methods
     */
    private void bindViews(View view) {
        // ButterKnife.bind finds SelectPlayerHeaderViewHolder_ViewBinding, whose constructor
        // assigns mHeader from the row view.
        ButterKnife.bind(this, view);
    }


    /*
     Public methods
     */
    public void showStartingEleven(boolean hasMargin) {
        mHeader.setText(R.string.starting_eleven);
        // When hasMargin is true the top margin is 0; when it is false it is 16dp converted to
        // pixels. Both branches write the margin, so a recycled holder loses the value from its
        // previous row.
        TextViewUtils.setMargins(mHeader, 0, hasMargin ? 0 : DeviceUtils.dpToPx(16), 0, 0);
    }

    public void showBench(boolean hasMargin) {
        mHeader.setText(R.string.bench);
        TextViewUtils.setMargins(mHeader, 0, hasMargin ? 0 : DeviceUtils.dpToPx(16), 0, 0);
    }

    public void showSquadPlayers(boolean hasMargin) {
        mHeader.setText(R.string.squad_players);
        TextViewUtils.setMargins(mHeader, 0, hasMargin ? 0 : DeviceUtils.dpToPx(16), 0, 0);
    }
}
