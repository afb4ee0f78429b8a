/*
 * A Dagger factory for the screen's interactor: it holds one provider per dependency, and get
 * pulls one value from each and passes them, in the module's parameter order, to
 * provideInteractor. The static provideInteractor delegates to
 * PlayerDetailsModule.provideInteractor and runs the result through Preconditions.checkNotNull.
 */
package com.daltelin.daltelin.ui.playerDetails;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.daltelin.daltelin.data.links.sharing.ShareUriCreator;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PlayerDetailsInteractorFactory implements Factory<PlayerDetailsContract.PlayerDetailsInteractor> {
  private Provider<ShareUriCreator> uriCreatorProvider;
  private Provider<FollowsFacade> followsFacadeProvider;
  private Provider<TeamsRepository> teamsRepositoryProvider;
  private Provider<PlayerProfileRepository> playerProfilesRepositoryProvider;
  private Provider<OrganizationsRepository> organizationsRepositoryProvider;
  private Provider<CurrentUserRepository> currentUserRepositoryProvider;
  private Provider<Handler> mainThreadHandlerProvider;
  private Provider<Executor> executorProvider;

  /**
   * Returns the same value as get, typed as Object.
   */
  public Object b() {
    return get();
  }

  public PlayerDetailsContract.PlayerDetailsInteractor get() {
    // Each call asks all eight providers anew, and the module builds a fresh
    // PlayerDetailsInteractor from the values.
    return provideInteractor(uriCreatorProvider.get(), followsFacadeProvider.get(), teamsRepositoryProvider.get(), playerProfilesRepositoryProvider.get(), organizationsRepositoryProvider.get(), currentUserRepositoryProvider.get(), mainThreadHandlerProvider.get(), executorProvider.get());
  }

  public static PlayerDetailsContract.PlayerDetailsInteractor provideInteractor(ShareUriCreator uriCreator,
      FollowsFacade followsFacade,
      TeamsRepository teamsRepository,
      PlayerProfileRepository playerProfilesRepository,
      OrganizationsRepository organizationsRepository,
      CurrentUserRepository currentUserRepository,
      Handler mainThreadHandler,
      Executor executor) {
    // checkNotNull throws a NullPointerException with this message if the module returned null;
    // the module method builds a new object, so the check passes.
    return Preconditions.checkNotNull(PlayerDetailsModule.provideInteractor(uriCreator, followsFacade, teamsRepository, playerProfilesRepository, organizationsRepository, currentUserRepository, mainThreadHandler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
