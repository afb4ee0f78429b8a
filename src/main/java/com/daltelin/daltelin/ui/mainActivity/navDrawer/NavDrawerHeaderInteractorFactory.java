/*
 * Produces header interactors. get() pulls a team repository, a current-user repository, a handler
 * and an executor from its providers and hands them to the static provideInteractor. That method
 * delegates to the module's static factory and rejects a null result.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavDrawerHeaderInteractorFactory implements Factory<NavDrawerHeaderContract.NavDrawerHeaderInteractor> {
  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public NavDrawerHeaderContract.NavDrawerHeaderInteractor get() {
    return provideInteractor(teamsRepositoryProvider.get(), currentUserRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Throws NullPointerException if the module's factory returns null, so callers can rely on
   * getting a non-null interactor.
   */
  public static NavDrawerHeaderContract.NavDrawerHeaderInteractor provideInteractor(TeamsRepository teamsRepository, CurrentUserRepository currentUserRepository, Handler handler, Executor executor) {
    return Preconditions.checkNotNull(NavDrawerHeaderModule.provideInteractor(teamsRepository, currentUserRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
