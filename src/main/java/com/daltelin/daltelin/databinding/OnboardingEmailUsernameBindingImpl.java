/*
 * Concrete binding for the email-and-username onboarding layout. mapBindings fills five slots from
 * the root, using one include table and three id lookups, and the constructor casts them into the
 * parent's fields. Invalidation, pending checks and rebinding are each passed on to the toolbar
 * binding after the local dirty flags are handled.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.common.username.UsernameInputView;
import com.daltelin.emailinput.EmailInputView;
import com.daltelin.loadingbutton.LoadingButtonView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public class OnboardingEmailUsernameBindingImpl extends OnboardingEmailUsernameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the toolbar include, and 2 to 4 the username, email and
        // sign button views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits inside slot 0.
        sIncludes.setIncludes(0
                , new String[]{"toolbar_elevated"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_elevated});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usernameInputView, 2);
        sViewsWithIds.put(R.id.emailView, 3);
        sViewsWithIds.put(R.id.buttonSignView, 4);
    }

    // isDirty Flags
    private long dirtyFlags = -1;

    public OnboardingEmailUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingEmailUsernameBindingImpl(DataBindingComponent bindingComponent,
                                               View root, Object[] bindings) {
        // Parameter order is not slot order: slot 4 becomes signButton, slot 1 the toolbar binding
        // and slot 0 rootLayout. One observed field is registered.
        super(bindingComponent, root, 1, (LoadingButtonView) bindings[4]
                , (EmailInputView) bindings[3], (AbstractToolbarBinding) bindings[1], (ConstraintLayout) bindings[0], (UsernameInputView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty as well, so one outer rebind also refreshes it.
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
        // A dirty toolbar keeps this binding pending even when its own flags are zero.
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
        // Runs the toolbar's pending bindings only after the local flags are cleared.
        executeBindingsOn(viewModel);
    }
}
