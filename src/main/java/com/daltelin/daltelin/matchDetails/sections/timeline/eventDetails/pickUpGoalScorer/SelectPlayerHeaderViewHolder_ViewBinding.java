/*
 * Fills and clears the view field of SelectPlayerHeaderViewHolder. The constructor finds the
 * header TextView by id and stores it in mHeader, and unbind sets that field back to null.
 */
package com.daltelin.daltelin.matchDetails.sections.timeline.eventDetails.pickUpGoalScorer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class SelectPlayerHeaderViewHolder_ViewBinding implements Unbinder {

    private SelectPlayerHeaderViewHolder target;

    public SelectPlayerHeaderViewHolder_ViewBinding(SelectPlayerHeaderViewHolder target, View source) {
        this.target = target;

        target.mHeader = Utils.findRequiredViewAsType(source, R.id.select_player_row_header_view_holder, "field 'mHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectPlayerHeaderViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeader = null;
    }
}
