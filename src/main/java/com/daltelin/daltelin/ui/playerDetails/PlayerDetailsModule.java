/*
 * The generated factories call these static methods. The presenter is built with the player id and
 * landing tab read from the activity's extras at the moment of injection, which is why later
 * intents reach it only through onOptionSelected.
 */
package com.daltelin.daltelin.ui.playerDetails;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

/**
 * Provides the presenter and the interactor of the player details screen.
 */
abstract public class PlayerDetailsModule {

  static PlayerDetailsContract.Presenter providePresenter(final PlayerDetailsContract.PlayerDetailsView view,
      final PlayerDetailsContract.PlayerDetailsInteractor interactor, final ContributionsSheetInteractor analyticsTracker) {
    // The view must be a PlayerDetailsActivity or the cast throws ClassCastException; the activity
    // is needed to read its extras.
    final PlayerDetailsActivity activity = (PlayerDetailsActivity) view;
    // Missing extras read as -1; an intent from createIntent(context, 42) gives playerId 42 and
    // landingTab -1.
    final int playerId = ExtrasReader.getIntExtra2("playerId", activity, -1);
    final int landingTab = ExtrasReader.getIntExtra2("landingTab", activity, -1);
    return new PlayerDetailsPresenter(playerId, landingTab, view, interactor, analyticsTracker);
  }

  /**
   * Passes every dependency straight to a new PlayerDetailsInteractor, including the main
   * thread handler and the executor.
   */
  static PlayerDetailsContract.PlayerDetailsInteractor provideInteractor(final ShareUriCreator shareUriCreator,
      final FollowsFacade followsFacade, final TeamsRepository teamsRepository,
      final PlayerProfileRepository playerProfilesRepository, final OrganizationsRepository organizationsRepository,
      final CurrentUserRepository currentUserRepository, Handler mainThreadHandler, Executor executor) {
    return new PlayerDetailsInteractor(shareUriCreator, followsFacade, teamsRepository, playerProfilesRepository,
        organizationsRepository, currentUserRepository, mainThreadHandler, executor);
  }
}
