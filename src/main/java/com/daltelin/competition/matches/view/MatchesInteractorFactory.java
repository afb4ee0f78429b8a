/*
 * Supplies coordinators for the matches screen: get pulls a teams repository, a matches
 * repository, a handler and an executor from their providers and passes them to
 * CompetitionMatchesFactory.createCoordinator. Each call looks up the providers again and asks the
 * factory for a coordinator, and nothing is cached in this class.
 */
package com.daltelin.competition.matches.view;

import android.os.Handler;

import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchesInteractorFactory implements Factory {
  private Provider<Executor> executor;

  private Provider<Handler> handler;

  private Provider<MatchesRepository> matchesRepository;

  private Provider<TeamsRepository> teamsRepository;

  public MatchesInteractorFactory(
      Provider<TeamsRepository> teamsRepository,
      Provider<MatchesRepository> matchesRepository,
      Provider<Handler> handler,
      Provider<Executor> executor) {
    this.teamsRepository = teamsRepository;
    this.matchesRepository = matchesRepository;
    this.handler = handler;
    this.executor = executor;
  }

  @Override
  public Object get() {
    return createInteractor();
  }

  public CompetitionMatchesContract.Coordinator createInteractor() {
    // The providers are read in the same order as the parameters of provideInteractor.
    return provideInteractor(teamsRepository.get(), matchesRepository.get(), handler.get(), executor.get());
  }

  public static CompetitionMatchesContract.Coordinator provideInteractor(TeamsRepository teamsRepository,
                                              MatchesRepository matchesRepository, Handler handler, Executor executor) {
    // A null coordinator fails here, with a NullPointerException carrying the message, instead of
    // later at the point of use.
    return Preconditions.checkNotNull(CompetitionMatchesFactory.createCoordinator(teamsRepository, matchesRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
