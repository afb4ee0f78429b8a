package com.daltelin.daltelin.ui.onboarding.account.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountEditPresenterFactory implements Factory<AccountEditContract.Presenter> {
  private final Provider<AccountEditContract.View> viewProvider;
  private final Provider<AccountEditContract.Repository> repositoryProvider;

  public AccountEditPresenterFactory(
      Provider<AccountEditContract.View> viewProvider,
      Provider<AccountEditContract.Repository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountEditContract.Presenter get() {
    return providePresenter(viewProvider.get(), repositoryProvider.get());
  }

  /**
   * The parameters are typed Object and cast to the contract types, so passing anything else
   * throws ClassCastException here.
   */
  public static AccountEditContract.Presenter providePresenter(Object view, Object repository) {
    // A null presenter from the module fails here rather than later at the injection site.
    return Preconditions.checkNotNull(AccountEditModule.providePresenter((AccountEditContract.View) view, (AccountEditContract.Repository) repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
