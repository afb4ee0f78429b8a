package com.daltelin.givennameinput;

/**
 * The given name input's resources, read by its binding.
 */
public final class R2 {

    public static final class Layout {
        public static final int given_name_input_view = R.layout.given_name_input_view;
    }
}
