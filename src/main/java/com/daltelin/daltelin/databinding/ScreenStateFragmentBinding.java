/*
 * Maps the screen-state layout into nine slots and fills ScreenStateBinding: two included layouts,
 * a progress bar and a league-table glossary, plus the error, empty, scroll, recycler and divider
 * views found by id. Each lifecycle method also covers the included bindings: invalidateAll
 * invalidates both, hasPendingBindings reports pending if either one is, and executeBindings runs
 * their passes after consuming this binding's flags.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class ScreenStateFragmentBinding extends ScreenStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The progress bar include sits in the root (slot 0) and lands in slot 2; the glossary
        // include sits in the inner ConstraintLayout (slot 1) and lands in slot 3; slots 4 to 8
        // are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {R.layout.progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"league_table_glossary_deprecated"},
            new int[] {3},
            new int[] {R.layout.league_table_glossary_deprecated});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    private long mDirtyFlags = -1L;
    /**
     * The inner ConstraintLayout from slot 1 that holds the glossary include; only this class
     * keeps it, and the constructor clears its tag.
     */
    private final ConstraintLayout rootLayout2;

    public ScreenStateFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScreenStateFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 goes to ViewDataBinding; the included bindings are cast from slots 2
        // and 3.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (com.daltelin.daltelin.ui.customViews.emptyView.EmptyView) bindings[5]
            , (com.daltelin.daltelin.ui.customViews.errorView.ErrorView) bindings[4]
            , (com.daltelin.daltelin.databinding.LeagueTableGlossaryBinding) bindings[3]
            , (com.daltelin.daltelin.databinding.LoadingIndicatorBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        progressBar.invalidateAll();
        leagueTableGlossary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order as they are invalidated and executed, progress bar first, then
        // glossary; the first pending one ends the check.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (leagueTableGlossary.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(progressBar);
        executeBindingsOn(leagueTableGlossary);
    }
}
