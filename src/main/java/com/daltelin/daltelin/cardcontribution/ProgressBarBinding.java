/*
 * Binds a layout whose only bound view is a ProgressBar and which has no variables. invalidateAll
 * marks the binding dirty and asks for a rebind, executeBindings later clears the mark, and
 * hasPendingBindings reports whether that pass is still due. The mark is read and written under
 * the object's lock.
 */
package com.daltelin.daltelin.cardcontribution;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBarBinding extends DataBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Nonzero means a binding pass is pending; it starts nonzero, and the constructor sets it to 1
     * anyway.
     */
    private long dirtyFlags = -1L;

    private final ProgressBar progressBar;

    public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        // Finds one view under root and passes the found views to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // Slot 0 is cast to ProgressBar, so a layout whose found view is not one throws
        // ClassCastException here.
        progressBar = (ProgressBar) bindings[0];
        progressBar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the mark under the lock is the whole pass, so hasPendingBindings becomes false
        // after it.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // Called outside the lock, after the mark is set, so the pass it schedules sees the
        // binding as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
