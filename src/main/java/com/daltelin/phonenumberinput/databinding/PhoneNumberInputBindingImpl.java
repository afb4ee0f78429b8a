/*
 * Concrete binding that connects the presenter's text callback to the phone number edit text. The
 * constructor maps the three views out of the inflated root and marks everything dirty.
 * setPresenter stores the presenter and flags it, and executeBindings later reads and clears the
 * flags, then installs or removes a reused PresenterTextWatcher on the edit text.
 */
package com.daltelin.phonenumberinput.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.phonenumberinput.PhoneNumberInputLayoutIds;
import com.daltelin.phonenumberinput.PhoneNumberInputView;

public class PhoneNumberInputBindingImpl extends PhoneNumberInputBinding  {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region INCLUDES
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // end-region INCLUDES


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region PRIVATE FIELDS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private PresenterTextWatcher presenterWatcher;
    /**
     * Bit 0x1 marks a new presenter and bit 0x2 a full invalidation; the starting -1 is replaced
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    // end-region PRIVATE FIELDS

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region CONSTRUCTORS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public PhoneNumberInputBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills a three-slot array from the roots, and the private constructor unpacks
        // it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private PhoneNumberInputBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order from mapBindings: slot 0 is the flag image, slot 1 the input layout and slot
        // 2 the edit text.
        super(bindingComponent, roots[0], 0, (com.google.android.material.textfield.TextInputEditText) bindings[2], (android.widget.ImageView) bindings[0], (com.google.android.material.textfield.TextInputLayout) bindings[1]);
        this.phoneNumberEditText.setTag(null);
        this.flagView.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so that the first rebind sets the watcher state even before any
        // presenter is set.
        invalidateAll();
    }

    // end-region CONSTRUCTORS


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region BINDING
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit becomes 0x2; both bits fall
                // inside the 0x3 mask that executeBindings checks, so the rebind still covers the
                // presenter.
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
    public void setPresenter(PhoneNumberInputView.InputTextWatcher Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. This makes them 0x3, and the
            // next executeBindings sees a nonzero 0x3 and clears them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PhoneNumberInputLayoutIds.layoutId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a setPresenter that arrives
            // during the rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneNumberInputView.InputTextWatcher presenter = this.presenter;
        PresenterTextWatcher presenterWatcher = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter leaves presenterWatcher null, so the edit text gets no text change
            // callback.
            if (presenter != null) {
                // read presenter::onTextChanged
                PresenterTextWatcher presenterWatcher1 = this.presenterWatcher;
                if (presenterWatcher1 == null) {
                    // One watcher is created on first need and then reused, and withPresenter
                    // swaps the presenter it forwards to.
                    presenterWatcher1 = new PresenterTextWatcher();
                    this.presenterWatcher = presenterWatcher1;
                }
                presenterWatcher = presenterWatcher1.withPresenter(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)presenterWatcher, (TextViewBindingAdapter.AfterTextChanged)null
                , null);
        }
    }
    // end-region BINDING


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region HELPER CLASSES
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static class PresenterTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private PhoneNumberInputView.InputTextWatcher presenter;
        public PresenterTextWatcher withPresenter(PhoneNumberInputView.InputTextWatcher value) {
            this.presenter = value;
            // Returns null for a null presenter, so callers install no watcher at all rather than
            // one that would forward to null.
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            presenter.onTextChanged(text, start, before, count);

        }
    }



    // end-region HELPER CLASSES

}
