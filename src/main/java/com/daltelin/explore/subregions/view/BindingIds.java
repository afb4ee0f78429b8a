/*
 * Property id the row binding reports when its item is set.
 */
package com.daltelin.explore.subregions.view;

public class BindingIds {
    public static final int viewModelId = 2;
}
