/*
 * Concrete paged-calendar binding. A static table maps the viewPager and calendarView IDs to array
 * slots, and the constructor casts the mapped views into the base fields and the root
 * ConstraintLayout, then marks everything dirty and requests a rebind. There are no variables, so
 * executeBindings does nothing but clear the flags.
 */
package com.daltelin.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.match.list.view.calendar.CalendarView;
import com.daltelin.matchday.Resources;

public class CalendarPagerBindingImpl extends CalendarPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // viewPager lands at slot 1 and calendarView at slot 2; slot 0 holds the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Resources.IdRes.viewPager, 1);
        viewsWithIds.put(Resources.IdRes.calendarView, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The value -1 sets every bit, so the binding counts as pending until invalidateAll narrows it
     * to 0x1.
     */
    private long dirtyFlags = -1L;

    public CalendarPagerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CalendarPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CalendarView) bindings[2], (ViewPager) bindings[1]);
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
        // Reading and zeroing happen in one locked block, so a flag set in between is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
