/*
 * Wires the user details form to its binding and forwards each refresh to the included toolbar
 * binding: invalidateAll, hasPendingBindings and executeBindings each act on this binding's flags
 * and then on toolbar. mapBindings fills eight slots, with the form at 0, the toolbar include at 1
 * and six views found by id. The form binds no expressions of its own, so its flags only mark
 * whether a pass is pending.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class UsernameInputBindingImpl extends UsernameInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that slot 0 includes the toolbar_elevated layout, whose binding goes into slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_elevated"}, new int[]{1}, new int[]{R.layout.toolbar_elevated});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username_input_view, 2);
        sViewsWithIds.put(R.id.name_textInputLayout, 3);
        sViewsWithIds.put(R.id.name_editText, 4);
        sViewsWithIds.put(R.id.last_name_textInputLayout, 5);
        sViewsWithIds.put(R.id.last_name_editText, 6);
        sViewsWithIds.put(R.id.email_input_view, 7);
    }

    public UsernameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UsernameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar binding, which matches flag 0x1 in the mapping
        // below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltelin.emailinput.EmailInputView) bindings[7]
            , (com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.daltelin.daltelin.ui.onboarding.common.username.UsernameInputView) bindings[2]
            );
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also marks the toolbar dirty, so its views are rebound along with this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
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
        // Runs the toolbar's pending bindings after this binding's flags are cleared, on every
        // pass, whatever flags were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
