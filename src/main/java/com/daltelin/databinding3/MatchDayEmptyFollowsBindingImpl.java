/*
 * Meets the binding contract for a layout with no bound variables: the constructor maps only the
 * root, invalidateAll marks one pending pass, and executeBindings just clears that mark.
 */
package com.daltelin.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds nothing: the layout's texts are fixed.
 */
public class MatchDayEmptyFollowsBindingImpl extends MatchDayEmptyFollowsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public MatchDayEmptyFollowsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, and no id map, because no child view is referenced.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private MatchDayEmptyFollowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues one pass, so hasPendingBindings reports true until the first rebind clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; clearing the flag under the lock is what lets
        // hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
