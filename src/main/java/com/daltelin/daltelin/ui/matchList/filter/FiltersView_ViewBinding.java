/*
 * Connects a FiltersView to its inflated layout. The constructor assigns the four annotated views
 * by id and attaches click listeners that forward the All and None buttons to onAllButtonClick and
 * onNoneButtonClick. The two button views are kept so unbind can detach their listeners while
 * clearing the view fields.
 */
package com.daltelin.daltelin.ui.matchList.filter;

import android.support.percent.PercentFrameLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class FiltersView_ViewBinding implements Unbinder {

    private FiltersView target;

    private View allButton;
    private View noneButton;

    public FiltersView_ViewBinding(final FiltersView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id fails at bind time, with the quoted field or
        // method name in the message.
        target.mShadowUpwards = Utils.findRequiredView(source, R.id.shadow_upwards, "field 'mShadowUpwards'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.match_filter_view_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPercentFrameLayout = Utils.findRequiredViewAsType(source, R.id.match_filter_view_buttons_layout, "field 'mPercentFrameLayout'", PercentFrameLayout.class);
        target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.match_filter_view_contentManagerView, "field 'mContentManagerView'", ContentManagerView.class);

        allButton = Utils.findRequiredView(source, R.id.match_filter_view_button_all, "method 'onAllButtonClick'");
        // DebouncingOnClickListener drops a click that follows another before the main thread has
        // handled the first, so a double tap does not post the event twice.
        allButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllButtonClick();
            }
        });
        noneButton = Utils.findRequiredView(source, R.id.match_filter_view_button_none, "method 'onNoneButtonClick'");
        noneButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoneButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        FiltersView target = this.target;
        // Unbinding twice is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShadowUpwards = null;
        target.mRecyclerView = null;
        target.mPercentFrameLayout = null;
        target.mContentManagerView = null;

        // Clearing the listeners stops them from calling back into a released view.
        allButton.setOnClickListener(null);
        allButton = null;
        noneButton.setOnClickListener(null);
        noneButton = null;
    }
}
