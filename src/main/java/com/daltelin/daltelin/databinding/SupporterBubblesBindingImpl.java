/*
 * Maps an illustrated page into an eight-slot array, with the PercentRelativeLayout root at slot 0
 * and seven views found by id at slots 1 to 7. It casts those slots into the superclass fields in
 * that class's parameter order and keeps the root privately. The dirty-flag field ties the three
 * overrides together: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it under the same lock.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class SupporterBubblesBindingImpl extends SupporterBubblesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing order, not the order of the superclass fields; text body is
        // slot 1 and bubble one is slot 7.
        sViewsWithIds.put(R.id.text_body, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.supporter, 3);
        sViewsWithIds.put(R.id.shelving, 4);
        sViewsWithIds.put(R.id.ic_ball_hi_res, 5);
        sViewsWithIds.put(R.id.bubble_two, 6);
        sViewsWithIds.put(R.id.bubble_one, 7);
    }
    // views
    private final androidx.percentlayout.widget.PercentRelativeLayout rootLayout;

    public SupporterBubblesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SupporterBubblesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images are read in descending slot order, for example bubble one from slot 7 and the
        // supporter from slot 3, followed by the two texts from slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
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
            // Copying and then zeroing inside the lock leaves no window in which another thread's
            // invalidation could be cleared without being seen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
