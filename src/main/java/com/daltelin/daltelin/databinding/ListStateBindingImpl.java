/*
 * Connects the list state layout to its abstract binding. A static id-to-slot map lets the data
 * binding library collect the root and four child views into an array, and the constructor hands
 * them to the superclass. The layout binds no expressions, so a binding pass only clears the dirty
 * flag.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;

public class ListStateBindingImpl extends ListStateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, and each listed view id gets the slot its handle is read from, so
        // these numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ListStateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListStateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EmptyView) bindings[3], (ErrorView) bindings[2], (ProgressBar) bindings[4], (RecyclerView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once the view has been located, and setRootTag then
        // ties this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the lock, so a change made during the pass sets a
            // fresh bit for the next pass. With nothing to bind, clearing them is the whole pass,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
