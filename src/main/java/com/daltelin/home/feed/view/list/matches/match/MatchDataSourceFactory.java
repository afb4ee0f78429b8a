/*
 * Builds a MatchContract.Coordinator by passing four repositories, a Handler and an Executor to
 * the module's createCoordinator, and rejects a null result. The instance path pulls each
 * dependency from its Provider on every call. The static overload takes values that are already
 * built, which is how MatchComponentImpl uses it.
 */
package com.daltelin.home.feed.view.list.matches.match;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MatchDataSourceFactory implements Factory<MatchContract.Coordinator> {
  private MatchComponentFactory module;

  private Provider<MatchesRepository> matchRepositoryProvider;

  private Provider<TeamsRepository> teamRepositoryProvider;

  private Provider<RoundsRepository> roundRepositoryProvider;

  private Provider<CompetitionsRepository> competitionRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public MatchContract.Coordinator get() {
    return provideDataSource();
  }

  public MatchContract.Coordinator provideDataSource() {
    // Calls every provider in argument order and then createCoordinator again on each invocation;
    // no result is kept between calls.
    return provideDataSource(module, matchRepositoryProvider.get(), teamRepositoryProvider.get(), roundRepositoryProvider.get(), competitionRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * The null check covers only the returned coordinator; the arguments are passed on as given.
   */
  public static MatchContract.Coordinator provideDataSource(MatchComponentFactory instance, MatchesRepository matchRepository, TeamsRepository teamRepository, RoundsRepository roundsRepository, CompetitionsRepository competitionRepository, Handler handler, Executor executor) {
    return Preconditions.checkNotNull(instance.createCoordinator(matchRepository, teamRepository, roundsRepository, competitionRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
