/*
 * Dependency-injection component that fills a FamilyNameInputView's presenter. The Builder
 * requires a FamilyNamePresenterFactory: setModule rejects null, and build throws if no module was
 * set. The component wraps the factory's provider in DoubleCheck, so the view model is created on
 * the first inject and the same instance goes to every later inject on this component.
 */
package com.daltelin.familynameinput;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFamilyNameInputComponent implements FamilyNameInputViewInjector {
  private Provider<FamilyNameInputContract.ViewModel> viewModelProvider;

  private DaggerFamilyNameInputComponent(FamilyNamePresenterFactory builderModule) {

    initialize(builderModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FamilyNamePresenterFactory builderModule) {
    this.viewModelProvider = DoubleCheck.provider(FamilyNameModuleFactory.create(builderModule));
  }

  @Override
  public void inject(FamilyNameInputView view) {
    injectFamilyNameInputView(view);
  }

  private FamilyNameInputView injectFamilyNameInputView(FamilyNameInputView instance) {
    // Assigns the cached view model directly into the view's field.
    FamilyNameInputBindings.bindViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private FamilyNamePresenterFactory builderModule;

    private Builder() {
    }

    public Builder setModule(FamilyNamePresenterFactory module) {
      this.builderModule = Preconditions.checkNotNull(module);
      return this;
    }

    public FamilyNameInputViewInjector build() {
      Preconditions.checkBuilderRequirement(builderModule, FamilyNamePresenterFactory.class);
      return new DaggerFamilyNameInputComponent(builderModule);
    }
  }
}
