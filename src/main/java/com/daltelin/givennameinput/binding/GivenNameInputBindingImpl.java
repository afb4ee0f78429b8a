/*
 * Forwards text changes from the edit field to the current watcher. State lives in a dirty-flag
 * word guarded by the instance lock: setViewModel sets bit 0x1, invalidateAll sets 0x2, and each
 * then requests a rebind. executeBindings later takes and clears the flags, then installs or
 * removes a single cached listener on nameInput.
 */
package com.daltelin.givennameinput.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.givennameinput.GivenNameInputBindingIds;
import com.daltelin.givennameinput.GivenNameInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class GivenNameInputBindingImpl extends GivenNameInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private TextChangedListener textChangedListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GivenNameInputBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Looks up three views under the roots. In the resulting bindings array, the clear icon is
        // at 0, the input layout at 1 and the edit field at 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private GivenNameInputBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (TextInputEditText) bindings[2], (ImageView) bindings[0], (TextInputLayout) bindings[1]);
        nameInput.setTag(null);
        clearIcon.setTag(null);
        nameInputLayout.setTag(null);
        setRootTag(roots);
        // Forces a first full bind, so the text-watcher call runs even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending 0x1 bit is dropped; 0x2 alone still
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public void setViewModel(@Nullable GivenNameInputView.InputTextWatcher ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(GivenNameInputBindingIds.givenNameInputViewId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock keeps any flag set during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GivenNameInputView.InputTextWatcher viewModel = mViewModel;
        TextChangedListener viewModelOnTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                TextChangedListener value = this.textChangedListener;
                // One listener is created lazily and then reused; only its model is swapped.
                viewModelOnTextChanged = (value == null) ? (this.textChangedListener = new TextChangedListener()) : value;
                viewModelOnTextChanged = viewModelOnTextChanged.setModel(viewModel);
            }
            // With a null view model the listener stays null, so the adapter removes any earlier
            // watcher. Example: setViewModel(null) sets 0x1, 0x1 & 0x3 is nonzero, and null is
            // passed here.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
    }

    // Listener Stub Implementations
    public static class TextChangedListener implements TextViewBindingAdapter.OnTextChanged {
        private GivenNameInputView.InputTextWatcher model;

        public TextChangedListener setModel(GivenNameInputView.InputTextWatcher model) {
            this.model = model;
            // Returns null for a null model, so the caller can treat the listener as absent.
            return (model == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Depends on setModel having stored a non-null model; executeBindings attaches the
            // listener only in that case.
            this.model.onTextChanged(charSequence, start, before, count);
        }
    }
}
