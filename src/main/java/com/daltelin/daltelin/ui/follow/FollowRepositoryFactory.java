/*
 * Factory that supplies the follow interactor. Each get resolves all seven providers and passes
 * the results to FollowModule.provideDataSource, which builds a FollowPresenter2. checkNotNull
 * rejects a null result with a NullPointerException.
 */
package com.daltelin.daltelin.ui.follow;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowRepositoryFactory implements Factory<FollowContract.FollowInteractor> {
  private Provider<TeamsRepository> teamsRepository;

  private Provider<PlayerProfileRepository> playerRepository;

  private Provider<FollowsFacade> dataManager;

  private Provider<CompetitionsRepository> competitionsRepository;

  private Provider<OrganizationsRepository> organizationsRepository;

  private Provider<Handler> handler;

  private Provider<Executor> executor;

  @Override
  public FollowContract.FollowInteractor get() {
    return provideDataSource();
  }

  public FollowContract.FollowInteractor provideDataSource() {
    // Each call takes fresh values from the providers and builds a new interactor, with no
    // caching.
    return provideDataSource(teamsRepository.get(), playerRepository.get(), dataManager.get(), competitionsRepository.get(), organizationsRepository.get(), handler.get(), executor.get());
  }

  /**
   * Static form for callers that already hold the repositories, facade, handler and executor.
   */
  public static FollowContract.FollowInteractor provideDataSource(TeamsRepository teamsRepository, PlayerProfileRepository playerProfileRepository, FollowsFacade followsFacade, CompetitionsRepository competitionsRepository, OrganizationsRepository organizationsRepository, Handler handler, Executor executor) {
    return Preconditions.checkNotNull(FollowModule.provideDataSource(teamsRepository, playerProfileRepository, followsFacade, competitionsRepository, organizationsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
