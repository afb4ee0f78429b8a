/*
 * Binds an onboarding icon-button layout and routes the button's clicks to a handler. setHandler
 * stores the handler, ORs in dirty bit 0x1 and requests a rebind. When bit 0x1 or 0x2 is set,
 * executeBindings gives the button a reused IconButtonClickListener that forwards clicks to
 * onSignUpClick, or clears the click listener when the handler is null. The listener is created on
 * the first rebind that has a non-null handler and is kept in clickListener after that.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.google.android.material.button.MaterialButton;

public class OnboardingIconButtonBinding extends OnboardingButtonBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon is found by id and lands in slot 2; slot 0 holds the root and slot 1 the
        // button.
        sViewsWithIds.put(R.id.icon, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created lazily in executeBindings and reused on later rebinds; it stays null until a rebind
     * runs with a non-null handler.
     */
    private IconButtonClickListener clickListener;
    // isDirty Flags
    private long dirtyFlags = -1;

    public OnboardingIconButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OnboardingIconButtonBinding(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // Slot 1 becomes the button and slot 2 the icon; zero observed fields are registered.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (ImageView) bindings[2]
        );
        this.button.setTag(null);
        // The root layout is kept only in this class, not in the base binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: starting from 0x2, the first executeBindings passes the 0x3 test and sets
            // the button's click listener even if setHandler was never called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable OnboardingActivity.OnboardingHandler viewModel) {
        this.handler = viewModel;
        synchronized (this) {
            // ORed in rather than assigned, so a pending full invalidation (0x2) is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingActivity.OnboardingHandler viewModel = this.handler;
        android.view.View.OnClickListener viewModelOnSignUpClickAndroidViewViewOnClickListener = null;

        // Example: after setHandler alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // block runs; with 0 the button is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                if (viewModel != null) {
                    // reuse one listener instance across rebinds
                    IconButtonClickListener clickListener = this.clickListener;
                    if (clickListener == null) {
                        clickListener = new IconButtonClickListener();
                        this.clickListener = clickListener;
                    }
                    // The handler is non-null here, so setHandler returns the listener itself.
                    viewModelOnSignUpClickAndroidViewViewOnClickListener = (clickListener).setHandler(viewModel);
                }
            }
        }
        // Reached with a null listener when the handler is null, which removes any click listener
        // the button had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(viewModelOnSignUpClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Static, so it holds a reference only to the handler and not to the binding.
     */
    public static class IconButtonClickListener implements android.view.View.OnClickListener {
        private OnboardingActivity.OnboardingHandler handler;

        @Override
        public void onClick(View view) {
            // This binding attaches the listener only right after giving it a non-null handler.
            handler.onSignUpClick(view);
        }

        @Nullable
        public IconButtonClickListener setHandler(OnboardingActivity.OnboardingHandler handler) {
            this.handler = handler;
            // Returns null for a null handler so that the caller can pass the result straight to
            // setOnClickListener to clear it.
            return handler == null ? null : this;
        }
    }
}
