/*
 * Wires the licenses screen's toolbar and recycler view into the activity's fields from the given
 * root view, failing through ButterKnife if either required view is missing or of the wrong type,
 * and nulls them again on unbind.
 */
package com.daltelin.daltelin.ui.about.openSourceLicenses;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class OpenSourceLicensesActivity_ViewBinding implements Unbinder {
    private OpenSourceLicensesActivity target;

    public OpenSourceLicensesActivity_ViewBinding(OpenSourceLicensesActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.open_source_licenses_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OpenSourceLicensesActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
    }
}
