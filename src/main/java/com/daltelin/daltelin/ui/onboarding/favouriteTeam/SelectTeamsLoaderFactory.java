/*
 * Makes a team loader on each get from the repository, handler and executor providers, passing
 * them to SelectTeamModule.provideLoader.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import android.os.Handler;

import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTeamsLoaderFactory implements Factory {
  private Provider<TeamsRepository> repositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public Object get() {
    return createLoader();
  }

  public SelectTeamContract.SelectTeamsLoader createLoader() {
    // Each provider is queried on every call.
    return provideLoader(repositoryProvider.get(), handlerProvider.get(),
        executorProvider.get());
  }

  public static SelectTeamContract.SelectTeamsLoader provideLoader(TeamsRepository teamsRepository,
      Handler handler, Executor executor) {
    // A null loader throws NullPointerException with the given message; otherwise each call
    // returns a new SelectTeamsLoaderImpl.
    return Preconditions.checkNotNull(SelectTeamModule.provideLoader(teamsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
