/*
 * Shows a day heading in the matches list, taking its date from a match's start time through
 * UtilsTime.getDisplayDateByDayFromMillis.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.matches.viewHolders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.utils.UtilsTime;

public class CompetitionMatchesViewHolderSubHeader extends RecyclerView.ViewHolder {

    private TextView mSubHeader;

    public CompetitionMatchesViewHolderSubHeader(@NonNull final View itemView) {
        super(itemView);
        initialise(itemView);
    }

    private void initialise(@NonNull final View itemView) {

        mSubHeader = (TextView) itemView.findViewById(R.id.competition_matches_sub_header);

    }

    /**
     * Receives the first match of the day rather than a header entry, because header entries are
     * null in the adapter's list.
     */
    public void setData(@NonNull final Match match) {

        mSubHeader.setText(UtilsTime.getDisplayDateByDayFromMillis(match.getStart()));

    }

}
