/*
 * Builds the reply row binding by mapping ten slots: the root RelativeLayout in slot 0 and nine
 * views found by id in slots 1 to 9. The layout has no includes and no local fields, so
 * invalidation sets a single dirty bit and the execution pass only clears it.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class ReplyViewHolderBindingImpl extends ReplyViewHolderBinding {

    /**
     * There are no includes, so only the id table below drives the mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_picture, 1);
        sViewsWithIds.put(R.id.verified_user_badge, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.timestamp, 4);
        sViewsWithIds.put(R.id.reply_overflow_menu, 5);
        sViewsWithIds.put(R.id.likes_counter_layout, 6);
        // ic_thumb_up fills slot 7, which becomes thumbUpIcon.
        sViewsWithIds.put(R.id.ic_thumb_up, 7);
        sViewsWithIds.put(R.id.likes_counter, 8);
        sViewsWithIds.put(R.id.text_body, 9);
    }

    private long mDirtyFlags = -1;

    public ReplyViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReplyViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order: slot 7 comes first as
        // thumbUpIcon, and slot 0 is passed sixth as rootLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[7],
                (TextView) bindings[8], (LinearLayout) bindings[6], (ImageView) bindings[1],
                (ImageView) bindings[5], (RelativeLayout) bindings[0], (TextView) bindings[9],
                (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2]);
        // The root's tag is cleared after mapping; the views mapped by id are left as they are.
        this.rootLayout.setTag(null);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
