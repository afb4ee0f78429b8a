/*
 * Base type for the dominant-foot input layout's binding: it exposes five views as final fields,
 * holds the ClickHandler model, and offers static inflate methods that build the binding straight
 * from the layout resource.
 */
package com.daltelin.dominant.foot.input.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.dominant.foot.input.view.DominantFootInputView;
import com.daltelin.utils.common.android.SpinnerWithListenerEvenIfUnchanged;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DominantFootInputViewBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final SpinnerWithListenerEvenIfUnchanged spinner;
    public final TextInputEditText textInput;
    protected DominantFootInputView.ClickHandler viewModel;

    /**
     * The five views arrive positionally in an order unlike the field order, so a subclass must
     * pass left image, spinner, text input, right image, then input layout.
     */
    protected DominantFootInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, SpinnerWithListenerEvenIfUnchanged spinner, TextInputEditText textInput, ImageView rightImage, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.spinner = spinner;
        this.textInput = textInput;
    }

    public static DominantFootInputViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DominantFootInputViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates dominant_foot_input_view and casts the result; the cast holds because
        // DominantFootDataBinderMapper builds DominantFootInputViewBindingImpl, a subclass of this
        // type, for that layout.
        return (DominantFootInputViewBinding)ViewDataBinding.inflateInternal(inflater, com.daltelin.dominant.foot.input.view.R.layout.dominant_foot_input_view, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(DominantFootInputView.ClickHandler viewModel);
}
