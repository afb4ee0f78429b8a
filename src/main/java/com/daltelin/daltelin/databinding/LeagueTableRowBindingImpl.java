/*
 * Fills one league table row from a row decorator. setDecorator stores it, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and reads all sixteen decorator values once. It then writes text, visibility and
 * backgrounds into the twelve views and hands the badge id to the project's image binding adapter.
 * A null decorator leaves every value at its default, so texts and backgrounds are set to null and
 * visibilities to 0.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableRowUIMDecorator;

public class LeagueTableRowBindingImpl extends LeagueTableRowBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * There is no id map, so all twelve views, the root included, are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public LeagueTableRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one per view; slot 0 is the row layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private LeagueTableRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slot numbers jump around. Slot 0,
        // the only ConstraintLayout, becomes row, and slot 2, the only ImageView, becomes
        // teamBadge.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Every view carried a binding tag, so each one is cleared here after mapping.
        this.draws.setTag(null);
        this.gamesPlayed.setTag(null);
        this.goalDifference.setTag(null);
        this.goalsAgainst.setTag(null);
        this.goalsFor.setTag(null);
        this.losses.setTag(null);
        this.points.setTag(null);
        this.rank.setTag(null);
        this.row.setTag(null);
        this.teamBadge.setTag(null);
        this.teamName.setTag(null);
        this.wins.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, overwriting the all-ones start value; the 0x3 mask in
                // executeBindings then rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDecorator(@Nullable LeagueTableRowUIMDecorator Decorator) {
        this.mDecorator = Decorator;
        synchronized(this) {
            // ORs bit 0x1 in so that a pending full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property id handed to observers of this binding.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the decorator is null: null text and drawables, and
        // visibility 0, which is View.VISIBLE.
        String decoratorDraws = null;
        LeagueTableRowUIMDecorator decorator = mDecorator;
        String decoratorGamesPlayed = null;
        String decoratorGoalDifference = null;
        String decoratorGoalsAgainst = null;
        int decoratorTeamBadgeVisibility = 0;
        android.graphics.drawable.Drawable decoratorTeamRankBackground = null;
        String decoratorPoints = null;
        String decoratorLosses = null;
        String decoratorTeamName = null;
        int decoratorDrawsVisibility = 0;
        String decoratorGoalsFor = null;
        android.graphics.drawable.Drawable decoratorRowBackground = null;
        String decoratorTeamBadgeId = null;
        int decoratorGoalsForAndAgainstVisibility = 0;
        String decoratorWins = null;
        String decoratorTeamRank = null;

        // Getters are read only when bit 0x1 or 0x2 is set; for example, flags 0x1 after
        // setDecorator give 0x1 & 0x3 = 1, so the values are read.
        if (((dirtyFlags & 0x3L) != 0) && (decorator != null)) {
            // read decorator.getDraws()
            decoratorDraws = decorator.getDraws();
            // read decorator.getGamesPlayed()
            decoratorGamesPlayed = decorator.getGamesPlayed();
            // read decorator.getGoalDifference()
            decoratorGoalDifference = decorator.getGoalDifference();
            // read decorator.getGoalsAgainst()
            decoratorGoalsAgainst = decorator.getGoalsAgainst();
            // read decorator.getTeamBadgeVisibility()
            decoratorTeamBadgeVisibility = decorator.getTeamBadgeVisibility();
            // read decorator.getTeamRankBackground()
            decoratorTeamRankBackground = decorator.getTeamRankBackground();
            // read decorator.getPoints()
            decoratorPoints = decorator.getPoints();
            // read decorator.getLosses()
            decoratorLosses = decorator.getLosses();
            // read decorator.getTeamName()
            decoratorTeamName = decorator.getTeamName();
            // read decorator.getDrawsVisibility()
            decoratorDrawsVisibility = decorator.getDrawsVisibility();
            // read decorator.getGoalsFor()
            decoratorGoalsFor = decorator.getGoalsFor();
            // read decorator.getRowBackground()
            decoratorRowBackground = decorator.getRowBackground();
            // read decorator.getTeamBadgeId()
            decoratorTeamBadgeId = decorator.getTeamBadgeId();
            // read decorator.getGoalsForAndAgainstVisibility()
            decoratorGoalsForAndAgainstVisibility = decorator.getGoalsForAndAgainstVisibility();
            // read decorator.getWins()
            decoratorWins = decorator.getWins();
            // read decorator.getTeamRank()
            decoratorTeamRank = decorator.getTeamRank();
        }
        // Views are written under the same mask, so a refresh with a null decorator still resets
        // them to the defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draws, decoratorDraws);
            // Draws text and draws visibility come from separate getters, so a hidden column may
            // still hold text.
            this.draws.setVisibility(decoratorDrawsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamesPlayed, decoratorGamesPlayed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalDifference, decoratorGoalDifference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalsAgainst, decoratorGoalsAgainst);
            // Goals against and goals for share one visibility value and always show or hide
            // together.
            this.goalsAgainst.setVisibility(decoratorGoalsForAndAgainstVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalsFor, decoratorGoalsFor);
            this.goalsFor.setVisibility(decoratorGoalsForAndAgainstVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.losses, decoratorLosses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, decoratorPoints);
            // Rank gets both a decorator drawable and text; a null drawable removes the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rank, decoratorTeamRankBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, decoratorTeamRank);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.row, decoratorRowBackground);
            // Visibility is applied first, then the badge id goes to the project's adapter along
            // with the view.
            this.teamBadge.setVisibility(decoratorTeamBadgeVisibility);
            com.daltelin.bindingadapters.ImageBindingAdapter.setTeamBadge(this.teamBadge, decoratorTeamBadgeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, decoratorTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wins, decoratorWins);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decorator
        flag 1 (0x2L): null
    flag mapping end*/
}
