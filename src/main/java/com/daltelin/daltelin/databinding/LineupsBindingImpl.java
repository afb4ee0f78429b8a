/*
 * Binds the lineups screen, which has no expressions of its own; its only dynamic part is the
 * included toolbar binding. The static tables tell mapBindings which layout is included into slot
 * 1 and which ids fill slots 2 to 9. invalidateAll, hasPendingBindings and executeBindings each
 * pass their work on to the toolbar as well.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class LineupsBindingImpl extends LineupsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(10);
        // The include sits under the root (index 0), and its binding is stored in slot 1 using the
        // toolbar_elevated layout.
        sIncludes.setIncludes(0, new String[]{"toolbar_elevated"}, new int[]{1}, new int[]{R.layout.toolbar_elevated});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_to_refresh_layout, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.starting_button, 5);
        sViewsWithIds.put(R.id.bench_button, 6);
        sViewsWithIds.put(R.id.buttons_shadow, 7);
        sViewsWithIds.put(R.id.errorView, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public LineupsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the toolbar binding at 1, and the eight id-mapped views at 2
        // through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LineupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (EmptyView) bindings[9]
                , (ErrorView) bindings[8]
                , (AbstractToolbarBinding) bindings[1]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (SwipeRefreshLayout) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the toolbar as well makes the first pass rebind it fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen reports pending work while the toolbar has any, even when its own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        // Runs the toolbar's pending bindings as part of this pass, since this binding has no
        // expressions of its own to apply.
        executeBindingsOn(toolbar);
    }
}
