/*
 * Holds typed references to the league table layout's views and to the bindings of its two
 * included layouts. A subclass constructor locates all of them and passes them in. The included
 * bindings are also registered as contained bindings, so they are linked to this binding as
 * children rather than held only as plain fields. There are no variables and no inflate helpers;
 * the class only keeps view fields.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LeagueTableFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View mDivider;
    @NonNull
    public final com.daltelin.daltelin.ui.customViews.emptyView.EmptyView mEmptyView;
    @NonNull
    public final com.daltelin.daltelin.ui.customViews.errorView.ErrorView mErrorView;
    @Nullable
    public final com.daltelin.daltelin.databinding.LeagueTableGlossaryBinding mGlossaryBinding;
    @Nullable
    public final com.daltelin.daltelin.databinding.LoadingIndicatorBinding mProgressBarBinding;
    @NonNull
    public final androidx.core.widget.NestedScrollView mNestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner mSpinner;

    protected LeagueTableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View mDivider
        , com.daltelin.daltelin.ui.customViews.emptyView.EmptyView mEmptyView
        , com.daltelin.daltelin.ui.customViews.errorView.ErrorView mErrorView
        , com.daltelin.daltelin.databinding.LeagueTableGlossaryBinding mGlossaryBinding
        , com.daltelin.daltelin.databinding.LoadingIndicatorBinding mProgressBarBinding
        , androidx.core.widget.NestedScrollView mNestedScrollView
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , androidx.constraintlayout.widget.ConstraintLayout mRootLayout
        , androidx.appcompat.widget.AppCompatSpinner mSpinner
    ) {
        // _localFieldCount is passed on unchanged and sets how many observable slots the base
        // class reserves for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.mDivider = mDivider;
        this.mEmptyView = mEmptyView;
        this.mErrorView = mErrorView;
        this.mGlossaryBinding = mGlossaryBinding;
        // setContainedBinding links the included binding to this one as its container. The same is
        // done for both includes, right after each field is set.
        setContainedBinding(mGlossaryBinding);
        this.mProgressBarBinding = mProgressBarBinding;
        setContainedBinding(mProgressBarBinding);
        this.mNestedScrollView = mNestedScrollView;
        this.mRecyclerView = mRecyclerView;
        this.mRootLayout = mRootLayout;
        this.mSpinner = mSpinner;
    }
}
