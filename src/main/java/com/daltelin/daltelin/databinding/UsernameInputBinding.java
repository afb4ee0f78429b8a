/*
 * Declares the fields of the user details form: the form's ConstraintLayout, name and last name
 * text fields with their input layouts, custom email and username inputs, and an included toolbar
 * held as its own binding. The constructor stores each view and links the toolbar binding to this
 * one as its container.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.onboarding.common.username.UsernameInputView;
import com.daltelin.emailinput.EmailInputView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UsernameInputBinding extends ViewDataBinding {
    public final ConstraintLayout formLayout;
    public final EmailInputView emailInput;
    public final AbstractToolbarBinding toolbar;
    public final TextInputEditText lastNameEdit;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText nameEdit;
    public final TextInputLayout nameLayout;
    public final UsernameInputView usernameInput;

    protected UsernameInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout formLayout, EmailInputView emailInput, AbstractToolbarBinding toolbar, TextInputEditText lastNameEdit, TextInputLayout lastNameLayout, TextInputEditText nameEdit, TextInputLayout nameLayout, UsernameInputView usernameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formLayout;
        this.emailInput = emailInput;
        this.toolbar = toolbar;
        // Must follow the toolbar assignment, since it links the binding just stored.
        setContainedBinding(this.toolbar);
        this.lastNameEdit = lastNameEdit;
        this.lastNameLayout = lastNameLayout;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.usernameInput = usernameInput;
    }
}
