/*
 * Assigns a presenter directly into SeasonPickerView's presenter field.
 * DaggerSeasonPickerComponent calls this during inject.
 */
package com.daltelin.season.picker.view;

public final class SeasonPickerViewInjector {
  
  public static void injectPresenter(SeasonPickerView instance,SeasonPickerContract.PlayerContributionCoordinator presenter){
    instance.presenter = presenter;
  }
  
}
