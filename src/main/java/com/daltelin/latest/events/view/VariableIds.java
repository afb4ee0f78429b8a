package com.daltelin.latest.events.view;

// Data binding variable ids of this module.
public class VariableIds {

    /**
     * The card and state bindings notify with presenterId; the goal binding uses goalPresenterId.
     */
    public static final int presenterId = 2;
    public static final int goalPresenterId = 4;

}
