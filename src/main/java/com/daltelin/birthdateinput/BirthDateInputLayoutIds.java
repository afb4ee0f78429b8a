package com.daltelin.birthdateinput;

/**
 * Compile-time constant: classes that reference it copy the value 1 into their own code, so they
 * must be rebuilt if it changes.
 */
public class BirthDateInputLayoutIds {

    // Property id notified when the binding's presenter changes
    public static final int birthDateInputLayoutCode = 1;
}
