/*
 * Wires a FiltersSubRegionVH to its layout. The constructor finds the flag, checkbox, name and
 * nested list by id, failing if any is missing or has another type, and routes clicks on the
 * header view to onSubRegionClick. unbind clears those references and the header's click listener,
 * and throws if called a second time.
 */
package com.daltelin.daltelin.ui.matchList.filter.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class FiltersSubRegionVH_ViewBinding implements Unbinder {
    private FiltersSubRegionVH target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View subRegionHeaderView;

    public FiltersSubRegionVH_ViewBinding(final FiltersSubRegionVH target, View source) {
        this.target = target;

        target.mFlag = Utils.findRequiredViewAsType(source, R.id.filter_sub_region_flag, "field 'mFlag'", ImageView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.filter_sub_region_checkBox, "field 'mCheckBox'", CheckBox.class);
        target.mSubRegionName = Utils.findRequiredViewAsType(source, R.id.filter_sub_region_name, "field 'mSubRegionName'", TextView.class);
        target.mRecyclerViewCompetitions = Utils.findRequiredViewAsType(source, R.id.filter_sub_region_recyclerView_competitions, "field 'mRecyclerViewCompetitions'", RecyclerView.class);

        subRegionHeaderView = Utils.findRequiredView(source, R.id.filter_sub_region_header, "method 'onSubRegionClick'");
        // A debouncing listener ignores a rapid repeat click, so a double tap does not toggle
        // expansion twice.
        subRegionHeaderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubRegionClick();
            }
        });
    }

    @Override
    public void unbind() {
        FiltersSubRegionVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlag = null;
        target.mCheckBox = null;
        target.mSubRegionName = null;
        target.mRecyclerViewCompetitions = null;

        // The listener is cleared before the reference is dropped, so the view no longer calls
        // into the old holder.
        subRegionHeaderView.setOnClickListener(null);
        subRegionHeaderView = null;
    }
}
