/*
 * Supplies a LatestEventsContract.EventsInteractor. It pulls a matches, teams, match events and
 * player profile repository, a Handler and an Executor from six providers and passes them to
 * LatestEventsModule.createCoordinator. get() resolves every provider on each call, and nothing is
 * cached here, so any reuse depends on what the providers return. The static providePresenter does
 * the same work with values already in hand and needs no factory instance.
 */
package com.daltelin.latest.events.view;

import android.os.Handler;

import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LatestEventsPresenterFactory implements Factory<LatestEventsContract.EventsInteractor> {
  private Provider<MatchesRepository> matchesRepositoryProvider;

  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<MatchEventsRepository> matchEventsRepositoryProvider;

  private Provider<PlayerProfileRepository> playerProfilesRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  /**
   * Stores the six providers without resolving them; nothing is fetched until get() runs.
   */
  public LatestEventsPresenterFactory(Provider<MatchesRepository> matchesRepositoryProvider, Provider<TeamsRepository> teamsRepositoryProvider, Provider<MatchEventsRepository> matchEventsRepositoryProvider, Provider<PlayerProfileRepository> playerProfilesRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.matchEventsRepositoryProvider = matchEventsRepositoryProvider;
    this.playerProfilesRepositoryProvider = playerProfilesRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public LatestEventsContract.EventsInteractor get() {
    return providePresenter(matchesRepositoryProvider.get(), teamsRepositoryProvider.get(), matchEventsRepositoryProvider.get(), playerProfilesRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static LatestEventsContract.EventsInteractor providePresenter(MatchesRepository matchesRepository, TeamsRepository teamsRepository, MatchEventsRepository matchEventsRepository, PlayerProfileRepository playerProfilesRepository, Handler handler, Executor executor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // createCoordinator returns null, so callers never receive null.
    return Preconditions.checkNotNull(LatestEventsModule.createCoordinator(matchesRepository, teamsRepository, matchEventsRepository, playerProfilesRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }

}
