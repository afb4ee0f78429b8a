/*
 * Supplies the team interactor. proxyProvideInteractor asks the module for one and throws
 * NullPointerException if the module returns null. get does the same with values taken from its
 * providers.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team;

import android.os.Handler;

import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamInteractorFactory implements Factory<TeamContract.Interactor> {
  private TeamModule module;

  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<Executor> executorProvider;

  private Provider<Handler> handlerProvider;

  @Override
  public TeamContract.Interactor get() {
    return proxyProvideInteractor(module, teamsRepositoryProvider.get(), executorProvider.get(), handlerProvider.get());
  }

  public static TeamContract.Interactor proxyProvideInteractor(TeamModule instance, TeamsRepository teamsRepository, Executor executor, Handler handler) {
    return Preconditions.checkNotNull(instance.provideInteractor(teamsRepository, executor, handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
