/*
 * Turns a season picker Interactor into a PlayerContributionCoordinator presenter by calling the
 * module's providePresenter, and refuses a null result.
 */
package com.daltelin.season.picker.view;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeasonPickerModulePresenterFactory implements Factory<SeasonPickerContract.PlayerContributionCoordinator> {
  private  SeasonPickerModule module;
  private Provider<SeasonPickerContract.Interactor> param0Provider;
  @Override
  public SeasonPickerContract.PlayerContributionCoordinator get(){
    return newInstance();
  }
  
  public  SeasonPickerContract.PlayerContributionCoordinator newInstance(){
    return providePresenter(module, param0Provider.get());
  }
  
  public static  SeasonPickerContract.PlayerContributionCoordinator providePresenter(SeasonPickerModule instance, SeasonPickerContract.Interactor presenter){
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive null. DaggerSeasonPickerComponent calls this static path directly.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
  
}
