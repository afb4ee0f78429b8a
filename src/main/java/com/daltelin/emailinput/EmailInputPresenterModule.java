package com.daltelin.emailinput;

/**
 * Dagger factory providing the email input presenter.
 */
public final class EmailInputPresenterModule implements b.b.c_2 {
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
   * createPresenter() runs on every call, so this class caches no presenter.
   */
  public static EmailInputContract.Presenter provideEmailInputPresenter(EmailInputPresenterFactory module) {
    return b.b.g_2.a(module.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same value as get(), typed as Object.
   */
  @Override
  public Object b() {
    return get();
  }
}
