/*
 * Supplies presenters from a module: providePresenter asks the module for a new presenter and
 * throws NullPointerException with a message if it returns null. get and createPresenter both go
 * through it, using the stored module field.
 */
package com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsernameOrEmailPresenterFactory implements Factory {
  private UsernameOrEmailInputPresenterModule module;

  @Override
  public Object get() {
    return createPresenter();
  }

  public UsernameOrEmailInputContract.UsernameOrEmailPresenter createPresenter() {
    return providePresenter(module);
  }

  public static UsernameOrEmailInputContract.UsernameOrEmailPresenter providePresenter(
      UsernameOrEmailInputPresenterModule module) {
    return Preconditions.checkNotNull(module.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
