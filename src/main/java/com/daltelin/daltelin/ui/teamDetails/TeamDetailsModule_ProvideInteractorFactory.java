/*
 * Adapts TeamDetailsModule.provideInteractor to Dagger's Factory interface. The constructor stores
 * one Provider per dependency. get pulls a value from every provider and passes them, in
 * constructor order, to the static helper, which rejects a null result from the module. No
 * dependency is fetched until get runs.
 */
package com.daltelin.daltelin.ui.teamDetails;

import android.os.Handler;

import com.daltelin.daltelin.data.links.sharing.ShareUriCreator;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDetailsModule_ProvideInteractorFactory implements Factory<TeamDetailsContract.Interactor> {
  /**
   * Providers are held rather than values, so each dependency is resolved only at the moment get
   * is called.
   */
  private Provider<ShareUriCreator> uriCreatorProvider;

  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<RoundsRepository> roundsRepositoryProvider;

  private Provider<FollowsFacade> followsFacadeProvider;

  private Provider<OrganizationsRepository> organizationsRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public TeamDetailsModule_ProvideInteractorFactory(Provider<ShareUriCreator> uriCreatorProvider, Provider<TeamsRepository> teamsRepositoryProvider, Provider<RoundsRepository> roundsRepositoryProvider, Provider<FollowsFacade> followsFacadeProvider, Provider<OrganizationsRepository> organizationsRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.uriCreatorProvider = uriCreatorProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.roundsRepositoryProvider = roundsRepositoryProvider;
    this.followsFacadeProvider = followsFacadeProvider;
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Calls every provider each time, so whether the returned instances are shared is decided by the
   * providers. Because the module builds a new interactor per call, two get calls yield two
   * interactors.
   */
  @Override 
  public TeamDetailsContract.Interactor get() {
    return provideInteractor(uriCreatorProvider.get(), teamsRepositoryProvider.get(), roundsRepositoryProvider.get(), followsFacadeProvider.get(), organizationsRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Usable without a factory instance. A null from the module becomes a NullPointerException
   * carrying the given message.
   */
  public static TeamDetailsContract.Interactor provideInteractor(ShareUriCreator uriCreator, TeamsRepository teamsRepository, RoundsRepository roundsRepository, FollowsFacade followsFacade, OrganizationsRepository organizationsRepository, Handler handler, Executor executor) {
    return Preconditions.checkNotNull(
        TeamDetailsModule.provideInteractor(uriCreator, teamsRepository, roundsRepository, followsFacade, organizationsRepository, handler, executor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
