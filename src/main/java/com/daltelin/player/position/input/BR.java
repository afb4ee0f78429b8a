/*
 * Integer property ids that the position-input bindings pass to notifyPropertyChanged.
 */
package com.daltelin.player.position.input;

public class BR {
    public static final int clickListener = 1;
    public static final int viewModel = 2;
}
