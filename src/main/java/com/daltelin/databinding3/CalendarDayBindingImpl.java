/*
 * Concrete day-cell binding. A static ID table tells the base mapper where to put each view, and
 * the constructor casts the mapped array into the icon, day-number and root layout references
 * before marking itself dirty and requesting a rebind. No variables are bound, so executeBindings
 * only takes and clears the dirty flags.
 */
package com.daltelin.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.matchday.Resources;

public class CalendarDayBindingImpl extends CalendarDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps view IDs to slots in the bindings array: icon goes to index 1 and day_number to
        // index 2, while index 0 holds the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Resources.IdRes.icon, 1);
        viewsWithIds.put(Resources.IdRes.day_number, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every bit starts set, so the binding counts as pending until invalidateAll in the
     * constructor narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public CalendarDayBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root plus the two ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Copying and zeroing happen in one locked block, so a flag set by a concurrent
            // invalidateAll lands either before the copy or after the reset and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
