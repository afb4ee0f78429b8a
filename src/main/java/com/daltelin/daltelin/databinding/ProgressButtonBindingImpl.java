/*
 * Binds an OnboardingHandler to a progress button's clicks. setHandler stores the handler, sets
 * dirty bit 1 and requests a rebind. executeBindings then wraps the handler in a single reused
 * OnboardingClickListener and sets it on the button, or sets a null listener when there is no
 * handler. The icon and progress bar are mapped but never bound.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.google.android.material.button.MaterialButton;

public class ProgressButtonBindingImpl extends ProgressButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind that has a handler and reused afterwards; its handler is replaced
     * each time.
     */
    private OnboardingClickListener clickListener;
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        // The button has no id entry. It sits in slot 1, and the constructor clears its tag.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public ProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[3]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; when there is no handler, it makes the first pass
            // clear the click listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setHandler(OnboardingActivity.OnboardingHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        OnboardingActivity.OnboardingHandler handler;
        OnboardingClickListener androidViewViewOnClickListener;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        handler = this.handler;
        androidViewViewOnClickListener = null;
        // Requires a dirty bit from mask 3 (bit 1 or 2) and a non-null handler; otherwise the
        // listener stays null.
        if (!((dirtyFlags & 3) == 0 || handler == null)) {
            OnboardingClickListener onboardingClickListener = this.clickListener;
            if (onboardingClickListener == null) {
                onboardingClickListener = new OnboardingClickListener();
                this.clickListener = onboardingClickListener;
            }
            // withHandler returns the listener itself here because handler is non-null.
            androidViewViewOnClickListener = onboardingClickListener.withHandler(handler);
        }
        // With a null handler, this removes any earlier click listener from the button.
        if ((dirtyFlags & 3) != 0) {
            this.button.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Forwards button clicks to the bound handler; yields null when there is no handler.
    public static class OnboardingClickListener implements View.OnClickListener {
        private OnboardingActivity.OnboardingHandler handler;

        /**
         * Replaces the stored handler and returns this, or null when the handler is null, so a
         * caller can pass the result straight to setOnClickListener.
         */
        public OnboardingClickListener withHandler(OnboardingActivity.OnboardingHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Every click goes to onFacebookClick, whichever view was clicked.
            handler.onFacebookClick(view);
        }
    }
}
