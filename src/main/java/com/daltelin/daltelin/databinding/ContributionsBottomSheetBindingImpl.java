/*
 * Connects the contributions bottom-sheet layout to its binding without any data expressions.
 * mapBindings locates five views, four of them by resource id through sViewsWithIds, and passes
 * them to the base constructor. The only dirty bit is the invalidation bit 0x1, and
 * executeBindings just clears the flags, so a rebind updates no view.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class ContributionsBottomSheetBindingImpl extends ContributionsBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 1 to 4, leaving slot 0 for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrim, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.contributions_sheet_view, 3);
        sViewsWithIds.put(R.id.teams_sheet_view, 4);
    }

    public ContributionsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContributionsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of array order to match the base constructor's parameters; for
        // example, slot 3 becomes the contributions sheet and slot 0 the coordinator layout.
        super(bindingComponent, root, 0
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.view.View) bindings[1]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.TeamsSheetView) bindings[4]
            );
        // Clears the layout tag on the coordinator layout so it is not read as binding data again;
        // setRootTag then attaches this binding to the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
