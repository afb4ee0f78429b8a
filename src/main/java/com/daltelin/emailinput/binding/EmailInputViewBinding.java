/*
 * Abstract data binding class for the email_input_view layout, exposing its text field, clear
 * button and input layout plus a presenter variable. inflate builds an instance through
 * ViewDataBinding.inflateInternal, and EmailInputViewBindingImpl implements setPresenter to push
 * the presenter into the views.
 */
package com.daltelin.emailinput.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.daltelin.emailinput.EmailInputResources;
import com.daltelin.emailinput.EmailInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EmailInputViewBinding extends ViewDataBinding {

    public final TextInputEditText emailInput;
    public final ImageView clearButton;
    public final TextInputLayout emailLayout;
    /**
     * Read by the subclass when bindings execute; setPresenter writes it.
     */
    protected EmailInputView.InputTextWatcher presenter;

    protected EmailInputViewBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText emailInput, ImageView clearButton, TextInputLayout emailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.clearButton = clearButton;
        this.emailLayout = emailLayout;
    }

    /**
     * Uses the component returned by DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static EmailInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmailInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast relies on the mapper for this layout returning an EmailInputViewBinding, as
        // EmailInputDataBinderMapper does with EmailInputViewBindingImpl.
        return (EmailInputViewBinding) ViewDataBinding.inflateInternal(inflater, EmailInputResources.LayoutResources.email_input_view, parent, attachToParent, bindingComponent);
    }

    /**
     * Implementations must store the value and schedule a rebind so the views pick it up.
     */
    public abstract void setPresenter(EmailInputView.InputTextWatcher presenter);
}
