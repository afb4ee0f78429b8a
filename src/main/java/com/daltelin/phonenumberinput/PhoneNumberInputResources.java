package com.daltelin.phonenumberinput;

/**
 * The phone number input's resources, read by its binding and mapper.
 */
public final class PhoneNumberInputResources {

    public static final class Ids {
        public static final int phone_number_input_view = R.layout.phone_number_input_view;
    }
}
