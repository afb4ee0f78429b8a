/*
 * Supplies the teams sheet interactor. The static proxyProvideInteractor asks the module for an
 * interactor built from the given repositories, executor and handler, and rejects a null result.
 * get does the same with values pulled from its providers. DaggerTeamsSheetComponent calls the
 * static method directly.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet;

import android.os.Handler;

import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamsSheetInteractorFactory implements Factory<TeamsSheetContract.Interactor> {
  private TeamsSheetModule module;

  private Provider<MatchesRepository> matchesRepositoryProvider;

  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<Executor> executorProvider;

  private Provider<Handler> handlerProvider;

  @Override
  public TeamsSheetContract.Interactor get() {
    return proxyProvideInteractor(module, matchesRepositoryProvider.get(), teamsRepositoryProvider.get(), executorProvider.get(), handlerProvider.get());
  }

  public static TeamsSheetContract.Interactor proxyProvideInteractor(TeamsSheetModule instance, MatchesRepository matchesRepository, TeamsRepository teamsRepository, Executor executor, Handler handler) {
    // A null from provideInteractor throws NullPointerException with this message instead of
    // reaching the component.
    return Preconditions.checkNotNull(instance.provideInteractor(matchesRepository, teamsRepository, executor, handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
