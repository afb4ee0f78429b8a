/*
 * Binds a layout with several top-level views. The base mapper walks all the roots to fill a
 * two-slot array with the title and subtitle, and the first root is passed as the binding root.
 * The constructor then clears the view tags and schedules a rebind, and executeBindings only
 * clears the flags.
 */
package com.daltelin.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CalendarWeekBindingImpl extends CalendarWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;

    public CalendarWeekBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, includes, viewsWithIds));
    }

    private CalendarWeekBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // There is no root-layout slot here: bindings[0] is the title and bindings[1] the
        // subtitle.
        super(bindingComponent, roots[0], 0, (TextView) bindings[0], (TextView) bindings[1]);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Tags every root with this binding, not just the first one.
        setRootTag(roots);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
