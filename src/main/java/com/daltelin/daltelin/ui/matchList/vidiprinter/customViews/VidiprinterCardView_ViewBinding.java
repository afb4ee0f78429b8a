/*
 * Connects VidiprinterCardView's three annotated fields to the children of its inflated layout and
 * clears them again on unbind. Each lookup fails at construction if an id is missing or belongs to
 * a view of another type.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.customViews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class VidiprinterCardView_ViewBinding implements Unbinder {
    private VidiprinterCardView target;

    public VidiprinterCardView_ViewBinding(VidiprinterCardView target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_view_card_icon, "field 'mIcon'", ImageView.class);
        target.mPlayer = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_view_card_player, "field 'mPlayer'", TextView.class);
        target.mDetails = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_view_card_details, "field 'mDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        VidiprinterCardView target = this.target;
        // The first unbind sets target to null, so a second call throws here rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mPlayer = null;
        target.mDetails = null;
    }
}
