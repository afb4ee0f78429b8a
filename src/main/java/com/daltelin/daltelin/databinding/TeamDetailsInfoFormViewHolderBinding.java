/*
 * Gives callers a typed handle on the form-entry layout: three view fields, a protected view model
 * that subclasses read when binding, and inflate helpers. The three-argument inflate delegates to
 * the four-argument one with the default binding component. That overload inflates the layout
 * through the base class and casts the result to this type.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.teamDetails.info.form.TeamDetailsInfoFormMatchViewModel;

public abstract class TeamDetailsInfoFormViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    @NonNull
    public final android.widget.TextView mSubtitle;
    protected TeamDetailsInfoFormMatchViewModel mViewModel;

    protected TeamDetailsInfoFormViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mTitle
        , androidx.constraintlayout.widget.ConstraintLayout mContainer
        , android.widget.TextView mSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitle = mTitle;
        this.mContainer = mContainer;
        this.mSubtitle = mSubtitle;
    }
    /**
     * Subclasses store the model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable TeamDetailsInfoFormMatchViewModel ViewModel);

    @NonNull
    public static TeamDetailsInfoFormViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeamDetailsInfoFormViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the entry layout, adds it to root when attachToRoot is true,
        // and returns the binding created for it.
        return (TeamDetailsInfoFormViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.team_details_info_form_view_vh, root, attachToRoot, component);
    }
}
