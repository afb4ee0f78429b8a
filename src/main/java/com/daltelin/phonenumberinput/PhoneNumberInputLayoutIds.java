package com.daltelin.phonenumberinput;

/**
 * PhoneNumberInputBindingImpl.setPresenter passes this id to notifyPropertyChanged.
 */
public class PhoneNumberInputLayoutIds {

     // Id of the presenter binding variable.
     public static final int layoutId = 1;

}
