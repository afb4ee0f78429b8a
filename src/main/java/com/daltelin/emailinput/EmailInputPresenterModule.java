/*
 * Produces the email input presenter for Dagger by calling createPresenter on the given
 * EmailInputPresenterFactory. Every get or b call asks createPresenter again; one shared presenter
 * comes from the DoubleCheck wrapper in EmailInputComponent.
 */
package com.daltelin.emailinput;

/**
 * Dagger factory providing the email input presenter.
 */
public final class EmailInputPresenterModule implements dagger.internal.Factory<EmailInputContract.Presenter> {
  private final EmailInputPresenterFactory module;

  public EmailInputPresenterModule(EmailInputPresenterFactory module) {
    this.module = module;
  }

  public EmailInputContract.Presenter get() {
    return provideEmailInputPresenter(module);
  }

  public static EmailInputPresenterModule create(EmailInputPresenterFactory module) {
    return new EmailInputPresenterModule(module);
  }

  /**
   * A null from createPresenter throws NullPointerException with this message.
   */
  public static EmailInputContract.Presenter provideEmailInputPresenter(EmailInputPresenterFactory module) {
    return dagger.internal.Preconditions.checkNotNull(module.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public Object b() {
    return get();
  }
}
