/*
 * Abstract data binding for the birth date input layout, exposing its two icons, text field and
 * input layout as final fields. The static inflate methods go through
 * ViewDataBinding.inflateInternal, which resolves the concrete binding through the registered
 * mappers, and setPresenter is left to the generated subclass.
 */
package com.daltelin.birthdateinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.birthdateinput.BirthDateInputView;
import com.daltelin.birthdateinput.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BirthDateInputViewBinding extends ViewDataBinding {

    /**
     * Handlers used for click wiring; subclasses write this field through setPresenter.
     */
    protected BirthDateInputView.ClickHandlers presenter;
    public final android.widget.ImageView startIcon;
    public final TextInputEditText dateInput;
    public final android.widget.ImageView endIcon;
    public final TextInputLayout dateInputLayout;

    protected BirthDateInputViewBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView startIcon, TextInputEditText dateInput, android.widget.ImageView endIcon, TextInputLayout dateInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.startIcon = startIcon;
        this.dateInput = dateInput;
        this.endIcon = endIcon;
        this.dateInputLayout = dateInputLayout;
    }

    public abstract void setPresenter(BirthDateInputView.ClickHandlers handlers);

    public static BirthDateInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Falls back to the default binding component set on DataBindingUtil.
        return BirthDateInputViewBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthDateInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast holds because the mapper for this layout returns a
        // BirthDateInputViewBindingImpl, a subclass of this type.
        return (BirthDateInputViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.birth_date_input_view, parent, attachToParent, bindingComponent);
    }
}
