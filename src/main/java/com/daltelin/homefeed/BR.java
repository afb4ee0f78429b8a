package com.daltelin.homefeed;

/**
 * Ids of the data binding properties of the home feed's card layouts.
 */
public class BR {
    public static final int args = 1;

    public static final int navigationHandler = 2;

    public static final int viewModel = 3;
}
