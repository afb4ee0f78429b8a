/*
 * Holds the id that SeasonPickerVhBindingImpl passes to notifyPropertyChanged when its presenter
 * changes.
 */
package com.daltelin.seasons.view;

public class SeasonsBindingIds
{
  public static final int seasonPickerId;
  
  static 
  {
    seasonPickerId = 2;
  }
}
