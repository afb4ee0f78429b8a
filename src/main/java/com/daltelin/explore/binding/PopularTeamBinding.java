/*
 * Declares the abstract binding for a popular-team card. It holds the badge image view, the name
 * text view and the bound PopularTeam. It also offers inflate helpers that build the binding from
 * the explore_popular_team_vh layout.
 */
package com.daltelin.explore.binding;

import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.content.view.list.adapter.PopularTeam;

public abstract class PopularTeamBinding extends ViewDataBinding {

    protected PopularTeam item;
    public final android.widget.ImageView teamBadge;
    public final android.widget.TextView teamName;

    protected PopularTeamBinding(java.lang.Object _bindingComponent
            , android.view.View _root
            , int _localFieldCount
            , android.widget.ImageView teamBadge
            , android.widget.TextView teamName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamBadge = teamBadge;
        this.teamName = teamName;
    }

    public static PopularTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; both overloads end in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopularTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the binding created for this layout is a PopularTeamBinding; any
        // other type throws ClassCastException here.
        return (PopularTeamBinding)
                ViewDataBinding.inflateInternal(inflater, com.daltelin.explore.databinding.ExploreViewIds.LayoutIds.explore_popular_team_vh, root, attachToRoot, component);
    }

    public abstract void setItem(PopularTeam Item);

    public PopularTeam getItem() {
        return item;
    }

}
