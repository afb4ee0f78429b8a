/*
 * Presents a competition's league table. Starting the lifecycle asks the repository for the table,
 * and the result is passed to the view. Once a non-empty table arrives, an AutoRefresher keeps
 * reloading it. The isFirstLoad flag decides between a spinner and an error, and onStop cancels
 * both the repository and the refresher.
 */
package com.daltelin.daltelin.ui.competitionDetails.leagueTable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.utils.AutoRefresher;

import java.util.ArrayList;

public class CompetitionLeagueTablePresenter implements LifecycleObserver,
    CompetitionLeagueTableContract.LeagueTableRepository.LeagueTableRepositoryListener,
    CompetitionLeagueTableContract.LeagueTableContract, AutoRefresher.AutoRefreshListener {

  private final CompetitionLeagueTableContract.LeagueTableRepository repository;
  private final int competitionId;
  private final AutoRefresher autoRefresher;
  private CompetitionLeagueTableContract.LeagueTableView view;
  /**
   * Stays true until the first non-empty table arrives. While it is true, loads show a spinner and
   * failures show an error.
   */
  private boolean isFirstLoad = true;


  CompetitionLeagueTablePresenter(int competitionId, CompetitionLeagueTableContract.LeagueTableView view,
      CompetitionLeagueTableContract.LeagueTableRepository repository) {
    this.view = view;
    this.competitionId = competitionId;
    this.repository = repository;

    // Only a view that is a LifecycleOwner gets onStart and onStop called by its lifecycle.
    if (view instanceof LifecycleOwner) {
      ((LifecycleOwner) view).getLifecycle().addObserver(this);
    }

    autoRefresher = new AutoRefresher(this);
  }

  @Override
  public void onViewReady() {
    view.setUpViews();
    // loadData never requests an id of -1, so the error shown here stays on screen.
    if (competitionId == -1) {
      view.showError();
    }
  }

  @Override
  public void setView(CompetitionLeagueTableContract.LeagueTableView view) {
    this.view = view;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    loadData();
  }

  private void loadData() {
    if (competitionId != -1) {
      // Later refreshes run without the spinner, so the table stays visible while it reloads.
      if (isFirstLoad) {
        view.showLoading();
      }
      repository.getLeagueTable(competitionId, this);
    }
  }

  @Override
  public void onTableLoaded(LeagueTableResult result) {
    // The view is null after onDetach, so results that arrive late are dropped.
    if (view == null) {
      return;
    }

    ArrayList<LeagueTableRow> rows = result.getRows();

    // An empty table stops refreshing and leaves isFirstLoad unchanged. If nothing has been shown
    // yet, a later failure still shows the error.
    if (rows.isEmpty()) {
      view.showNoData();
      autoRefresher.stop();
    } else {
      isFirstLoad = false;
      view.showLeagueTable(rows, result.getTableInfo());

      // This check stops each successful refresh from starting the refresher again. After onStop,
      // the next success starts it afresh.
      if (!autoRefresher.isRunning()) {
        autoRefresher.start();
      }
    }
  }

  @Override
  public void hideLoading() {
    if (view != null && isFirstLoad) {
      view.showError();
    }
  }

  @Override
  public void onRefresh() {
    loadData();
  }

  @Override
  public void onReload() {
    loadData();
  }

  @Override
  public void onTeamClicked(int teamId) {
    view.openTeamDetails(teamId);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    repository.cancel();
    autoRefresher.stop();
  }

  @Override
  public void onDetach() {
    this.view = null;
  }
}
