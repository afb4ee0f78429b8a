/*
 * Holds the variable id EmailInputViewBindingImpl.setPresenter reports through
 * notifyPropertyChanged.
 */
package com.daltelin.emailinput;

public class BindingIds {

    public static final int VARIABLE_ID = 1;
}
