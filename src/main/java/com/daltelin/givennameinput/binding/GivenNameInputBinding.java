/*
 * Declares the binding for the given-name input layout. It exposes the edit field, the clear icon
 * and the surrounding text-input layout as fixed references, and it keeps the watcher that a
 * concrete subclass wires into the edit field.
 */
package com.daltelin.givennameinput.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.givennameinput.GivenNameInputView;
import com.daltelin.givennameinput.R2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class GivenNameInputBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextInputLayout nameInputLayout;
    /**
     * The concrete subclass stores this in setViewModel and reads it when bindings execute.
     */
    protected GivenNameInputView.InputTextWatcher mViewModel;

    protected GivenNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText nameInput, ImageView clearIcon, TextInputLayout nameInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.clearIcon = clearIcon;
        this.nameInputLayout = nameInputLayout;
    }

    public abstract void setViewModel(@Nullable GivenNameInputView.InputTextWatcher viewModel);

    @NonNull
    public static GivenNameInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and otherwise behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GivenNameInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the given_name_input_view layout into root, attaching it only when attachToRoot
        // is true, and casts the resulting binding.
        return (GivenNameInputBinding)ViewDataBinding.<GivenNameInputBinding>inflateInternal(inflater, R2.Layout.given_name_input_view, root, attachToRoot, component);
    }

}
