/*
 * Wires a FiltersHeaderVH to its layout. The constructor finds both switches by id, failing if
 * either is missing or has another type, and reads the short animation time into mDelay. unbind
 * clears the switch references and may be called only once.
 */
package com.daltelin.daltelin.ui.matchList.filter.viewHolders;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class FiltersHeaderVH_ViewBinding implements Unbinder {
    private FiltersHeaderVH target;

    public FiltersHeaderVH_ViewBinding(FiltersHeaderVH target, View source) {
        this.target = target;

        target.mShowLiveMatchesSwitch = Utils.findRequiredViewAsType(source, R.id.filters_header_vh_switch_live_matches, "field 'mShowLiveMatchesSwitch'", SwitchCompat.class);
        target.mFilterByCompetitionSwitch = Utils.findRequiredViewAsType(source, R.id.filters_header_vh_switch_filter_matches, "field 'mFilterByCompetitionSwitch'", SwitchCompat.class);
        target.mDelay = source.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public void unbind() {
        FiltersHeaderVH target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShowLiveMatchesSwitch = null;
        target.mFilterByCompetitionSwitch = null;

    }
}
