/*
 * Holds a single integer identifier, set to 1 in a static initializer.
 */
package com.daltelin.givennameinput;

public class GivenNameInputBindingIds {
    public static final int givenNameInputViewId;

    static {
        givenNameInputViewId = 1;
    }
}
