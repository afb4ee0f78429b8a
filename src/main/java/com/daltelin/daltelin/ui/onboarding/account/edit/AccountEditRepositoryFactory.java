/*
 * Builds the edit-account interactor for Dagger. Each get() call asks the four providers for a
 * teams repository, a current-user repository, a Handler and an Executor, in that order. It hands
 * them to EditUserAccountModule.provideInteractor through the static provideRepository.
 */
package com.daltelin.daltelin.ui.onboarding.account.edit;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AccountEditRepositoryFactory implements Factory<EditUserAccountContract.EditUserAccountInteractor> {
  private final Provider<TeamsRepository> teamsDataProvider;
  private final Provider<CurrentUserRepository> currentUserProvider;
  /**
   * Supplies the Handler that provideRepository passes on to the module as its
   * postExecutionHandler argument.
   */
  private final Provider<Handler> handlerProvider;
  private final Provider<Executor> executorProvider;

  public AccountEditRepositoryFactory(
      Provider<TeamsRepository> teamsDataProvider,
      Provider<CurrentUserRepository> currentUserProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.teamsDataProvider = teamsDataProvider;
    this.currentUserProvider = currentUserProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public EditUserAccountContract.EditUserAccountInteractor get() {
    return provideRepository(teamsDataProvider.get(), currentUserProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * This can be called without a factory instance, as long as the four arguments are already
   * resolved. If the module returns null for the interactor, checkNotNull throws with the message
   * below rather than returning null.
   */
  public static EditUserAccountContract.EditUserAccountInteractor provideRepository(TeamsRepository teamsData, CurrentUserRepository currentUser, Handler postExecutionHandler, Executor executor) {
    return Preconditions.checkNotNull(EditUserAccountModule.provideInteractor(teamsData, currentUser, postExecutionHandler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
