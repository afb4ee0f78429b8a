/*
 * Dagger factory that produces a FamilyName view model by asking the supplied
 * FamilyNamePresenterFactory for a presenter. It does no caching: every call to get calls
 * createPresenter again, and a null result throws a NullPointerException carrying the message
 * shown.
 */
package com.daltelin.familynameinput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FamilyNameModuleFactory implements Factory<FamilyNameInputContract.ViewModel>{
  @Override
  public FamilyNameInputContract.ViewModel get() {
    return createFamilyName();
  }

  private final FamilyNamePresenterFactory module;

  public FamilyNameModuleFactory(FamilyNamePresenterFactory module) {  this.module = module; }

  public FamilyNameInputContract.ViewModel createFamilyName() {
    return provideFamilyName(module);
  }

  public static FamilyNameModuleFactory create(FamilyNamePresenterFactory module) {
    return new FamilyNameModuleFactory(module);
  }

  public static FamilyNameInputContract.ViewModel provideFamilyName(FamilyNamePresenterFactory instance) {
    return Preconditions.checkNotNull(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
