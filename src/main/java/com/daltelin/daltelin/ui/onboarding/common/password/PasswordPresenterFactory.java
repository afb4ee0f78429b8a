/*
 * Supplies password presenters from a PasswordPresenterModule. The static providePresenter is what
 * the component calls; it throws NullPointerException with a message when the module returns null.
 */
package com.daltelin.daltelin.ui.onboarding.common.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordPresenterFactory implements Factory<PasswordInputContract.PasswordPresenter> {
  private PasswordPresenterModule presenterModule;

  @Override
  public PasswordInputContract.PasswordPresenter get() {
    return createPresenter();
  }

  public PasswordInputContract.PasswordPresenter createPresenter() {
    return providePresenter(presenterModule);
  }

  public static PasswordInputContract.PasswordPresenter providePresenter(
      PasswordPresenterModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
