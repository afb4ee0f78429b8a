/*
 * Abstract data binding for the phone number input layout. It holds the layout's edit text, flag
 * image and input layout, plus a presenter that receives text changes. Subclasses implement
 * setPresenter, and the inflate methods load the layout through the data binding runtime, which
 * picks the concrete class by layout id.
 */
package com.daltelin.phonenumberinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.phonenumberinput.PhoneNumberInputResources;
import com.daltelin.phonenumberinput.PhoneNumberInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PhoneNumberInputBinding extends ViewDataBinding {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region PUBLIC FIELDS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * The phone number input.
     */
    public final TextInputEditText phoneNumberEditText;

    public final ImageView flagView;

    /**
     * The phone number input layout.
     */
    public final TextInputLayout inputLayout;

    // end-region PUBLIC FIELDS


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region PROTECTED FIELDS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    protected PhoneNumberInputView.InputTextWatcher presenter;

    // end-region PROTECTED FIELDS


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region CONSTRUCTORS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    protected PhoneNumberInputBinding(Object component, View root, int localFieldCount, TextInputEditText phoneNumberEditText, ImageView flagView, TextInputLayout inputLayout) {
        // localFieldCount is the number of observable fields the subclass tracks;
        // PhoneNumberInputBindingImpl passes 0.
        super(component, root, localFieldCount);
        // The views are final and set only here, and subclasses pass them in from their mapped
        // bindings array.
        this.phoneNumberEditText = phoneNumberEditText;
        this.flagView = flagView;
        this.inputLayout = inputLayout;
    }

    // end-region CONSTRUCTORS


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region ABSTRACT METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public abstract void setPresenter(PhoneNumberInputView.InputTextWatcher presenter);

    // end-region ABSTRACT METHODS


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region INFLATION
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static PhoneNumberInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneNumberInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot follows the LayoutInflater rule: when it is true, the inflated view is
        // added to root. The result is returned as this type, so the layout id must map to a
        // subclass of it, as PhoneNumberInputDataBinderMapper does with
        // PhoneNumberInputBindingImpl.
        return ViewDataBinding.inflateInternal(inflater, PhoneNumberInputResources.Ids.phone_number_input_view, root, attachToRoot, component);
    }

    // end-region INFLATION

}
