/*
 * Gives typed access to the goal contribution screen's views: three included bindings (toolbar,
 * loading indicator, upward shadow), the team tabs and pager, the scorer and assister buttons and
 * the error view. The constructor stores every view and links each included binding to this one,
 * so all three are in place before a subclass touches them.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.google.android.material.tabs.TabLayout;

/**
 * The goal contribution screen: toolbar, loading indicator and shadow includes, the two team tabs
 * with their pages, the scorer and assister buttons and the error view.
 */
public abstract class GoalContributionActivityBinding extends ViewDataBinding {
    /**
     * These three fields are bindings of included layouts rather than views.
     */
    public final AbstractToolbarBinding toolbarElevated;
    public final LoadingIndicatorBinding progressBar;
    public final DividerBinding shadowUpwards;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final LinearLayout buttonsLayout;
    public final TextView buttonScorer;
    public final TextView buttonAssister;
    public final ErrorView errorView;

    protected GoalContributionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AbstractToolbarBinding toolbarElevated, LoadingIndicatorBinding progressBar,
                                              DividerBinding shadowUpwards, TabLayout tabLayout, ViewPager viewPager,
                                              LinearLayout buttonsLayout, TextView buttonScorer, TextView buttonAssister,
                                              ErrorView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarElevated = toolbarElevated;
        // Links the included binding to this one so its pending bindings run with this binding's
        // passes.
        setContainedBinding(this.toolbarElevated);
        this.progressBar = progressBar;
        setContainedBinding(this.progressBar);
        this.shadowUpwards = shadowUpwards;
        setContainedBinding(this.shadowUpwards);
        this.tabLayout = tabLayout;
        // Plain views need no such link; they are only stored.
        this.viewPager = viewPager;
        this.buttonsLayout = buttonsLayout;
        this.buttonScorer = buttonScorer;
        this.buttonAssister = buttonAssister;
        this.errorView = errorView;
    }
}
