/*
 * Dagger factory that builds a FollowsFacade from a FollowsRepository and a CurrentUserRepository.
 * Each call to get pulls fresh values from both providers, in that order, and passes them to
 * FollowsFacadeFactory.create. Nothing is cached here, and a null facade throws a
 * NullPointerException with the message shown.
 */
package com.daltelin.followsfacade;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.follows.datasourceproviders.FollowsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<FollowsFacade> {

  @Override
  public FollowsFacade get() {
    return createPresenter();
  }

  private Provider<FollowsRepository> followsPresenterProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  public PresenterProviderFactory(Provider<FollowsRepository> followsPresenterProvider,
                                  Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    this.followsPresenterProvider = followsPresenterProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  public FollowsFacade createPresenter() {
    return providePresenter(followsPresenterProvider.get(), currentUserRepositoryProvider.get());
  }

  /**
   * Static entry point that works without a factory instance; the two repository parameters go to
   * create's arguments in the same order.
   */
  public static FollowsFacade providePresenter(FollowsRepository followsPresenter, CurrentUserRepository localCredentialsPresenterManager) {
    return Preconditions.checkNotNull(FollowsFacadeFactory.create(followsPresenter, localCredentialsPresenterManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
