/*
 * Binds the list header layout, whose root is the title TextView itself, to the abstract binding.
 * It has no variables, so invalidateAll sets one dirty bit and executeBindings clears it without
 * writing to the view.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * hasPendingBindings reports true from construction until the first bind pass, since the flag
 * starts at -1 and invalidateAll then sets it to 1.
 */
public class GenericListHeaderBindingImpl extends GenericListHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public GenericListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root, which is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GenericListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header is its own root: a single TextView.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // Clears the title's layout tag before setRootTag attaches this binding to the same view.
        this.title.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
