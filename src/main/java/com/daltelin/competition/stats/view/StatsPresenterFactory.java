/*
 * Dagger factory that builds a CompetitionScorersContract.ScorersCoordinator. The constructor
 * stores five providers. Each get call pulls one value from each provider and hands them to
 * ScorersFactory.createCoordinator through the static providePresenter, which rejects a null
 * result.
 */
package com.daltelin.competition.stats.view;

import android.os.Handler;

import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.player.stats.data.repository.PlayerStatsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatsPresenterFactory implements Factory<CompetitionScorersContract.ScorersCoordinator> {
  /**
   * The providers are assigned only in the constructor and are queried on every get.
   */
  private Provider<TeamsRepository> teamsDataProvider;

  private Provider<PlayerStatsRepository> playerStatsDataProvider;

  private Provider<PlayerProfileRepository> playerProfilesDataProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public StatsPresenterFactory(
      Provider<TeamsRepository> teamsDataProvider,
      Provider<PlayerStatsRepository> playerStatsDataProvider,
      Provider<PlayerProfileRepository> playerProfilesDataProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.teamsDataProvider = teamsDataProvider;
    this.playerStatsDataProvider = playerStatsDataProvider;
    this.playerProfilesDataProvider = playerProfilesDataProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CompetitionScorersContract.ScorersCoordinator get() {
    // Nothing is cached here: each call re-queries every provider and calls ScorersFactory again.
    return createPresenter();
  }

  public CompetitionScorersContract.ScorersCoordinator createPresenter() {
    // The argument order must match providePresenter: teams, player stats, player profiles,
    // handler, executor.
    return providePresenter(teamsDataProvider.get(), playerStatsDataProvider.get(), playerProfilesDataProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Static, so code that already holds the five instances can build a coordinator without
   * providers.
   */
  public static CompetitionScorersContract.ScorersCoordinator providePresenter(
      TeamsRepository teamsData, PlayerStatsRepository playerStatsData,
      PlayerProfileRepository playerProfilesData, Handler handler, Executor executor) {
    // checkNotNull throws a NullPointerException with this message if ScorersFactory returns null.
    return Preconditions.checkNotNull(ScorersFactory.createCoordinator(
                teamsData, playerStatsData, playerProfilesData, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
