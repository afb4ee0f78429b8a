/*
 * Connects an InputTextWatcher to the text changes of the username-or-email field. setListener
 * stores the watcher, sets dirty bit 0x1 and requests a rebind. When bit 0x1 or 0x2 is set,
 * executeBindings snapshots and clears the flags and installs a text watcher on the field through
 * TextViewBindingAdapter, with onTextChanged as its only callback. A single UsernameTextWatcher is
 * created lazily and reused, and each pass replaces its target.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail.UsernameOrEmailInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class UsernameOrEmailInputViewBindingImpl extends UsernameOrEmailInputViewBinding{
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = null;
        }
        // listeners
        private UsernameTextWatcher mListenerUsernameOrEmailAndroidTextAttrChanged;

        // dirty flags: 0x1 listener, 0x2 invalidate all
        private long mDirtyFlags = -1L;
    /**
     * Constructor
     */
    public UsernameOrEmailInputViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Constructor taking the views found by mapBindings
     */
    private UsernameOrEmailInputViewBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 2 is the text field, slot 0 the icon and slot 1 the layout, so the argument order
        // differs from the slot order.
        super(bindingComponent, views[0], 0
                , (TextInputEditText) bindings[2]
                , (ImageView) bindings[0]
                , (TextInputLayout) bindings[1]
                );

        this.usernameOrEmailInput.setTag(null);
        this.icon.setTag(null);
        this.layout.setTag(null);

        // add root tag if included
        setRootTag(views);

        // Replaces the initial all-ones flags with 0x2, which passes the 0x3 mask, so the first
        // pass installs or clears the watcher.
        invalidateAll();
    }

    /**
     * invalidate all values to force rebinding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR; losing the 0x1 bit does no harm, since 0x2
                // already triggers the same work.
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
    public void setListener(UsernameOrEmailInputView.InputTextWatcher Listener) {
        this.listener = Listener;
        synchronized(this) {
            // For example, a pending 0x2 becomes 0x3; both bits lead to the same single update.
            mDirtyFlags |= 0x1L;
        }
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
        UsernameOrEmailInputView.InputTextWatcher listener = this.listener;
        TextViewBindingAdapter.OnTextChanged usernameOrEmailAndroidTextAttrChanged = null;

        // With a null watcher the callback stays null, and the call below receives only nulls.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    // read listener::onTextChanged
                    usernameOrEmailAndroidTextAttrChanged = ((mListenerUsernameOrEmailAndroidTextAttrChanged == null) ? (mListenerUsernameOrEmailAndroidTextAttrChanged = new UsernameTextWatcher()) : mListenerUsernameOrEmailAndroidTextAttrChanged).setListener(listener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setTextWatcher removes the watcher it installed on this field
            // last time and adds a new one only if some callback is non-null. Repeat passes
            // therefore do not stack watchers, and a null listener leaves none.
            TextViewBindingAdapter.setTextWatcher(this.usernameOrEmailInput, (TextViewBindingAdapter.BeforeTextChanged) null, usernameOrEmailAndroidTextAttrChanged, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
    }
    // Listener Stub Implementations
    public static class UsernameTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private UsernameOrEmailInputView.InputTextWatcher value;
        public UsernameTextWatcher setListener(UsernameOrEmailInputView.InputTextWatcher value) {
            this.value = value;
            // Returning null for a null watcher keeps an empty wrapper from being installed.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // The arguments pass through in TextWatcher order: the text, the start index, the
            // length replaced and the new length.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
