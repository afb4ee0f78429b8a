/*
 * Hands out the stadium interactor. get pulls the team repository, stadium repository, handler and
 * executor from their providers, and the static provideInteractor passes them to
 * StadiumModule.createInteractor and rejects a null result.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import android.os.Handler;

import com.daltelin.stadiums.repository.StadiumRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StadiumInteractorFactory implements Factory<StadiumContract.StadiumInteractor> {
  private StadiumModule module;

  private Provider<TeamsRepository> teamRepositoryProvider;

  private Provider<StadiumRepository> stadiumRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public StadiumContract.StadiumInteractor get() {
    // The providers are asked in parameter order on every call, so each get can build a new
    // interactor.
    return provideInteractor(
        module,
        teamRepositoryProvider.get(),
        stadiumRepositoryProvider.get(),
        handlerProvider.get(),
        executorProvider.get());
  }

  public static StadiumContract.StadiumInteractor provideInteractor(
      StadiumModule instance,
      TeamsRepository teamRepository,
      StadiumRepository stadiumRepository,
      Handler handler,
      Executor executor) {
    // DaggerStadiumComponent calls this static method directly with its own arguments rather than
    // going through get.
    return Preconditions.checkNotNull(
        instance.createInteractor(teamRepository, stadiumRepository, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
