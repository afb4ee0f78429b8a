package com.daltelin.daltelin.ui.playerDetails;

import android.os.Handler;

import b.b.c_2;
import b.b.g_2;

import com.daltelin.daltelin.data.links.sharing.ShareUriCreator;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.a.a_2;

/**
 * Builds the interactor from eight providers. Each call to get creates a new
 * PlayerDetailsInteractorImpl, because nothing is cached here.
 */
public final class PlayerDetailsInteractorFactory implements c_2 {
  private a_2<ShareUriCreator> uriCreatorProvider;
  private a_2<FollowsFacade> followsFacadeProvider;
  private a_2<TeamsRepository> teamsRepositoryProvider;
  private a_2<PlayerProfileRepository> playerProfilesRepositoryProvider;
  private a_2<OrganizationsRepository> organizationsRepositoryProvider;
  private a_2<CurrentUserRepository> currentUserRepositoryProvider;
  private a_2<Handler> mainThreadHandlerProvider;
  private a_2<Executor> executorProvider;

  @Override
  public Object b() {
    return get();
  }

  public PlayerDetailsContract.PlayerDetailsInteractor get() {
    // Argument order must follow provideInteractor's parameters. All eight have distinct types, so
    // swapping two does not compile.
    return provideInteractor(uriCreatorProvider.b(), followsFacadeProvider.b(), teamsRepositoryProvider.b(), playerProfilesRepositoryProvider.b(), organizationsRepositoryProvider.b(), currentUserRepositoryProvider.b(), mainThreadHandlerProvider.b(), executorProvider.b());
  }

  public static PlayerDetailsContract.PlayerDetailsInteractor provideInteractor(ShareUriCreator uriCreator,
      FollowsFacade followsFacade,
      TeamsRepository teamsRepository,
      PlayerProfileRepository playerProfilesRepository,
      OrganizationsRepository organizationsRepository,
      CurrentUserRepository currentUserRepository,
      Handler mainThreadHandler,
      Executor executor) {
    // PlayerDetailsModule.provideInteractor always returns a newly constructed instance.
    return g_2.a(PlayerDetailsModule.provideInteractor(uriCreator, followsFacade, teamsRepository, playerProfilesRepository, organizationsRepository, currentUserRepository, mainThreadHandler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
