/*
 * Holds a single integer id constant, viewModelId, for this package.
 */
package com.daltelin.explore.teams.view;

public class BindingIds {
    public static final int viewModelId = 4;
}
