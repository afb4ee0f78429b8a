/*
 * Binds VidiprinterHeaderView's retry text, progress bar and three event child views. It routes
 * retry taps to onRetryClick and reads the platform's short animation duration into the view. It
 * keeps the retry view so that unbind can detach the click listener as well as clear the fields.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.customViews;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class VidiprinterHeaderView_ViewBinding implements Unbinder {
    private VidiprinterHeaderView target;

    private View retryView;

    public VidiprinterHeaderView_ViewBinding(final VidiprinterHeaderView target, View source) {
        this.target = target;

        View view;
        // The retry view is looked up once and serves both as a field and as the click source. The
        // description names both, so the error raised for a missing id points at the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.vidiprinter_header_view_retry, "field 'mVidiprinterRetry' and method 'onRetryClick'");
        target.mVidiprinterRetry = Utils.castView(view, R.id.vidiprinter_header_view_retry, "field 'mVidiprinterRetry'", TextView.class);
        retryView = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself on a later
        // main-thread pass, so a fast double tap triggers only one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRetryClick();
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.vidiprinter_header_view_progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mVidiprinterCardView = Utils.findRequiredViewAsType(source, R.id.vidiprinterCardView, "field 'mVidiprinterCardView'", VidiprinterCardView.class);
        target.mVidiprinterGoalView = Utils.findRequiredViewAsType(source, R.id.vidiprinterGoalView, "field 'mVidiprinterGoalView'", VidiprinterGoalView.class);
        target.mVidiprinterStateView = Utils.findRequiredViewAsType(source, R.id.vidiprinterStateView, "field 'mVidiprinterStateView'", VidiprinterStateView.class);

        Context context = source.getContext();
        // Read from resources here rather than resolved per animation, so the header reuses one
        // duration for both the fade-out and the fade-in.
        target.mShortAnimationDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public void unbind() {
        VidiprinterHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVidiprinterRetry = null;
        target.mProgressBar = null;
        target.mVidiprinterCardView = null;
        target.mVidiprinterGoalView = null;
        target.mVidiprinterStateView = null;

        // Removing the listener stops a later tap from calling onRetryClick on a view whose fields
        // are now null.
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
