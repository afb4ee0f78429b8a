/*
 * Holds direct references to the views of the contributions bottom-sheet layout: a coordinator
 * layout, a scrim view, a floating action button and two sheet views for contributions and teams.
 * It declares no bindable variables, so callers use these fields to drive the views themselves.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.TeamsSheetView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ContributionsBottomSheetBinding extends ViewDataBinding {
    public final ContributionsSheetView contributionsSheet;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fab;
    public final View scrim;
    public final TeamsSheetView teamsSheet;

    /**
     * Each view is stored as given; the subclass supplies them by their own array slots, not in
     * field order.
     */
    protected ContributionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ContributionsSheetView contributionsSheet, CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View scrim, TeamsSheetView teamsSheet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contributionsSheet = contributionsSheet;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.scrim = scrim;
        this.teamsSheet = teamsSheet;
    }
}
