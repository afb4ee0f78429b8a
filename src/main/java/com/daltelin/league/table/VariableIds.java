/*
 * Holds MODEL, the variable id every setData here passes to notifyPropertyChanged.
 */
package com.daltelin.league.table;

public class VariableIds {
    public static final int MODEL = 2;
}
