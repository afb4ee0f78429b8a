/*
 * Fills the content-manager fields by mapping the inflated view tree into six slots, then drives
 * the two included child bindings through invalidation, pending checks and execution. Slot 0 is
 * the root layout, slots 1 and 2 are the toolbar and shadow includes, and slots 3 to 5 are the
 * views found by id. Each public method reads or updates this binding's dirty flags under its own
 * lock before it turns to the children, toolbar first.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class ContentManagerFragmentBindingImpl extends ContentManagerFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under slot 0, the root: toolbar_elevated fills slot 1 and
        // shadow_upwards fills slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar_elevated", "shadow_upwards"}, new int[]{1, 2},
                new int[]{R.layout.toolbar_elevated, R.layout.shadow_upwards});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentManagerView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.none_textView, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public ContentManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count; the slot numbers from the tables above pick each cast,
        // so slot 3 becomes contentManagerView and slot 5 becomes noneTextView.
        super(bindingComponent, root, 2, (ContentManagerView) bindings[3],
                (DividerBinding) bindings[2], (AbstractToolbarBinding) bindings[1], (TextView) bindings[5],
                (RecyclerView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is one bit past the two local fields passed as 2 to the superclass; any nonzero
            // value makes hasPendingBindings return true.
            mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        this.shadowUpwards.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.shadowUpwards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means an invalidateAll that
            // races with this pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        this.executeBindingsOn(this.toolbar);
        this.executeBindingsOn(this.shadowUpwards);
    }
}
