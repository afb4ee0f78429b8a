/*
 * Binds SelectablePlayerVH's name, details, root layout and divider views from the row view, and
 * routes a click anywhere on that row view to onRowClick. unbind clears those fields and the click
 * listener. The row view itself gets the listener, because the holder's OnClick names no id.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.common;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class SelectablePlayerVH_ViewBinding implements Unbinder {
    private SelectablePlayerVH target;

    private View viewSource;

    public SelectablePlayerVH_ViewBinding(final SelectablePlayerVH target, View source) {
        this.target = target;

        target.mPlayerName = Utils.findRequiredViewAsType(source, R.id.selectable_player_vh_name, "field 'mPlayerName'", TextView.class);
        target.mPlayerDetails = Utils.findRequiredViewAsType(source, R.id.selectable_player_vh_details, "field 'mPlayerDetails'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.selectable_player_vh_root_layout, "field 'mRootView'", ConstraintLayout.class);
        // The divider is taken as a plain View, so a view of any type with that id satisfies the
        // lookup.
        target.mDivider = Utils.findRequiredView(source, R.id.selectable_player_vh_divider, "field 'mDivider'");
        viewSource = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view passed on is this row view, so onRowClick toggles the selected
                // state of the whole row.
                target.onRowClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectablePlayerVH target = this.target;
        // As in the activity binding, unbind may run only once. After clearing the fields it
        // removes the row's listener, so the view no longer holds this holder.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPlayerName = null;
        target.mPlayerDetails = null;
        target.mRootView = null;
        target.mDivider = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
