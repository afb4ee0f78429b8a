/*
 * Dagger factory that produces a MatchDayContract2.Coordinator. It holds nine providers: five
 * repositories for teams, rounds, matches, subregions and competitions, plus preferences, follows,
 * a Handler and an Executor. On every get() it takes one value from each provider and passes them
 * in that fixed order to MatchDayFactory.provideCoordinator, throwing if the result is null. The
 * Coordinator type is what MatchDayPresenterFactory consumes through its interactorProvider.
 */
package com.daltelin.match.list.view.matchday;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.api.factory.PreferencesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.subregions.data.di.SubRegionRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite the class name, this provides a MatchDayContract2.Coordinator, built by
 * MatchDayFactory.provideCoordinator.
 */
public final class MatchDayInteractorFactory implements Factory<MatchDayContract2.Coordinator> {
  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<RoundsRepository> roundsRepositoryProvider;

  private Provider<MatchesRepository> matchesRepositoryProvider;

  private Provider<SubRegionRepository> subregionsRepositoryProvider;

  private Provider<CompetitionsRepository> competitionsRepositoryProvider;

  /**
   * Supplies the PreferencesRepository, passed sixth as source.
   */
  private Provider<PreferencesRepository> sourceProvider;

  /**
   * Supplies the FollowsFacade, passed seventh as utils.
   */
  private Provider<FollowsFacade> utilsProvider;

  /**
   * Supplies the Handler, eighth argument.
   */
  private Provider<Handler> handlerProvider;

  /**
   * Supplies the Executor, the last argument.
   */
  private Provider<Executor> executorProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public MatchDayInteractorFactory(
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<RoundsRepository> roundsRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<SubRegionRepository> subregionsRepositoryProvider,
      Provider<CompetitionsRepository> competitionsRepositoryProvider,
      Provider<PreferencesRepository> sourceProvider,
      Provider<FollowsFacade> utilsProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.roundsRepositoryProvider = roundsRepositoryProvider;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.subregionsRepositoryProvider = subregionsRepositoryProvider;
    this.competitionsRepositoryProvider = competitionsRepositoryProvider;
    this.sourceProvider = sourceProvider;
    this.utilsProvider = utilsProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MatchDayContract2.Coordinator get() {
    // get() delegates here, so all nine dependencies are fetched again on every request.
    return provideInteractor();
  }

  public MatchDayContract2.Coordinator provideInteractor() {
    // The provider calls run left to right in the same order as the static method's parameters.
    return provideInteractor(teamsRepositoryProvider.get(), roundsRepositoryProvider.get(), matchesRepositoryProvider.get(), subregionsRepositoryProvider.get(), competitionsRepositoryProvider.get(), sourceProvider.get(), utilsProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Static entry point that takes ready instances directly, so callers can skip the providers.
   */
  public static MatchDayContract2.Coordinator provideInteractor(
      TeamsRepository teamsRepository,
      RoundsRepository roundsRepository,
      MatchesRepository matchesRepository,
      SubRegionRepository subregionsRepository,
      CompetitionsRepository competitionsRepository,
      PreferencesRepository source,
      FollowsFacade utils,
      Handler handler,
      Executor executor) {
    // checkNotNull throws NullPointerException with this message if provideCoordinator returns
    // null.
    return Preconditions.checkNotNull(MatchDayFactory.provideCoordinator(teamsRepository, roundsRepository, matchesRepository, subregionsRepository, competitionsRepository, source, utils, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
