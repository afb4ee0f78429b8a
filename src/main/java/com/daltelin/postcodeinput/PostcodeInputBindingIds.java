package com.daltelin.postcodeinput;

// Data binding id of the view's state variable.
public class PostcodeInputBindingIds {

    /**
     * Passed to notifyPropertyChanged each time the binding's state is replaced.
     */
    public static final int PROPERTY_ID = 1;

}
