/*
 * Supplies the edit-account presenter to Dagger. Each get() call pulls a fresh view and interactor
 * from the two providers and passes them through the static providePresenter to
 * EditUserAccountModule.providePresenter.
 */
package com.daltelin.daltelin.ui.onboarding.account.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountEditPresenterFactory implements Factory<EditUserAccountContract.EditUserAccountPresenterActions> {
  private final Provider<EditUserAccountContract.EditUserAccountView> viewProvider;
  private final Provider<EditUserAccountContract.EditUserAccountInteractor> repositoryProvider;

  public AccountEditPresenterFactory(
      Provider<EditUserAccountContract.EditUserAccountView> viewProvider,
      Provider<EditUserAccountContract.EditUserAccountInteractor> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditUserAccountContract.EditUserAccountPresenterActions get() {
    return providePresenter(viewProvider.get(), repositoryProvider.get());
  }

  /**
   * The parameters are typed Object and cast to the contract's view and interactor types, so any
   * other type fails with a ClassCastException at the cast. If the module returns null,
   * checkNotNull throws with the message below instead of returning it.
   */
  public static EditUserAccountContract.EditUserAccountPresenterActions providePresenter(Object view, Object repository) {
    return Preconditions.checkNotNull(EditUserAccountModule.providePresenter((EditUserAccountContract.EditUserAccountView) view, (EditUserAccountContract.EditUserAccountInteractor) repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
