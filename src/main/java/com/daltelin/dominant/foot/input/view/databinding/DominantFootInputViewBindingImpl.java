/*
 * Binds the dominant-foot input layout to a ClickHandler by attaching click listeners: a click on
 * the left image calls onIconClicked and a click on the text field calls onFieldClicked.
 * setViewModel and invalidateAll set dirty bits under the instance lock and request a rebind, and
 * executeBindings consumes those bits, reusing two cached listener objects that forward to the
 * current handler. The spinner, right image and input layout are found and untagged but get no
 * binding here.
 */
package com.daltelin.dominant.foot.input.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.dominant.foot.input.view.DominantFootInputView;
import com.daltelin.dominant.foot.input.view.DominantFootViewIds;

public class DominantFootInputViewBindingImpl
        extends DominantFootInputViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five views are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private DominantFootInputViewBindingImpl.ViewModelOnClickListenerB viewModelListenerB;
    private DominantFootInputViewBindingImpl.ViewModelOnClickListenerA viewModelListenerA;
    /**
     * Bit 0x1 means a new handler and 0x2 a full rebind; executeBindings does the same work for
     * either.
     */
    private long mDirtyFlags = -1L;

    public DominantFootInputViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private DominantFootInputViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The binding's root is roots[0]; bindings[0] becomes rightImage and bindings[4]
        // leftImage, matching the base constructor's positional order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (com.daltelin.utils.common.android.SpinnerWithListenerEvenIfUnchanged) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
        this.leftImage.setTag(null);
        this.spinner.setTag(null);
        this.textInput.setTag(null);
        this.rightImage.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(DominantFootInputView.ClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with ID_FIRST for this layout's model variable; the spinner binding uses
        // ID_SECOND.
        notifyPropertyChanged(DominantFootViewIds.ID_FIRST);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelOnIconClickedViewAndroidViewViewOnClickListener
        View.OnClickListener viewModelOnIconClickedViewAndroidViewViewOnClickListener = null;
        // viewModel
        DominantFootInputView.ClickHandler viewModel = this.viewModel;
        // viewModelOnFieldClickedViewAndroidViewViewOnClickListener
        android.view.View.OnClickListener viewModelOnFieldClickedViewAndroidViewViewOnClickListener = null;

        // With a non-null handler each cached listener takes it and returns itself. With a null
        // handler this branch is skipped and both local listeners stay null, so the views below
        // lose their click listeners while the cached objects keep their last handler.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                if (viewModelListenerB == null) {
                    viewModelListenerB = new DominantFootInputViewBindingImpl.ViewModelOnClickListenerB();
                }
                viewModelOnIconClickedViewAndroidViewViewOnClickListener = viewModelListenerB.setViewModel(viewModel);
                if (viewModelListenerA == null) {
                    viewModelListenerA = new DominantFootInputViewBindingImpl.ViewModelOnClickListenerA();
                }
                viewModelOnFieldClickedViewAndroidViewViewOnClickListener = viewModelListenerA.setViewModel(viewModel);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The left image gets listener B (onIconClicked) and the text field listener A
            // (onFieldClicked); swapping them would swap which handler method each view calls.
            this.leftImage.setOnClickListener(viewModelOnIconClickedViewAndroidViewViewOnClickListener);
            this.textInput.setOnClickListener(viewModelOnFieldClickedViewAndroidViewViewOnClickListener);
        }
    }

    public static class ViewModelOnClickListenerA implements android.view.View.OnClickListener{
        private DominantFootInputView.ClickHandler value;
        public DominantFootInputViewBindingImpl.ViewModelOnClickListenerA setViewModel(DominantFootInputView.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings() only
            // attaches it after a non-null handler was set.
            this.value.onFieldClicked(arg0); 
        }
    }
    public static class ViewModelOnClickListenerB implements android.view.View.OnClickListener{
        private DominantFootInputView.ClickHandler value;
        public DominantFootInputViewBindingImpl.ViewModelOnClickListenerB setViewModel(DominantFootInputView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onIconClicked; like listener A, it is attached only
            // once it holds a non-null handler.
            this.value.onIconClicked(arg0); 
        }
    }
}
