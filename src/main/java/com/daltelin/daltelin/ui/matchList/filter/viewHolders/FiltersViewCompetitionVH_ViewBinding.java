/*
 * Wires a FiltersViewCompetitionVH to its layout. It finds the checkbox and name by id, failing if
 * either is missing or has another type, sends root-row clicks to onRootViewClick, and reads the
 * short animation time into mDelay. unbind clears the views and the row listener, and throws if it
 * is called again.
 */
package com.daltelin.daltelin.ui.matchList.filter.viewHolders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class FiltersViewCompetitionVH_ViewBinding implements Unbinder {
    private FiltersViewCompetitionVH target;

    private View rootLayoutView;

    public FiltersViewCompetitionVH_ViewBinding(final FiltersViewCompetitionVH target, View source) {
        this.target = target;

        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.match_filters_competition_vh_switch, "field 'mCheckBox'", CheckBox.class);
        target.mCompetitionName = Utils.findRequiredViewAsType(source, R.id.match_filters_competition_vh_name, "field 'mCompetitionName'", TextView.class);

        rootLayoutView = Utils.findRequiredView(source, R.id.filter_competition_rootLayout, "method 'onRootViewClick'");
        // Debounced, so a rapid repeat click on the row does not flip the checkbox twice.
        rootLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRootViewClick();
            }
        });

        target.mDelay = source.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public void unbind() {
        FiltersViewCompetitionVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
        target.mCompetitionName = null;

        // The row listener is removed so the view stops calling into the released holder.
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
