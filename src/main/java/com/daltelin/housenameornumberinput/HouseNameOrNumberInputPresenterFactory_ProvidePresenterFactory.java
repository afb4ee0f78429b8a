/*
 * Wraps HouseNameOrNumberInputPresenterFactory.createPresenter as a Dagger factory. create binds
 * an instance to one module, and each get() calls createPresenter again through the static proxy.
 * The proxy throws NullPointerException on a null presenter. DaggerHouseNameOrNumberInputComponent
 * wraps this factory in DoubleCheck, so there createPresenter runs at most once per component.
 */
package com.daltelin.housenameornumberinput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseNameOrNumberInputPresenterFactory_ProvidePresenterFactory implements Factory<HouseNameOrNumberInputContract.Presenter> {
  private final HouseNameOrNumberInputPresenterFactory module;

  public HouseNameOrNumberInputPresenterFactory_ProvidePresenterFactory(HouseNameOrNumberInputPresenterFactory module) {
    this.module = module;
  }

  @Override
  public HouseNameOrNumberInputContract.Presenter get() {
    return proxyProvidePresenter(module);
  }

  public static HouseNameOrNumberInputPresenterFactory_ProvidePresenterFactory create(HouseNameOrNumberInputPresenterFactory module) {
    return new HouseNameOrNumberInputPresenterFactory_ProvidePresenterFactory(module);
  }

  /**
   * Proxies {@link HouseNameOrNumberInputPresenterFactory#createPresenter()}.
   */
  public static HouseNameOrNumberInputContract.Presenter proxyProvidePresenter(
      HouseNameOrNumberInputPresenterFactory instance) {
    return Preconditions.checkNotNull(
        instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
