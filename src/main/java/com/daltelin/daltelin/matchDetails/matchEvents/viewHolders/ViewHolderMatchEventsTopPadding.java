/*
 * Holds the top padding row of the match events list and lets callers show or hide the vertical
 * line drawn through it.
 */
package com.daltelin.daltelin.matchDetails.matchEvents.viewHolders;

import android.support.annotation.NonNull;
import android.view.View;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.matchDetails.ViewHolder;

public class ViewHolderMatchEventsTopPadding extends ViewHolder {

    private View mVerticalLine;

    public ViewHolderMatchEventsTopPadding(@NonNull View itemView) {
        super(itemView);

        initialise(itemView);
    }

    private void initialise(@NonNull View itemView) {
        mVerticalLine = itemView.findViewById(R.id.view_holder_match_events_top_padding_vertical_line);
    }

    /**
     * GONE removes the line from the layout instead of only making it invisible.
     */
    public void showLine(boolean showLine) {
        mVerticalLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
    }
}
