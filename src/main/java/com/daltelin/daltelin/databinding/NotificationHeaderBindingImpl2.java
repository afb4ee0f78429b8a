/*
 * Fills a notification header binding by mapping its inflated tree into a six-slot array. The root
 * LinearLayout sits at slot 0, and a header row, icon, check box and two notification rows found
 * by id occupy slots 1 to 5. The superclass receives every view except the root, which is kept
 * privately. As in the other bindings, invalidateAll sets the dirty flag and schedules a rebind,
 * and executeBindings clears it.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class NotificationHeaderBindingImpl2 extends NotificationBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_row, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.header_check_box, 3);
        sViewsWithIds.put(R.id.yellow_card, 4);
        sViewsWithIds.put(R.id.red_card, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public NotificationHeaderBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationHeaderBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is check box, header row and icon, then the red-card row from slot 5
        // before the yellow-card row from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.daltelin.daltelin.ui.customViews.notifications.NotificationRowView) bindings[5]
            , (com.daltelin.daltelin.ui.customViews.notifications.NotificationRowView) bindings[4]
            );
        // Read only after the superclass constructor, since this class's fields cannot be assigned
        // before super(...) returns.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
