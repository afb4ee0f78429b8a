/*
 * Binds a contribute-cards screen with a constraint root. The constructor maps 19 view slots from
 * the inflated layout, passes them by slot index to the parent binding, then marks everything
 * dirty. This class sets no data of its own, so binding work only clears its flag word and then
 * runs pending bindings on its two included bindings, toolbar and includedLayout. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding first and then both included
 * bindings.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class ContributeCardsBindingImpl extends MatchListBinding {
    /**
     * Slot 0 is the root and its includes fill slots 1 and 2, so this size must match the 19
     * passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        // The included toolbar goes to slot 1 and the shadow to slot 2, which the constructor
        // casts to AbstractToolbarBinding and DividerBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar_elevated", "shadow_upwards"}, new int[]{1, 2}, new int[]{R.layout.toolbar_elevated, R.layout.shadow_upwards});
        // Views found by id take slots 3 to 18, and the constructor's casts depend on these exact
        // numbers.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.button_first_yellow_card, 4);
        sViewsWithIds.put(R.id.contribute_first_yellow_image, 5);
        sViewsWithIds.put(R.id.first_yellow_card_text, 6);
        sViewsWithIds.put(R.id.divider_one, 7);
        sViewsWithIds.put(R.id.button_second_yellow_card, 8);
        sViewsWithIds.put(R.id.button_second_yellow_card_image, 9);
        sViewsWithIds.put(R.id.second_yellow_text, 10);
        sViewsWithIds.put(R.id.divider_two, 11);
        sViewsWithIds.put(R.id.button_red_card, 12);
        sViewsWithIds.put(R.id.contribute_red_image, 13);
        sViewsWithIds.put(R.id.red_card_text, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.error_view, 16);
        sViewsWithIds.put(R.id.empty_view, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
    }

    public ContributeCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ContributeCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[4], (ImageView) bindings[9], (Group) bindings[15], (ImageView) bindings[5], (ImageView) bindings[13], (View) bindings[7], (View) bindings[11], (EmptyView) bindings[17], (ErrorView) bindings[16], (TextView) bindings[6], (AbstractToolbarBinding) bindings[1], (ProgressBar) bindings[18], (RecyclerView) bindings[3], (TextView) bindings[14], (TextView) bindings[10], (DividerBinding) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that the mapping step used to locate the root view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // their views would not be rebound.
        this.toolbar.invalidateAll();
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a child with pending work counts as pending for this binding
        // too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The children are bound last, after this binding's flags have been cleared.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.includedLayout);
    }
}
