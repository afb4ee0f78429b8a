/*
 * Builds the discussion screen binding from a ten-slot array. Slot 0 is the root, two included
 * layouts fill slot 2 (toolbar) and slot 3 (shadow divider), and the id map places the remaining
 * views. The screen binds no variables of its own. Its dirty-flag methods drive the two child
 * bindings: they cascade invalidation, report the children's pending work and run their passes
 * after clearing this binding's flags.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView;

public class SubstitutionDiscussionBindingImpl extends SubstitutionDiscussionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each setIncludes call gives the slot of the view holding the include, the layout name,
        // the slot the child binding lands in and its layout resource. The toolbar sits under the
        // root (slot 0) and the shadow under the container (slot 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_elevated"}, new int[]{2}, new int[]{R.layout.toolbar_elevated});
        sIncludes.setIncludes(1, new String[]{"shadow_upwards"}, new int[]{3}, new int[]{R.layout.shadow_upwards});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.textInputView, 9);
    }

    // views
    @NonNull
    private final DividerBinding shadowBinding;

    // dirty flag
    private long mDirtyFlags = -1L;

    public SubstitutionDiscussionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the array for slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SubstitutionDiscussionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is this binding's local field count, and slot 1 is the container that holds the
        // shadow include.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (EmptyView) bindings[8], (ErrorView) bindings[7], (SubstitutionDiscussionHeader) bindings[4], (AbstractToolbarBinding) bindings[2], (RecyclerView) bindings[6], (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[5], (TextInputView) bindings[9]);
        container.setTag(null);
        shadowBinding = (DividerBinding) bindings[3];
        // The shadow binding is private to this class, so it is registered as a child here and not
        // in the superclass.
        setContainedBinding(shadowBinding);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, then invalidates both children so all three rebind in the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        shadowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen, so a caller waiting
        // on hasPendingBindings also waits for the children.
        if (toolbarBinding.hasPendingBindings()) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run after the parent's flags are cleared, the toolbar first and then the
        // shadow.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(shadowBinding);
    }
}
