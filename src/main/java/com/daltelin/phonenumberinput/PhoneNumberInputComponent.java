/*
 * Builds the phone number input injector from a required PhoneNumberInputModule and uses it to
 * fill the presenter of a PhoneNumberInputView. Builder.build checks that setModule ran. The
 * constructor wraps the module in a PhoneNumberInputPresenterFactory, and each inject call asks
 * that factory for a presenter and hands it to PhoneNumberInputPresenterBinder.
 */
package com.daltelin.phonenumberinput;

public final class PhoneNumberInputComponent implements PhoneNumberInputInjector {
  private javax.inject.Provider<PhoneNumberInputContract.Presenter> presenterProvider;

  private PhoneNumberInputComponent(PhoneNumberInputModule builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PhoneNumberInputModule builder) {

    this.presenterProvider = PhoneNumberInputPresenterFactory.create(builder);
  }

  @Override
  public void inject(PhoneNumberInputView phoneNumberInputView) {
    injectPresenter(phoneNumberInputView);
  }

  private PhoneNumberInputView injectPresenter(PhoneNumberInputView instance) {
    // The provider has no cache, so every inject call asks the module for a new presenter.
    PhoneNumberInputPresenterBinder.bindPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PhoneNumberInputModule module;

    private Builder() {}

    public Builder setModule(PhoneNumberInputModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public PhoneNumberInputInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, PhoneNumberInputModule.class);
      return new PhoneNumberInputComponent(module);
    }
  }
}
