/*
 * Binds a layout whose only bound view is a Toolbar and which has no variables, exposing it
 * through the inherited toolbar field. invalidateAll sets a dirty mark and asks for a rebind, and
 * executeBindings clears it. hasPendingBindings reads the mark under the same lock.
 */
package com.daltelin.daltelin.cardcontribution;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding extends AbstractToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Finds one view under root; the private constructor takes slot 0 as the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Toolbar is cast and handed to the superclass, since that final field is set there; a
        // view of another type throws ClassCastException.
        super(bindingComponent, root, 0, (Toolbar) bindings[0]);

        // Uses the inherited field, which the super call has already set by this point.
        toolbar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The copy is taken and the mark is cleared together under the lock, so an
            // invalidateAll running at the same time is not half applied.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
