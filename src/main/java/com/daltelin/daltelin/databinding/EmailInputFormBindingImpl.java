/*
 * Builds the email form binding by mapping four slots from the inflated tree, and forwards every
 * rebind request to the included toolbar. Slot 0 is the root layout, slot 1 is the toolbar
 * include, and slots 2 and 3 are the email input and loading button found by id. Each execution
 * pass only clears its own flags and then executes the toolbar.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.emailinput.EmailInputView;
import com.daltelin.loadingbutton.LoadingButtonView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class EmailInputFormBindingImpl extends EmailInputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include hangs directly under the root in slot 0 and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_elevated"}, new int[]{1}, new int[]{R.layout.toolbar_elevated});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailInputView, 2);
        sViewsWithIds.put(R.id.loadingButtonView, 3);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public EmailInputFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmailInputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes emailInput, slot 1 becomes toolbar and slot 3 becomes loadingButton; the
        // 1 is the local field count.
        super(bindingComponent, root, 1, (EmailInputView) bindings[2],
                (AbstractToolbarBinding) bindings[1], (LoadingButtonView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is one bit past the single local field; the toolbar is invalidated as well, so
            // both report pending until the next pass.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole form.
        if (this.toolbar.hasPendingBindings()) {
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

        this.executeBindingsOn(this.toolbar);
    }
}
