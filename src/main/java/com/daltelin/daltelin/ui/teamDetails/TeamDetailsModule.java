/*
 * Builds the team details presenter and interactor from their dependencies. The presenter's team
 * id and landing tab come from the activity's intent extras, so the view passed in must be the
 * TeamDetailsActivity itself.
 */
package com.daltelin.daltelin.ui.teamDetails;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class TeamDetailsModule {

  static TeamDetailsContract.Presenter providePresenter(
      TeamDetailsContract.View2 view, TeamDetailsContract.Interactor interactor, ContributionsSheetInteractor analyticsTracker) {
    // -1 is passed as the fallback value for each extra. The cast fails with ClassCastException if
    // the view is any other implementation.
    int teamId = ExtrasReader.getIntExtra2("teamId", (TeamDetailsActivity) view, -1);
    int landingTab = ExtrasReader.getIntExtra2("landingTab", (TeamDetailsActivity) view, -1);

    return new TeamDetailsPresenter(teamId, landingTab, view, interactor, analyticsTracker);
  }

  static TeamDetailsContract.Interactor provideInteractor(ShareUriCreator uriCreator, TeamsRepository teamsRepository,
      RoundsRepository roundsRepository, FollowsFacade followsFacade, OrganizationsRepository organizationsRepository, Handler handler, Executor executor) {
    // Each call constructs a new TeamDetailsInteractor, and nothing here caches it.
    return new TeamDetailsInteractor(uriCreator, teamsRepository, roundsRepository, followsFacade, organizationsRepository, handler, executor);
  }
}
