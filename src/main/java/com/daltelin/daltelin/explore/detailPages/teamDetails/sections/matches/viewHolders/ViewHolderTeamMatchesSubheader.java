package com.daltelin.daltelin.explore.detailPages.teamDetails.sections.matches.viewHolders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.utils.UtilsTime;

/**
 * The adapter binds this to the match right after the subheader's position.
 */
public class ViewHolderTeamMatchesSubheader extends RecyclerView.ViewHolder {

    //Subheading textView
    private TextView mTextView_Subheader;

    public ViewHolderTeamMatchesSubheader(@NonNull View itemView) {
        super(itemView);
        initialise(itemView);
    }

    /**
     * Initialise the layout.
     */
    private void initialise(@NonNull View view) {
        mTextView_Subheader = (TextView) view.findViewById(R.id.team_matches_view_holder_subheader);
    }

    /**
     * Sets the data to the subheader
     *
     * @param match the <code>Match</code> whose month is displayed in the subheader.
     */
    public void setData(@NonNull Match match) {
        // Only that match's start is used, so the header's text comes from the first match of its
        // month.
        mTextView_Subheader.setText(UtilsTime.getDisplayDateByMonthFromMillis(match.getStart()));
    }
}
