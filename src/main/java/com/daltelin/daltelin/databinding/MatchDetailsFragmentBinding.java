/*
 * Abstract binding for the match details screen that holds the views a subclass pulls out of the
 * layout: the team, score, date, status, aggregate and penalty texts, the tab strip and pager, the
 * drawer, and two included layouts. The constructor receives every view already resolved and
 * stores it in a public final field. The click handler and header model live in protected fields
 * that the abstract setters, implemented by a subclass, fill and bind.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsView;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.ui.matchDetails.MatchHeaderViewModel;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsView;
import com.google.android.material.tabs.TabLayout;

public abstract class MatchDetailsFragmentBinding extends ViewDataBinding {

    // variables
    protected MatchDetailsActivity.MatchDetailsClickHandler clickHandler;
    protected MatchHeaderViewModel matchDetails;

    /**
     * Argument order fixes which view lands in which field; two TextViews passed in swapped order
     * would compile and then show data in the wrong place.
     */
    protected MatchDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView aggregateText
        , TextView penaltyScoreText
        , ConstraintLayout extraTimeLayout
        , TextView awayTeamText
        , TextView awayScoreText
        , ContributionsView contributionsView
        , DrawerLayout drawerLayout
        , ErrorView errorView
        , TextView dateText
        , ConstraintLayout headerCentralLayout
        , TextView homeTeamText
        , TextView homeScoreText
        , LoadingIndicatorBinding progressInclude
        , AbstractToolbarBinding toolbarInclude
        , TextView statusText
        , ConstraintLayout matchStatusLayout
        , NotificationsView notificationsView
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aggregateText = aggregateText;
        this.penaltyScoreText = penaltyScoreText;
        this.extraTimeLayout = extraTimeLayout;
        this.awayTeamText = awayTeamText;
        this.awayScoreText = awayScoreText;
        this.contributionsView = contributionsView;
        this.drawerLayout = drawerLayout;
        this.errorView = errorView;
        this.dateText = dateText;
        this.headerCentralLayout = headerCentralLayout;
        this.homeTeamText = homeTeamText;
        this.homeScoreText = homeScoreText;
        this.progressInclude = progressInclude;
        // Registers the included loading indicator as a child binding, so its rebind requests go
        // through this binding.
        setContainedBinding(this.progressInclude);
        this.toolbarInclude = toolbarInclude;
        // Same registration for the included toolbar binding.
        setContainedBinding(this.toolbarInclude);
        this.statusText = statusText;
        this.matchStatusLayout = matchStatusLayout;
        this.notificationsView = notificationsView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Receives the target of the home and away team name taps; null is allowed.
     */
    public abstract void setClickHandler(@Nullable MatchDetailsActivity.MatchDetailsClickHandler clickHandler);
    /**
     * Supplies every header text and visibility; null is allowed.
     */
    public abstract void setMatchDetails(@Nullable MatchHeaderViewModel matchDetails);

    @NonNull
    public final TextView aggregateText;
    @NonNull
    public final TextView penaltyScoreText;
    @NonNull
    public final ConstraintLayout extraTimeLayout;
    @NonNull
    public final TextView awayTeamText;
    @NonNull
    public final TextView awayScoreText;
    @NonNull
    public final ContributionsView contributionsView;
    /**
     * In the implementation below this comes from slot 0, the layout root.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ConstraintLayout headerCentralLayout;
    @NonNull
    public final TextView homeTeamText;
    @NonNull
    public final TextView homeScoreText;
    /**
     * Binding of an included layout rather than a view; reach the indicator's own views through
     * it.
     */
    @NonNull
    public final LoadingIndicatorBinding progressInclude;
    @NonNull
    public final AbstractToolbarBinding toolbarInclude;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout matchStatusLayout;
    @NonNull
    public final NotificationsView notificationsView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
}
