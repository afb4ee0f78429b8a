/*
 * Connects the onboarding button to a handler. setHandler stores the handler, marks bit 0x1 and
 * schedules a rebind. executeBindings then attaches one reusable click listener to the button, and
 * that listener forwards each click to the handler's onGoogleClick. The listener is created on
 * first use and kept in a field, so later handler changes only swap the handler it forwards to.
 * Bit 0x2 from invalidateAll triggers the same pass.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.google.android.material.button.MaterialButton;

public class OnboardingBindingImpl extends OnboardingBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Icon and progress bar are found by id into slots 2 and 3; slot 0 is the root layout and
        // slot 1 the button, both found by their tags.
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnboardingBindingImpl.OnboardingClickListener mOnboardingClickListener;

    public OnboardingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x2, so the first rebind attaches
                // or clears the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable OnboardingActivity.OnboardingHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full refresh survives; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id sent to observers of this binding.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingActivity.OnboardingHandler handler = mHandler;
        OnboardingBindingImpl.OnboardingClickListener handlerOnGoogleClickAndroidViewViewOnClickListener = null;

        // With a null handler the listener value stays null, so the button's click listener is
        // removed on this pass.
        if (((dirtyFlags & 0x3L) != 0) && (handler != null)) {
            // read handler.onGoogleClick(null)
            handlerOnGoogleClickAndroidViewViewOnClickListener = ((mOnboardingClickListener == null) ? (mOnboardingClickListener = new OnboardingBindingImpl.OnboardingClickListener()) : mOnboardingClickListener).setHandler(handler);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any earlier listener from the button.
            this.button.setOnClickListener(handlerOnGoogleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnboardingClickListener implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, replaced on each rebind that has a handler.
         */
        private OnboardingActivity.OnboardingHandler value;
        public OnboardingClickListener setHandler(OnboardingActivity.OnboardingHandler value) {
            this.value = value;
            // Returns null for a null handler, so no listener is attached; otherwise it returns
            // this, so the single instance is reused.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler that setHandler stored last.
            this.value.onGoogleClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
