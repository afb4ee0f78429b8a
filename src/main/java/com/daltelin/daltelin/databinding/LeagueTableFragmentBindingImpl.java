/*
 * Wires the league table layout into its abstract binding. Static tables describe two included
 * layouts and six views found by id. The constructor maps the root into ten slots and hands them
 * to the superclass. The binding passes only push refreshes down to the included progress-bar and
 * glossary bindings; the class binds no expressions of its own, and its dirty bits only record
 * that a full rebind is due.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class LeagueTableFragmentBindingImpl extends LeagueTableFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten binding slots. setIncludes(0, ...) says the view in slot 0 contains the
        // progress-bar include, bound into slot 2. setIncludes(1, ...) says the view in slot 1
        // contains the glossary include, bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {R.layout.progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"league_table_glossary_deprecated"},
            new int[] {3},
            new int[] {R.layout.league_table_glossary_deprecated});
        // Views that carry an id but no binding tag are found through this map, each into its own
        // slot from 4 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.errorView, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout2;

    public LeagueTableFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LeagueTableFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (com.daltelin.daltelin.ui.customViews.emptyView.EmptyView) bindings[4]
            , (com.daltelin.daltelin.ui.customViews.errorView.ErrorView) bindings[5]
            , (com.daltelin.daltelin.databinding.LeagueTableGlossaryBinding) bindings[3]
            , (com.daltelin.daltelin.databinding.LoadingIndicatorBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            );
        // Slot 1, the second constraint layout, holds the glossary include. It is kept privately
        // because the superclass has no field for it.
        this.mRootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootLayout2.setTag(null);
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets. The included bindings are invalidated too,
                // so a full refresh reaches their views as well.
                mDirtyFlags = 0x4L;
        }
        mProgressBarBinding.invalidateAll();
        mGlossaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, so callers waiting on
        // this binding also wait for its children.
        if (mProgressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (mGlossaryBinding.hasPendingBindings()) {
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
        // The snapshot of the flags feeds no expression. The pass only runs the included bindings,
        // progress bar first, then glossary.
        executeBindingsOn(mProgressBarBinding);
        executeBindingsOn(mGlossaryBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
