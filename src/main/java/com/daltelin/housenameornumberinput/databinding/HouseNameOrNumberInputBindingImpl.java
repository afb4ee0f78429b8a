/*
 * Binds the house name input layout to an InputTextWatcher. Its state lives in dirtyFlags, guarded
 * by this object's lock. setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits under the lock before working outside it. When either
 * bit is set, one reused ViewModelTextWatcher is pointed at the current viewModel and installed on
 * houseNameInput, or null is installed when viewModel is null. The constructor maps the three
 * views, clears their tags and calls invalidateAll, so the first pass always runs.
 */
package com.daltelin.housenameornumberinput.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.housenameornumberinput.HouseNameOrNumberInputIds;
import com.daltelin.housenameornumberinput.HouseNameOrNumberInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class HouseNameOrNumberInputBindingImpl extends HouseNameOrNumberInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new viewModel and 0x2 is set by invalidateAll(). The starting -1 is replaced
     * by 0x2 in the constructor.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because invalidateAll leaves 0x2 in place until the
            // first pass clears it.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending 0x1 is dropped. 0x2 still falls inside
            // executeBindings()'s 0x3 mask, and viewModel is read fresh there.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Binding setters
    @Override
    public void setViewModel(HouseNameOrNumberInputView.InputTextWatcher ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // After the constructor the flags are 0x2. This makes them 0x3, and executeBindings()
            // rebinds once for both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HouseNameOrNumberInputIds.viewId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setViewModel arriving mid-pass sets a fresh
        // bit and gets its own later pass.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        final HouseNameOrNumberInputView.InputTextWatcher ViewModel = viewModel;

        final long viewModelDirtyFlag = dirtyFlagsLocal & 0x3L;
        ViewModelTextWatcher ViewModelViewModelCommonAppTextViewTextViewAfterTextChangedAndroidDatabindingBindingCollectionx = null;
        if (viewModelDirtyFlag != 0) {
            // The listener is created on first use and then reused. If viewModel is null this
            // branch is skipped, so the local stays null. Example: flags 0x2 with a null viewModel
            // installs null below.
            if (ViewModel != null) {        ViewModelTextWatcher ViewModelTextWatcherPointer;
                ViewModelTextWatcherPointer = viewModelListener;
                if (ViewModelTextWatcherPointer== null) {
                    viewModelListener = ViewModelTextWatcherPointer= new ViewModelTextWatcher();
                }
                ViewModelTextWatcherPointer= ViewModelTextWatcherPointer.setViewModel(ViewModel);        ViewModelViewModelCommonAppTextViewTextViewAfterTextChangedAndroidDatabindingBindingCollectionx = ViewModelTextWatcherPointer;    }
        }

        if (viewModelDirtyFlag != 0) {
            // Only the on-text-changed slot is filled; the before and after slots are null.
            // TextViewBindingAdapter swaps out the watcher it installed earlier, so a null here
            // detaches the old one.
            TextViewBindingAdapter.setTextWatcher(this.houseNameInput, null, ViewModelViewModelCommonAppTextViewTextViewAfterTextChangedAndroidDatabindingBindingCollectionx, null, null);
        }
    }
    // Listeners
    private ViewModelTextWatcher viewModelListener;
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private HouseNameOrNumberInputView.InputTextWatcher value;
        public ViewModelTextWatcher setViewModel(HouseNameOrNumberInputView.InputTextWatcher value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s0, int s1, int s2, int s3){
            this.value.onTextChanged(s0, s1, s2, s3);
        }
    }

    public HouseNameOrNumberInputBindingImpl(DataBindingComponent bindingComponent, View[] root) {
      // mapBindings fills an array of 3 views, which the private constructor casts in slot order:
      // 2 is the edit text, 0 the icon and 1 the input layout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HouseNameOrNumberInputBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (TextInputEditText) bindings[2]
            , (ImageView) bindings[0]
            , (TextInputLayout) bindings[1]
        );
        this.houseNameInput.setTag(null);
        this.icon.setTag(null);
        this.inputLayout.setTag(null);
          setRootTag(root);
        invalidateAll();
    }

}
