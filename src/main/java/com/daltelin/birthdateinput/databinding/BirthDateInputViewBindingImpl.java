/*
 * Concrete binding for the birth date input layout that wires icon clicks to a ClickHandlers
 * presenter. Dirty flags record what changed: bit 0x1 for a new presenter and bit 0x2 for a full
 * invalidation. setPresenter and invalidateAll set bits and request a rebind; executeBindings
 * later takes the bits, clears them, and sets or removes the click listeners on both icons.
 */
package com.daltelin.birthdateinput.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.birthdateinput.BirthDateInputLayoutIds;
import com.daltelin.birthdateinput.BirthDateInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BirthDateInputViewBindingImpl extends BirthDateInputViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Listener objects are kept between rebinds and only have their target presenter swapped.
     */
    private DateClickListener dateClickListener;
    private PresenterClickListener presenterClickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BirthDateInputViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings collects the four tagged views of the layout into an array that the private
        // constructor reads by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, includedLayouts, sViewsWithIds));
    }

    private BirthDateInputViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
            // Index 0 is the end icon, 1 the input layout, 2 the text field and 3 the start icon.
            super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[3]
                , (TextInputEditText) bindings[2]
                , (android.widget.ImageView) bindings[0]
                , (TextInputLayout) bindings[1]
                );
        this.startIcon.setTag(null);
        this.dateInput.setTag(null);
        this.endIcon.setTag(null);
        this.dateInputLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits and leaves only 0x2, which
                // still falls inside the 0x3 mask used in executeBindings.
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
    public void setPresenter(BirthDateInputView.ClickHandlers Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BirthDateInputLayoutIds.birthDateInputLayoutCode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setPresenter that runs during
            // this pass sets a bit for the next rebind.
            mDirtyFlags = 0;
        }
        com.daltelin.birthdateinput.BirthDateInputView.ClickHandlers presenter = this.presenter;
        DateClickListener presenterOnIconClick = null;
        PresenterClickListener presenterOnClearClick = null;

        // Example: after construction the flags are 0x2 and setPresenter makes them 0x3; either
        // value passes the mask, so listeners are rebuilt for the current presenter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // listeners are created once and reused with the current presenter
                if (this.dateClickListener == null) {
                    this.dateClickListener = new DateClickListener();
                }
                presenterOnIconClick = this.dateClickListener.setValue(presenter);
                if (this.presenterClickListener == null) {
                    this.presenterClickListener = new PresenterClickListener();
                }
                presenterOnClearClick = this.presenterClickListener.setValue(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter both locals stay null, which removes any click listener from
            // the icons.
            this.startIcon.setOnClickListener(presenterOnIconClick);
            this.endIcon.setOnClickListener(presenterOnClearClick);
        }
    }

    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private com.daltelin.birthdateinput.BirthDateInputView.ClickHandlers value;
        public PresenterClickListener setValue(com.daltelin.birthdateinput.BirthDateInputView.ClickHandlers value) {
            this.value = value;
            // Returning null for a null target makes the caller clear the listener, so the binding
            // attaches this listener only while it has a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0);
        }
    }
    public static class DateClickListener implements android.view.View.OnClickListener{
        private com.daltelin.birthdateinput.BirthDateInputView.ClickHandlers value;
        public DateClickListener setValue(com.daltelin.birthdateinput.BirthDateInputView.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIconClick(arg0);
        }
    }
}
