/*
 * Presents the teams of a competition. On each lifecycle start it shows a spinner and loads the
 * teams from the repository. Any non-empty list is kept so that a later failure can put it back on
 * screen instead of an error. onStop cancels the request, and onDetach clears the view so late
 * callbacks return early.
 */
package com.daltelin.daltelin.ui.competitionDetails.teams;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

class CompetitionTeamsPresenter implements LifecycleObserver,
    CompetitionTeamsContract.TeamsRepository.CoordinatorListener,
    CompetitionTeamsContract.TeamsPresenterContract {

  private final CompetitionTeamsContract.TeamsRepository repository;
  private final int competitionId;
  private CompetitionTeamsContract.TeamsView view;
  /**
   * Cleared by the first non-empty list. Once it is false, shownTeams holds a list.
   */
  private boolean isFirstLoad = true;
  /**
   * The last teams shown. They are shown again when a later load fails.
   */
  private ArrayList<TeamItem> shownTeams;

  CompetitionTeamsPresenter(int competitionId, CompetitionTeamsContract.TeamsView view,
      CompetitionTeamsContract.TeamsRepository teamsRepository) {
    this.view = view;
    this.competitionId = competitionId;
    this.repository = teamsRepository;

    // Only a LifecycleOwner view drives onStart and onStop automatically.
    if (view instanceof LifecycleOwner) {
      ((LifecycleOwner) view).getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onViewReady() {
    view.setUpViews();
    // Loads skip an id of -1, so this error stays.
    if (competitionId == -1) {
      view.showError();
    }
  }

  @Override
  public void setView(CompetitionTeamsContract.TeamsView view) {
    this.view = view;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    loadData();
  }

  private void loadData() {
    if (competitionId != -1) {
      // Every load, including onReload, shows the spinner first.
      view.showLoading();
      repository.getTeams(competitionId, this);
    }
  }

  @Override
  public void onTeamsLoaded(ArrayList<TeamItem> teamItems) {
    // After onDetach the view is null, so a result that arrives late is ignored.
    if (view == null) {
      return;
    }
    // An empty list does not count as a first load, so a following failure still shows the error.
    if (teamItems.isEmpty()) {
      view.showNoData();
    } else {
      isFirstLoad = false;
      shownTeams = teamItems;
      view.showTeams(teamItems);
    }
  }

  @Override
  public void onReload() {
    loadData();
  }

  @Override
  public void hideLoading() {
    // With no list shown yet, a failure shows the error. Otherwise the kept teams are shown again.
    if (view != null && isFirstLoad) {
      view.showError();
    } else if (view != null) {
      view.showTeams(shownTeams);
    }
  }

  @Override
  public void onTeamClicked(int teamId) {
    view.openTeamDetails(teamId);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    repository.cancel();
  }

  @Override
  public void onDetach() {
    this.view = null;
  }
}
