/*
 * Pushes a FollowTeamViewModel's values into a team row: check box and badge visibility, the badge
 * image and the name. setTeam stores the view model and sets bit 1, invalidateAll sets bit 2, and
 * each asks for a rebind. executeBindings takes the flags and clears them under the lock, reads
 * the view model once, and writes all four targets when either bit is set.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamViewModel;

/**
 * Binds a FollowTeamViewModel to the team row: check box and badge visibility, the badge and the
 * name. Bit 1 is the view model, bit 2 a full rebind.
 */
public class FollowTeamVhBindingImpl extends FollowTeamVhBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all four are reached through layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;

    public FollowTeamVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, badge 1, check box 2, name 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FollowTeamVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, check box, badge, name, root, not the slot
        // numbers.
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (ImageView) bindings[1], (TextView) bindings[3],
                (ConstraintLayout) bindings[0]);
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1; the full-rebind bit alone makes the next
            // pass rewrite every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setTeam(FollowTeamViewModel team) {
        this.team = team;
        synchronized (this) {
            // Example: after construction the flags are 2, setTeam makes them 3; on a clean
            // binding setTeam makes them 1; both pass the mask 3.
            this.dirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together keeps a change made during the pass pending
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FollowTeamViewModel team = this.team;
        String name = null;
        String badgeId = null;
        int badgeVisibility = 0;
        int checkBoxVisibility = 0;
        // Without a view model the defaults stay: visibility 0, View.VISIBLE, for both views, and
        // a null name and badge id.
        if ((dirtyFlags & 3) != 0 && team != null) {
            name = team.getName();
            badgeId = team.getBadgeId();
            badgeVisibility = team.getBadgeVisibility();
            checkBoxVisibility = team.getCheckBoxVisibility();
        }
        if ((dirtyFlags & 3) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
            this.icon.setVisibility(badgeVisibility);
            // Unlike the player row, the badge adapter is called on every pass, with a null id
            // when no view model is set.
            ImageBindingAdapter.setTeamBadge(this.icon, badgeId);
            TextViewBindingAdapter.setText(this.name, name);
        }
    }
}
