/*
 * Binds the spinner row layout to a DominantFootUIMDecorator by writing its text into the title
 * view. setViewModel and invalidateAll set dirty bits under the instance lock and request a
 * rebind; executeBindings then takes and clears the bits and sets the text.
 */
package com.daltelin.dominant.foot.input.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.dominant.foot.input.view.DominantFootUIMDecorator;
import com.daltelin.dominant.foot.input.view.DominantFootViewIds;

public class DominantFootSpinnerBindingImpl
        extends DominantFootSpinnerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public DominantFootSpinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the layout's single mapped view, which is cast to the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DominantFootSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
        );
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still triggers the text write, so the first pass sets the title
                // even before any model is set.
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
    public void setViewModel(DominantFootUIMDecorator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // ID_SECOND is the id this layout uses for its model variable.
        notifyPropertyChanged(DominantFootViewIds.ID_SECOND);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a change made during this pass set fresh bits for the
            // next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DominantFootUIMDecorator viewModel = this.viewModel;
        // viewModel.text
        String viewModelText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.text == null ? null : viewModel.text
        String viewModelTextViewModelNullViewModelText = null;
        // viewModel != null ? viewModel.text : null
        String viewModelTextViewModelNullViewModelTextViewModelEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelText = viewModel.getText();

                // This test maps null to null and keeps any other value, so the text passes
                // through as getText() returned it.
                viewModelTextViewModelNullViewModelText = ((viewModelText) == (null)) ? (null) : (viewModelText);
            }
            if(viewModelJavaLangObjectNull) {
                viewModelTextViewModelNullViewModelTextViewModelEmpty = viewModelTextViewModelNullViewModelText;
            }
        }

        // Example: a model whose getText() returns "Left" shows "Left"; setViewModel(null) sets
        // bit 0x1 and the next pass sets the title to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTextViewModelNullViewModelTextViewModelEmpty);
        }
    }
}
