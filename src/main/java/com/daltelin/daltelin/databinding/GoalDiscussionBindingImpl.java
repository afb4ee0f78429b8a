/*
 * Wires up the goal discussion screen's view tree. It maps ten slots, two of which are included
 * layouts with their own bindings: a toolbar and a shadow divider. It declares no variables, so
 * invalidateAll, hasPendingBindings and executeBindings mostly pass work down to those two child
 * bindings.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader.GoalDiscussionHeader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class GoalDiscussionBindingImpl extends GoalDiscussionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. Slot 0, the root, hosts toolbar_elevated as binding slot 2, and slot
        // 1, the content layout, hosts shadow_upwards as slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] { "toolbar_elevated" }, new int[] { 2 }, new int[] { R.layout.toolbar_elevated});
        sIncludes.setIncludes(
            1, new String[] { "shadow_upwards" }, new int[] { 3 }, new int[] { R.layout.shadow_upwards});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions are found through this table and fill
        // slots 4 to 9.
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.goal_discussion_textInputView, 9);
    }
    /**
     * Kept private because the base class has no field for this include; it is still registered as
     * contained below.
     */
    private final com.daltelin.daltelin.databinding.DividerBinding shadowBinding;
    // 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public GoalDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoalDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (EmptyView) bindings[8]
            , (ErrorView) bindings[7]
            , (TextInputView) bindings[9]
            , (GoalDiscussionHeader) bindings[4]
            , (AbstractToolbarBinding) bindings[2]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.shadowBinding = (com.daltelin.daltelin.databinding.DividerBinding) bindings[3];
        // Registered like the toolbar, so rebinds requested by the shadow include go through this
        // binding.
        setContainedBinding(shadowBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A full invalidation here also invalidates both includes, so the first pass binds them
        // too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty and executes them.
        toolbar.invalidateAll();
        shadowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen reports pending work while either include still has changes to apply, even
        // when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (shadowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views here depend on variables, so each pass consists of running the two includes,
        // toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(shadowBinding);
    }
}
