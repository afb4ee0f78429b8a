/*
 * Builds the account interactor on demand for dependency injection. Each get call reads a value
 * from every provider and hands all four to createInteractor. createInteractor delegates to
 * UserAccountModule.provideInteractor. Dagger's checkNotNull returns that result unchanged, or
 * throws a NullPointerException with the given message when it is null. Because createInteractor
 * is static, it can also be called without a factory instance.
 */
package com.daltelin.daltelin.ui.onboarding.account;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAccountInteractorFactory implements Factory<UserAccountContract.UserAccountInteractor> {
  private Provider<TeamsRepository> teamRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public UserAccountInteractorFactory(
      Provider<TeamsRepository> teamRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public UserAccountContract.UserAccountInteractor get() {
    // The providers are read on every call, so whether the repositories, Handler and Executor are
    // shared depends on how those providers are bound.
    return createInteractor(
        teamRepositoryProvider.get(), currentUserRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static UserAccountContract.UserAccountInteractor createInteractor(
      TeamsRepository teamRepository,
      CurrentUserRepository currentUserRepository,
      Handler handler,
      Executor executor) {
    return Preconditions.checkNotNull(
        UserAccountModule.provideInteractor(teamRepository, currentUserRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
