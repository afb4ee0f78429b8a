/*
 * Builds the season picker Interactor by passing a seasons repository, a main-thread handler and
 * an executor to the module's provideCoordinator, and rejects a null result.
 * DaggerSeasonPickerComponent calls the static provideViewModel. get and newInstance pull the same
 * three arguments from the provider fields, in the same order.
 */
package com.daltelin.season.picker.view;

import android.os.Handler;

import com.daltelin.seasons.data.di.SeasonsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeasonPickerModuleViewModelFactory implements Factory<SeasonPickerContract.Interactor> {
  private  SeasonPickerModule module;
  private Provider<SeasonsRepository> param0Provider;
  private Provider<Handler> param1Provider;
  private Provider<Executor> param2Provider;
  @Override
  public SeasonPickerContract.Interactor get(){
    return newInstance();
  }
  
  public  SeasonPickerContract.Interactor newInstance(){
    return provideViewModel(module, param0Provider.get(), param1Provider.get(), param2Provider.get());
  }
  
  public static  SeasonPickerContract.Interactor provideViewModel(SeasonPickerModule instance, SeasonsRepository seasonsRepository, Handler mainThreadHandler, Executor networkExecutor){
    // Arguments are passed positionally to provideCoordinator as repository, handler, executor. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCoordinator(seasonsRepository, mainThreadHandler, networkExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
  
}
