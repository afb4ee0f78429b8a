package com.daltelin.season.picker.view;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the picker presenter, wrapping the module's providePresenter.
 */
public final class SeasonPickerModulePresenterFactory implements Factory<SeasonPickerContract.Presenter> {
  private  SeasonPickerModule module;
  private Provider<SeasonPickerContract.ViewModel> param0Provider;
  @Override
  public SeasonPickerContract.Presenter get(){
    return newInstance();
  }
  
  public  SeasonPickerContract.Presenter newInstance(){
    return providePresenter(module, param0Provider.get());
  }
  
  public static  SeasonPickerContract.Presenter providePresenter(SeasonPickerModule instance, SeasonPickerContract.ViewModel presenter){
    // The module must not return null. A null presenter fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
  
}
