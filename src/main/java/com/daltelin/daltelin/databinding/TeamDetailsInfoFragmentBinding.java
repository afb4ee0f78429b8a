/*
 * Gives the team-details info layout a typed handle on its scroll view and on the form and stadium
 * custom views it contains, plus inflate helpers. The three-argument inflate passes the default
 * binding component to the deprecated four-argument one. That overload inflates the info fragment
 * layout through the base class and casts the returned binding.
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

public abstract class TeamDetailsInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.daltelin.daltelin.ui.teamDetails.info.form.TeamDetailsInfoFormView mFormView;
    @NonNull
    public final android.widget.ScrollView mScrollView;
    @NonNull
    public final com.daltelin.daltelin.ui.teamDetails.info.stadium.TeamDetailsInfoStadiumView mStadiumView;

    protected TeamDetailsInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltelin.daltelin.ui.teamDetails.info.form.TeamDetailsInfoFormView mFormView
        , android.widget.ScrollView mScrollView
        , com.daltelin.daltelin.ui.teamDetails.info.stadium.TeamDetailsInfoStadiumView mStadiumView
    ) {
        // The views arrive already located by the subclass; this constructor only keeps them.
        super(_bindingComponent, _root, _localFieldCount);
        this.mFormView = mFormView;
        this.mScrollView = mScrollView;
        this.mStadiumView = mStadiumView;
    }
    @NonNull
    public static TeamDetailsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TeamDetailsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this type, so it must be the binding made for this
        // layout.
        return (TeamDetailsInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.team_details_info_fragment, root, attachToRoot, component);
    }
}
