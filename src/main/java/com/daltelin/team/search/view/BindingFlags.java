/*
 * Property ids that the binding setters pass to notifyPropertyChanged.
 */
package com.daltelin.team.search.view;

public class BindingFlags {
    public static final int ACTIVITY_ID = 1;
    public static final int ANIMATION_FLAG = 4;
}
