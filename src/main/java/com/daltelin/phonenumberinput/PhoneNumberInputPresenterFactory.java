/*
 * Supplies a presenter from PhoneNumberInputModule each time it is asked, with no caching between
 * calls.
 */
package com.daltelin.phonenumberinput;

public final class PhoneNumberInputPresenterFactory implements dagger.internal.Factory {
  private final PhoneNumberInputModule module;

  public PhoneNumberInputPresenterFactory(PhoneNumberInputModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public PhoneNumberInputContract.Presenter providePresenter() {
    return providePresenter(module);
  }

  public static PhoneNumberInputPresenterFactory create(PhoneNumberInputModule module) {
    return new PhoneNumberInputPresenterFactory(module);
  }

  public static PhoneNumberInputContract.Presenter providePresenter(
      PhoneNumberInputModule instance) {
    // If the module returns a null presenter, this fails with a NullPointerException carrying this
    // message, so the null never reaches the view.
    return dagger.internal.Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
