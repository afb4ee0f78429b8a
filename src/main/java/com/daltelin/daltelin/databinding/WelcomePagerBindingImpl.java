/*
 * Maps the welcome screen's tree into an eight-slot array, with the root at slot 0 and seven views
 * found by id at slots 1 to 7, then casts each slot into its inherited field. Because the root is
 * a public superclass field here, its mapping tag is cleared through that field. invalidateAll,
 * hasPendingBindings and executeBindings all work through one dirty-flag field guarded by this
 * object's lock.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class WelcomePagerBindingImpl extends WelcomePagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this listing; for example secondary paper is slot 1 and the pager is
        // slot 7.
        sViewsWithIds.put(R.id.secondaryPaper, 1);
        sViewsWithIds.put(R.id.mainPaper, 2);
        sViewsWithIds.put(R.id.elevated_layout, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.pageIndicator, 5);
        sViewsWithIds.put(R.id.button_get_started, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    public WelcomePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WelcomePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The get-started button argument comes from slot 6, the slot the id table gives to the
        // button_get_started id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.daltelin.daltelin.ui.welcome.customViews.PaperView) bindings[2]
            , (com.daltelin.daltelin.ui.welcome.customViews.PageIndicatorView) bindings[5]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[0]
            , (com.daltelin.daltelin.ui.welcome.customViews.PaperView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag nonzero, so hasPendingBindings is true from construction until the first
        // executeBindings.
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
            // Resetting to zero is what makes hasPendingBindings report false after a pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
