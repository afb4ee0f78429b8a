/*
 * Concrete binding for the tab layout screen. mapBindings fills four slots from the root, using
 * one include table and two id lookups. The constructor casts the slots into the parent's fields
 * and keeps the root ConstraintLayout privately. Invalidation, pending checks and rebinding each
 * handle the local dirty flags and then pass the call on to the toolbar binding.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.google.android.material.tabs.TabLayout;

public class TabLayoutBindingImpl extends TabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the toolbar include, 2 the tab layout and 3 the view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits inside slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0
                , new String[]{"toolbar_elevated"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_elevated});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // isDirty Flags
    private long dirtyFlags = -1;

    public TabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots, matching the highest index used below, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabLayoutBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // One observed field is registered; slots 1 to 3 map in order to the toolbar, tabs and
        // pager.
        super(bindingComponent, root, 1, (AbstractToolbarBinding) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]);
        // The root is not a parent field, so it is cast from slot 0 here and its tag cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty as well, so the following requestRebind also refreshes it.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar keeps this binding pending even when its own flags are zero.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after the local flags are cleared.
        executeBindingsOn(viewModel);
    }
}
