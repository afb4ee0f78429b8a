/*
 * Locates the popular videos section's views by id and hands them to the parent; no expression
 * writes to any of them. The constructor maps the inflated hierarchy into eight slots, clears the
 * root's mapping tag, attaches the binding to the root and requests a first rebind. The dirty
 * flag, guarded by this object's lock, only records that a rebind is pending, and executeBindings
 * resets it without changing a view.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.errorview.ErrorView;
import com.daltelin.homefeed.R;

public class VideosPopularViewBindingImpl extends VideosPopularViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child is found by id into slots 1 to 7. Slot 0 is the root, so mapBindings needs 8
     * entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.header_guideline, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.error_view, 7);
    }
    private long mDirtyFlags = -1L;

    public VideosPopularViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private VideosPopularViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the parent constructor's order, so the slots are read out of
        // sequence: Group 4, ErrorView 7, Guideline 5, icon 1, progress bar 2, RecyclerView 6,
        // root 0, title 3.
        super(bindingComponent, view, 0
                , (Group) bindings[4]
                , (ErrorView) bindings[7]
                , (Guideline) bindings[5]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
        );
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
