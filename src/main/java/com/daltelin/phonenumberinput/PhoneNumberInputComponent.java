package com.daltelin.phonenumberinput;

/**
 * Injects the presenter into PhoneNumberInputView. Build it through builder(), and call setModule
 * before build.
 */
public final class PhoneNumberInputComponent implements PhoneNumberInputInjector {
  private javax.a.a_2<PhoneNumberInputModule.PhoneNumberInputPresenter> presenterProvider;

  private PhoneNumberInputComponent(PhoneNumberInputPresenterModule builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PhoneNumberInputPresenterModule builder) {

    // The presenter provider is set up once, when the component is constructed. Every inject call
    // on this component then reads from that same provider.
    this.presenterProvider = b.b.b_2.a(PhoneNumberInputPresenterFactory.create(builder));
  }

  @Override
  public void inject(PhoneNumberInputView phoneNumberInputView) {
    injectPresenter(phoneNumberInputView);
  }

  private PhoneNumberInputView injectPresenter(PhoneNumberInputView instance) {
    PhoneNumberInputPresenterBinder.bindPresenter(instance, presenterProvider.b());
    return instance;
  }

  public static final class Builder {
    private PhoneNumberInputPresenterModule module;

    private Builder() {}

    public Builder setModule(PhoneNumberInputPresenterModule module) {
      this.module = b.b.g_2.a(module);
      return this;
    }

    public PhoneNumberInputInjector build() {
      b.b.g_2.a(module, PhoneNumberInputPresenterModule.class);
      return new PhoneNumberInputComponent(module);
    }
  }
}
