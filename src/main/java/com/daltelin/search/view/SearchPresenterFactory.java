/*
 * Builds the search Coordinator from nine collaborators: six repositories, a FollowsFacade, a
 * Handler and an Executor. get() resolves every provider in the order they are declared and passes
 * the values positionally to SearchModule.createCoordinator. A null result becomes a
 * NullPointerException carrying the message below. Nothing is cached, so each get() asks every
 * provider again. The static createSearchPresenter lets a caller skip the providers when it
 * already holds the instances.
 */
package com.daltelin.search.view;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.search.data.repositories.SearchRepository;
import com.daltelin.subregions.data.di.SubRegionRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchContract.Coordinator> {
  /**
   * Source of the SearchRepository, which is the first argument to createCoordinator.
   */
  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<CompetitionsRepository> competitionsRepositoryProvider;

  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<PlayerProfileRepository> playerProfilesRepositoryProvider;

  private Provider<OrganizationsRepository> organizationsRepositoryProvider;

  private Provider<SubRegionRepository> subregionsRepositoryProvider;

  /**
   * Source of the FollowsFacade, which is createCoordinator's seventh argument.
   */
  private Provider<FollowsFacade> sharedProvider;

  /**
   * The Handler and the Executor below are only passed through; this factory does no threading of
   * its own.
   */
  private Provider<Handler> mainHandlerProvider;

  private Provider<Executor> executorProvider;

  public SearchPresenterFactory(Provider<SearchRepository> searchRepositoryProvider, Provider<CompetitionsRepository> competitionsRepositoryProvider, Provider<TeamsRepository> teamsRepositoryProvider, Provider<PlayerProfileRepository> playerProfilesRepositoryProvider, Provider<OrganizationsRepository> organizationsRepositoryProvider, Provider<SubRegionRepository> subregionsRepositoryProvider, Provider<FollowsFacade> sharedProvider, Provider<Handler> mainHandlerProvider, Provider<Executor> executorProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.competitionsRepositoryProvider = competitionsRepositoryProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.playerProfilesRepositoryProvider = playerProfilesRepositoryProvider;
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
    this.subregionsRepositoryProvider = subregionsRepositoryProvider;
    this.sharedProvider = sharedProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SearchContract.Coordinator get() {
    return provideSearchPresenter();
  }

  public SearchContract.Coordinator provideSearchPresenter() {
    // Each provider is queried once per call, left to right. A provider that throws aborts the
    // build before createCoordinator runs, and the values fetched earlier are discarded.
    return createSearchPresenter(searchRepositoryProvider.get(), competitionsRepositoryProvider.get(), teamsRepositoryProvider.get(), playerProfilesRepositoryProvider.get(), organizationsRepositoryProvider.get(), subregionsRepositoryProvider.get(), sharedProvider.get(), mainHandlerProvider.get(), executorProvider.get());
  }

  /**
   * Arguments go to createCoordinator in the same order they arrive here.
   */
  public static SearchContract.Coordinator createSearchPresenter(SearchRepository searchRepository, CompetitionsRepository competitionsRepository, TeamsRepository teamsRepository, PlayerProfileRepository playerProfilesRepository, OrganizationsRepository organizationsRepository, SubRegionRepository subRegionRepository, FollowsFacade followsFacade, Handler mainHandler, Executor executor) {
    // This message is the text a caller sees if createCoordinator returns null.
    return Preconditions.checkNotNull(SearchModule.createCoordinator(searchRepository, competitionsRepository, teamsRepository, playerProfilesRepository, organizationsRepository, subRegionRepository, followsFacade, mainHandler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }

}
