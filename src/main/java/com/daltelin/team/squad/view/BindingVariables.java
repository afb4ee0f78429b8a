/*
 * Numeric id passed to notifyPropertyChanged whenever a binding's view model is set.
 */
package com.daltelin.team.squad.view;

public class BindingVariables {
    public static final int viewModelId = 2;
}
