/*
 * Concrete sign-up onboarding binding. mapBindings fills seven slots from the root, using one
 * include table and five id lookups. The constructor casts the slots into the parent's fields and
 * keeps the root ConstraintLayout in a private field. Each invalidation, pending check and rebind
 * handles the local dirty flags first and then passes the call to the toolbar binding.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView;
import com.daltelin.daltelin.ui.onboarding.common.username.UsernameInputView;
import com.daltelin.emailinput.EmailInputView;
import com.daltelin.loadingbutton.LoadingButtonView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class OnboardingSignUpBindingImpl extends OnboardingSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the toolbar include, and 2 to 6 the scroll view, username,
        // email, password and sign button found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits inside slot 0, the root.
        sIncludes.setIncludes(0
                , new String[]{"toolbar_elevated"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_elevated});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.usernameInputView, 3);
        sViewsWithIds.put(R.id.emailView, 4);
        sViewsWithIds.put(R.id.passwordView, 5);
        sViewsWithIds.put(R.id.buttonSignView, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // isDirty Flags
    private long dirtyFlags = -1;

    public OnboardingSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven slots, so each index read below must stay under 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OnboardingSignUpBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // Parameter order is not slot order: slot 6 becomes signButton, slot 1 the toolbar binding
        // and slot 2 scrollView. One observed field is registered.
        super(bindingComponent, root, 1, (LoadingButtonView) bindings[6]
                , (EmailInputView) bindings[4], (AbstractToolbarBinding) bindings[1], (PasswordInputView) bindings[5], (ScrollView) bindings[2], (UsernameInputView) bindings[3]);
        // The root is not a parent field, so it is cast from slot 0 here and its tag cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with one nonzero bit, which is enough for hasPendingBindings to
            // report true.
            dirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty too, so the single requestRebind that follows also refreshes it.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar keeps this binding pending.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after the local flags are cleared.
        executeBindingsOn(viewModel);
    }
}
