package com.daltelin.phonenumberinput;

/**
 * Each providePresenter or b call asks the module again. The factory stores only the module.
 */
public final class PhoneNumberInputPresenterFactory implements b.b.c_2 {
  private final PhoneNumberInputPresenterModule module;

  public PhoneNumberInputPresenterFactory(PhoneNumberInputPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return providePresenter();
  }

  public PhoneNumberInputModule.PhoneNumberInputPresenter providePresenter() {
    return providePresenter(module);
  }

  /**
   * Creating the factory does not call the module; the presenter is requested only when
   * providePresenter or b runs.
   */
  public static PhoneNumberInputPresenterFactory create(PhoneNumberInputPresenterModule module) {
    return new PhoneNumberInputPresenterFactory(module);
  }

  public static PhoneNumberInputModule.PhoneNumberInputPresenter providePresenter(
      PhoneNumberInputPresenterModule instance) {
    return b.b.g_2.a(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
