/*
 * Holds the property id 1 that HouseNameOrNumberInputBindingImpl.setViewModel reports through
 * notifyPropertyChanged.
 */
package com.daltelin.housenameornumberinput;

public class HouseNameOrNumberInputIds {
    public static final int viewId;

    static {
        viewId = 1;
    }
}
