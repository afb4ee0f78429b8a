/*
 * Dagger factory that builds the players coordinator from three repositories, a follows facade, a
 * Handler and an Executor. The constructor stores six providers. get() delegates to
 * provideRepository(), which reads one value from each provider and hands them to the static
 * overload. That overload calls ExplorePlayersFactory.createPlayersCoordinator.
 */
package com.daltelin.explore.players.view;

import android.os.Handler;

import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryProviderFactory implements Factory<ExplorePlayersContract2.PlayersCoordinator> {
  private Provider<PlayerProfileRepository> playerProfilesRepositoryProvider;

  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<FollowsFacade> sessionProvider;

  private Provider<OrganizationsRepository> organizationsRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  /**
   * Keeps the providers unresolved, so no dependency is read until get() or provideRepository()
   * runs.
   */
  public RepositoryProviderFactory(
      Provider<PlayerProfileRepository> playerProfilesRepositoryProvider,
      Provider<TeamsRepository> teamsRepositoryProvider, Provider<FollowsFacade> sessionProvider,
      Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.playerProfilesRepositoryProvider = playerProfilesRepositoryProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ExplorePlayersContract2.PlayersCoordinator get() {
    return provideRepository();
  }

  public ExplorePlayersContract2.PlayersCoordinator provideRepository() {
    // Provider values are read left to right, in the same order the static overload takes its
    // parameters.
    return provideRepository(playerProfilesRepositoryProvider.get(), teamsRepositoryProvider.get(), sessionProvider.get(), organizationsRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static ExplorePlayersContract2.PlayersCoordinator provideRepository(
      PlayerProfileRepository playerProfilesRepository, TeamsRepository teamsRepository,
      FollowsFacade session, OrganizationsRepository organizationsRepository, Handler handler,
      Executor executor) {
    // Arguments pass through in the order received; Preconditions.checkNotNull throws a
    // NullPointerException carrying the message if the factory returns null.
    return Preconditions.checkNotNull(ExplorePlayersFactory.createPlayersCoordinator(playerProfilesRepository, teamsRepository, session, organizationsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
