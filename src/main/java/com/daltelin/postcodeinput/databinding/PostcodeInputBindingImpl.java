/*
 * Connects a view model's text callback to the postcode edit text. setViewModel sets dirty bit 0
 * and invalidateAll sets bit 1, and each then calls requestRebind to schedule executeBindings.
 * That method takes and clears the flags under the lock, wraps the view model in one reused
 * PostcodeTextWatcher, and installs it as the edit text's on-change callback through
 * TextViewBindingAdapter. With no view model, every callback passed is null.
 */
package com.daltelin.postcodeinput.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.postcodeinput.PostcodeInputBindingIds;
import com.daltelin.postcodeinput.PostcodeInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PostcodeInputBindingImpl extends PostcodeInputBinding {

    /**
     * Both are null, so mapBindings fills its three slots only from views that carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created on the first bind with a non-null view model and reused after that, so rebinds do
     * not allocate a new watcher.
     */
    private PostcodeTextWatcher textWatcher;

    // bit 0: view model changed, bit 1: full invalidation
    private long mDirtyFlags = -1L;

    public PostcodeInputBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Three slots: the edit text, the status icon and the text input layout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private PostcodeInputBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the status icon, slot 1 the text input layout and slot 2 the edit text.
        super(bindingComponent, roots[0], 0
                , (TextInputEditText) bindings[2]
                , (ImageView) bindings[0]
                , (TextInputLayout) bindings[1]
        );
        // The tags were needed only by mapBindings, so they are cleared once the views have been
        // found.
        this.inputEditText.setTag(null);
        this.statusIcon.setTag(null);
        this.inputLayout.setTag(null);

        // Records this binding on the root views so it can be looked up again from them.
        setRootTag(roots);
        // Schedules a first pass so the watcher state is applied even before a view model is set.
        invalidateAll();
    }

    /**
     * Rebinds all variables and invalidates ViewDataBinding if needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so a pending bit 0 is replaced. executeBindings() tests both bits
            // together, so the rebind still happens.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, e.g. 0x1 after setViewModel or 0x2 after invalidateAll().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PostcodeInputView.InputTextWatcher ViewModel) {
        // Stored before the flag is raised, so the pass that sees bit 0 also sees the new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the view model changed, under the id from
        // PostcodeInputBindingIds.
        notifyPropertyChanged(PostcodeInputBindingIds.PROPERTY_ID);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setViewModel during the pass raises bit
        // 0 again and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostcodeTextWatcher viewModelGetTextWatcherPlainTextTextWatcher = null;

        PostcodeTextWatcher plainTextTextWatcher = null;

        // Read once into a local so both steps use the same view model.
        PostcodeInputView.InputTextWatcher viewModel = mViewModel;
        // Either bit is enough: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                // a single watcher instance is reused across rebinds
                PostcodeTextWatcher defaultViewModelGetTextWatcher = textWatcher;
                if (defaultViewModelGetTextWatcher == null) {
                    defaultViewModelGetTextWatcher = new PostcodeTextWatcher();
                    textWatcher = defaultViewModelGetTextWatcher;
                }
                // bind returns the same instance for a non-null view model.
                viewModelGetTextWatcherPlainTextTextWatcher = defaultViewModelGetTextWatcher.bind(viewModel);
            }

            // With a null view model this stays null.
            plainTextTextWatcher = viewModelGetTextWatcherPlainTextTextWatcher;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
        // Only the on-change callback is set; before-change, after-change and inverse listeners
        // are null.
        TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, plainTextTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
    }

    /**
     * Adapter that forwards the edit text's onTextChanged to the bound view model.
     */
    public static class PostcodeTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private PostcodeInputView.InputTextWatcher value;
        public PostcodeTextWatcher bind(PostcodeInputView.InputTextWatcher value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no watcher.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Installed only after bind got a non-null view model, so value is set when this runs.
            this.value.onTextChanged(s, start, before, count);
        }
    }
}
