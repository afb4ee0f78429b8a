/*
 * Wires an onboarding handler to the layout's button. setOnboardingListener stores the handler,
 * marks it dirty and requests a rebind, and executeBindings later installs a click listener that
 * forwards taps to the handler. A dirty-flag word, guarded by the instance lock, records what
 * changed between passes. A cached OnboardingClickListener is reused across passes, so only its
 * target changes.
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

public class OnboardingBindingImpl2 extends OnboardingBinding2{
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Only icon and progressBar are looked up by id, into slots 2 and 3 of the four-slot
            // bindings array; slot 0 (the root) and slot 1 (the button) are filled by mapBindings
            // from their binding tags.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.icon, 2);
            sViewsWithIds.put(R.id.progressBar, 3);
        }
        // views
        private final ConstraintLayout mboundView0;
        // listeners
        private OnboardingClickListener mListenerOnboardingAndroidViewViewOnClickListener;

        // dirty flags: 0x1 onboardingListener, 0x2 invalidate all
        private long mDirtyFlags = -1L;
    /**
     * Constructor
     */
    public OnboardingBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Constructor taking the views found by mapBindings
     */
    private OnboardingBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[3]
                );

        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // add root tag if included
        setRootTag(root);

        // Starts with a flag that passes the 0x3 mask, so the first pass sets the button's click
        // listener even if no handler is ever supplied.
        invalidateAll();
    }

    /**
     * invalidate all values to force rebinding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment rather than an OR, so any earlier 0x1 bit is dropped; that
                // does no harm because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * call to check if any variables have set dirty
     *
     * @return true if invalidateAll or a property change has set a dirty flag
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnboardingListener(OnboardingActivity.OnboardingHandler OnboardingListener) {
        this.onboardingListener = OnboardingListener;
        synchronized(this) {
            // ORs in 0x1 so a pending invalidate-all bit is kept; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingActivity.OnboardingHandler onboardingListener = this.onboardingListener;
        View.OnClickListener onboardingListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local stays null, so the button's click listener is
                // removed rather than left pointing at an old handler.
                if (onboardingListener != null) {
                    // read onboardingListener::onTwitterClick
                    onboardingListenerAndroidViewViewOnClickListener = ((mListenerOnboardingAndroidViewViewOnClickListener == null) ? (mListenerOnboardingAndroidViewViewOnClickListener = new OnboardingClickListener()) : mListenerOnboardingAndroidViewViewOnClickListener).setListener(onboardingListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(onboardingListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnboardingClickListener implements View.OnClickListener{
        private OnboardingActivity.OnboardingHandler value;
        public OnboardingClickListener setListener(OnboardingActivity.OnboardingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This instance is only installed when setListener returned it, which needs a non-null
            // handler, so value is non-null while it is the button's listener.
            this.value.onTwitterClick(arg0);
        }
    }
}
