/*
 * Concrete calendar-screen binding. The static table assigns array slots to three view IDs, and
 * the constructor pulls those views from the mapped array into the base fields and the root
 * layout, then schedules a first rebind. With no bound variables, executeBindings only takes and
 * clears the dirty flags.
 */
package com.daltelin.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.match.list.view.calendar.CalendarMonthsView;
import com.daltelin.matchday.Resources;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // fake_selector goes to slot 1 and becomes the icon field, recycler_view goes to slot 2
        // and months_view to slot 3; slot 0 is the root ConstraintLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Resources.IdRes.fake_selector, 1);
        viewsWithIds.put(Resources.IdRes.recycler_view, 2);
        viewsWithIds.put(Resources.IdRes.months_view, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public CalendarFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CalendarMonthsView) bindings[3], (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
