/*
 * Supplies HouseNameOrNumberInputView with its presenter. The builder needs a
 * HouseNameOrNumberInputPresenterFactory, and the component wraps that factory's createPresenter
 * call in a DoubleCheck provider. As a result, the first inject creates the presenter and every
 * later inject on the same component receives that same instance. Separate components made from
 * separate builders each hold their own presenter.
 */
package com.daltelin.housenameornumberinput;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerHouseNameOrNumberInputComponent implements HouseNameOrNumberInputInjector {
  private Provider<HouseNameOrNumberInputContract.Presenter> presenterProvider;

  private DaggerHouseNameOrNumberInputComponent(HouseNameOrNumberInputPresenterFactory moduleParam) {
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck keeps the first get() result and synchronizes its creation, so views injected by
   * this component share one presenter.
   */
  private void initialize(final HouseNameOrNumberInputPresenterFactory moduleParam) {
    this.presenterProvider =
        DoubleCheck.provider(HouseNameOrNumberInputPresenterFactory_ProvidePresenterFactory.create(moduleParam));
  }

  @Override
  public void inject(HouseNameOrNumberInputView view) {
    injectHouseNameOrNumberInputView(view);
  }

  private HouseNameOrNumberInputView injectHouseNameOrNumberInputView(HouseNameOrNumberInputView instance) {
    HouseNameOrNumberInputViewInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HouseNameOrNumberInputPresenterFactory module;

    private Builder() {}

    public Builder setModule(HouseNameOrNumberInputPresenterFactory module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public HouseNameOrNumberInputInjector build() {
      Preconditions.checkBuilderRequirement(module, HouseNameOrNumberInputPresenterFactory.class);
      return new DaggerHouseNameOrNumberInputComponent(module);
    }
  }
}
