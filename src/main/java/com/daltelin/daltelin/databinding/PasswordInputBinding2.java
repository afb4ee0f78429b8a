/*
 * Connects a password text field to a PasswordTextWatcher. setListener stores the watcher and
 * marks it dirty. executeBindings, which runs after requestRebind, wraps the watcher in a reusable
 * TextChangedListener and installs it on passwordEdit through TextViewBindingAdapter. Two dirty
 * bits are kept under the instance lock, 0x1 for the listener and 0x2 for a full rebind, and both
 * lead through the same path. The constructor maps three views from possibly several roots and
 * ends with invalidateAll, so the first bind happens without any setter call.
 */
package com.daltelin.daltelin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasswordInputBinding2 extends com.daltelin.daltelin.databinding.PasswordInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private TextChangedListener mTextWatcher;

    public PasswordInputBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Three slots, all found by tag, since no included layouts or id lookups are given.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private PasswordInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // Slot 2 becomes passwordEdit, slot 0 becomes icon and slot 1 becomes inputLayout.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.passwordEdit.setTag(null);
        this.icon.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending listener bit; 0x2 already falls
                // inside the bind mask 0x3.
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
    public void setListener(@Nullable com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView.PasswordTextWatcher listener) {
        // Stored before the dirty bit is raised, so the bind pass that the bit triggers reads this
        // value.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView.PasswordTextWatcher listener = this.mListener;
        com.daltelin.daltelin.databinding.PasswordInputBinding2.TextChangedListener textChanged = null;

        // Mask 0x3 matches either bit. After only setListener the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so the watcher is rebuilt. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 0x2 gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves textChanged null, so the adapter call below gets no
            // text-changed callback.
            if (listener != null) {
                if (mTextWatcher == null) {
                    mTextWatcher = new TextChangedListener();
                }
                mTextWatcher.setListener(listener);
                textChanged = mTextWatcher;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the text-changed callback is supplied; the before-change, after-change and
            // inverse-binding callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, textChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class TextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView.PasswordTextWatcher value;
        public TextChangedListener setListener(com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView.PasswordTextWatcher value) {
            this.value = value;
            // Returns null when the target is null so the caller installs no listener, although
            // the null target is still stored.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Passes all four arguments unchanged to the target set last.
            this.value.onTextChanged(text, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
