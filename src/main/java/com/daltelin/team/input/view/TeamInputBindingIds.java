package com.daltelin.team.input.view;

/**
 * These are the variable ids passed to notifyPropertyChanged(). They are not the dirty bits, where the view model is 1
 * and the presenter is 2.
 */
public class TeamInputBindingIds {
   public static final int presenterId = 1;
   public static final int viewModelId = 4;
}
