/*
 * Binds a popular-items section whose views are all found by id: an icon, a progress bar, a title,
 * a content Group, a header Guideline, a RecyclerView and an ErrorView under a ConstraintLayout
 * root. The constructor fills an eight-slot array from the hierarchy and passes the views to the
 * parent in the parent's parameter order. No expression writes to any view, so the dirty flag only
 * tracks whether a rebind was requested, and executeBindings just clears it.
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

public class MatchesPopularViewBindingImpl extends PopularViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 come from these ids and slot 0 is the root, which is why mapBindings is asked
     * for 8 entries.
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

    public MatchesPopularViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private MatchesPopularViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: the Group from slot 4
        // comes first, and the root from slot 0 is seventh.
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
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
