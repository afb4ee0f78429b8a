/*
 * Links VidiprinterStateView's icon, label and two team fields to its inflated layout, failing at
 * bind time if an id is missing or has the wrong type. It nulls those fields again on unbind.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.customViews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class VidiprinterStateView_ViewBinding implements Unbinder {
    private VidiprinterStateView target;

    /**
     * Source is the view the ids are searched under. When the state view binds itself, that is the
     * frame into which initView inflated the layout.
     */
    public VidiprinterStateView_ViewBinding(VidiprinterStateView target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_state_view_icon, "field 'mIcon'", ImageView.class);
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_state_view_label, "field 'mLabel'", TextView.class);
        target.mHomeTeam = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_state_view_home_team, "field 'mHomeTeam'", TextView.class);
        target.mAwayTeam = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_state_view_away_team, "field 'mAwayTeam'", TextView.class);
    }

    @Override
    public void unbind() {
        VidiprinterStateView target = this.target;
        // The first unbind drops target, so a second call throws IllegalStateException instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mLabel = null;
        target.mHomeTeam = null;
        target.mAwayTeam = null;
    }
}
