/*
 * Binds a presenter from EmailInputView to the email field's text changes. setPresenter records a
 * new value by setting dirty bit 0x1 and invalidateAll sets bit 0x2, both then requesting a
 * rebind; executeBindings later takes and clears the flags under a lock and, when either bit is
 * set, installs or removes a text watcher through TextViewBindingAdapter. A single
 * PresenterListener is kept and reused across rebinds.
 */
package com.daltelin.emailinput.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.daltelin.emailinput.BindingIds;
import com.daltelin.emailinput.EmailInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EmailInputViewBindingImpl extends EmailInputViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private PresenterListener presenterListener;
    /**
     * Starting at -1 leaves every bit dirty until invalidateAll() resets the flags.
     */
    private long oldDirtyFlags = -1L;

    public EmailInputViewBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // mapBindings fills three slots from the tagged views: slot 2 is the edit text, 0 the
        // clear button and 1 the input layout, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmailInputViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (TextInputEditText) bindings[2], (ImageView) bindings[0], (TextInputLayout) bindings[1]);
        this.emailInput.setTag(null);
        this.clearButton.setTag(null);
        this.emailLayout.setTag(null);

        setRootTag(root);
        // Schedules the first bind; with no presenter set yet it passes a null callback, so no
        // watcher is added.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            oldDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (oldDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(EmailInputView.InputTextWatcher presenter) {
        this.presenter = presenter;
        synchronized (this) {
            oldDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.VARIABLE_ID);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one synchronized step means a setPresenter call
            // landing after this point sets fresh bits for the next pass instead of being lost.
            // Example: the constructor leaves 0x2, setPresenter makes it 0x3, and this pass reads
            // 0x3 and leaves 0.
            dirtyFlags = oldDirtyFlags;
            oldDirtyFlags = 0;
        }
        EmailInputView.InputTextWatcher presenter = this.presenter;

        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged androidxDatabindingViewAdapterTextViewTextAttrChanged = null;
        PresenterListener presenterRemoveTextChangedListenerCom = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null presenter the callback stays null, and setTextWatcher then removes any
            // watcher added earlier.
            if (presenter != null) {
                presenterRemoveTextChangedListenerCom = presenterListener;
                if (presenterRemoveTextChangedListenerCom == null) {
                    presenterRemoveTextChangedListenerCom = new PresenterListener();
                    presenterListener = presenterRemoveTextChangedListenerCom;
                }
                // setPresenter returns the listener itself for a non-null presenter, so the same
                // object is passed on each rebind.
                presenterRemoveTextChangedListenerCom = presenterRemoveTextChangedListenerCom.setPresenter(presenter);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the on-text-changed callback is bound; the before, after and inverse listeners
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, presenterRemoveTextChangedListenerCom, androidxDatabindingViewAdapterTextViewTextAttrChanged, (InverseBindingListener) null);
        }
    }

    public static class PresenterListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private EmailInputView.InputTextWatcher presenter;

        public PresenterListener setPresenter(EmailInputView.InputTextWatcher presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The listener is installed only after setPresenter received a non-null value, so
            // presenter is set whenever this runs.
            this.presenter.onTextChanged(s, start, before, count);
        }
    }
}
