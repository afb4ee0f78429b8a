/*
 * Finds the header TextView of a GenericListHeader row when constructed and nulls it on unbind.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class GenericListHeader_ViewBinding implements Unbinder {
    private GenericListHeader target;

    public GenericListHeader_ViewBinding(GenericListHeader target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the id is missing or is not
        // a TextView.
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.generic_list_header, "field 'mHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        GenericListHeader target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeader = null;
    }
}
