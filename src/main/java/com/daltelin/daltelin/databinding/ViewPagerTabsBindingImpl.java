/*
 * Concrete binding that extends GoalContributionActivityBinding. mapBindings fills ten slots: the
 * root LinearLayout at 0, the bindings of the three included layouts at 1 to 3, and the views with
 * ids at 4 to 9; the constructor hands these to the base class. The binding holds no variables, so
 * setVariable accepts none. invalidateAll and hasPendingBindings manage this binding's own flag
 * and forward to each include after a null check, and executeBindings clears the flag and then
 * runs the three includes.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds goal_contribution_activity. It has no variables; only the three includes are bound.
 */
public class ViewPagerTabsBindingImpl extends GoalContributionActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at 0, the includes at 1 to 3, the views mapped by id at 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // All three includes sit directly under the root at slot 0, and their bindings land in
        // slots 1, 2 and 3 in the order listed.
        sIncludes.setIncludes(0, new String[]{"toolbar_elevated", "progress_bar", "shadow_upwards"}, new int[]{1, 2, 3},
                new int[]{R.layout.toolbar_elevated, R.layout.progress_bar, R.layout.shadow_upwards});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.buttons_layout, 6);
        sViewsWithIds.put(R.id.button_scorer, 7);
        sViewsWithIds.put(R.id.button_assister, 8);
        sViewsWithIds.put(R.id.error_view, 9);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so the binding is pending from the moment it is built.
     */
    private long mDirtyFlags = -1;

    public ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the highest index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches the three includes; the invalidate-all bit sits just above them.
        super(bindingComponent, root, 3, (AbstractToolbarBinding) bindings[1], (LoadingIndicatorBinding) bindings[2],
                (DividerBinding) bindings[3], (TabLayout) bindings[4], (ViewPager) bindings[5],
                (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ErrorView) bindings[9]);
        // The base type takes no argument for slot 0, so the root is held here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With the includes on bits 0x1, 0x2 and 0x4, 0x8 is the next free bit.
            mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so one call rebinds the whole screen.
        if (toolbarElevated != null) {
            toolbarElevated.invalidateAll();
        }
        if (progressBar != null) {
            progressBar.invalidateAll();
        }
        if (shadowUpwards != null) {
            shadowUpwards.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when any include has pending work, even if this binding's own flag is clear; a null
        // include counts as having none.
        return (toolbarElevated != null && toolbarElevated.hasPendingBindings())
                || (progressBar != null && progressBar.hasPendingBindings())
                || (shadowUpwards != null && shadowUpwards.hasPendingBindings());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this binding has no variable with that id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so an invalidate that arrives during the run is
            // kept.
            mDirtyFlags = 0;
        }
        // Runs the includes in the same order in which sIncludes lists them.
        executeBindingsOn(toolbarElevated);
        executeBindingsOn(progressBar);
        executeBindingsOn(shadowUpwards);
    }
}
