/*
 * Declares the three views of one search result row and the view model bound to them. The static
 * inflate helpers inflate the result layout and cast the binding that data binding creates for it.
 * The overload without a component uses DataBindingUtil's default component.
 */
package com.daltelin.team.search.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.team.search.view.ResourceIds;
import com.daltelin.team.search.view.TeamSearchResultViewModel;

public abstract class TeamSearchResultBinding extends ViewDataBinding {
    public final ImageView teamCrest;

    public final ConstraintLayout resultLayout;

    public final TextView teamName;

    /**
     * The row's current view model, set through setViewModel and null until then.
     */
    protected TeamSearchResultViewModel viewModel;

    protected TeamSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView teamCrest
        , ConstraintLayout resultLayout
        , TextView teamName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamCrest = teamCrest;
        this.resultLayout = resultLayout;
        this.teamName = teamName;
    }

    /**
     * Implementations store the view model and schedule a rebind that refreshes the name and the
     * crest.
     */
    public abstract void setViewModel(TeamSearchResultViewModel viewModel);

    public TeamSearchResultViewModel getViewModel() {
        return viewModel;
    }

    public static TeamSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeamSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on SearchDataBinderMapper returning TeamSearchResultBindingImpl for this
        // layout's tag.
        return (TeamSearchResultBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.team_search_result_vh, root, attachToRoot, component);
    }

}
