/*
 * Presents a competition's matches. When the lifecycle starts, it loads them from the repository
 * and gives the view the list with a scroll position. After the first non-empty result, an
 * AutoRefresher reloads them. The isFirstLoad flag decides whether a load shows a spinner and
 * whether a failure shows an error. onStop cancels the request and the refresher, and onDetach
 * drops the view.
 */
package com.daltelin.daltelin.ui.competitionDetails.matches;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.utils.AutoRefresher;

public class CompetitionMatchesPresenter implements LifecycleObserver,
    CompetitionMatchesContract.MatchesRepository.MatchesRepositoryListener,
    CompetitionMatchesContract.MatchesPresenterContract, AutoRefresher.AutoRefreshListener {

  private CompetitionMatchesContract.MatchesView view;
  private final CompetitionMatchesContract.MatchesRepository repository;
  private final int competitionId;
  private final AutoRefresher autoRefresher;
  /**
   * Set to false by the first non-empty result and never reset. This hides the spinner on
   * refreshes and keeps later failures from replacing the shown list with an error.
   */
  private boolean isFirstLoad = true;

  CompetitionMatchesPresenter(int competitionId, CompetitionMatchesContract.MatchesView view,
      CompetitionMatchesContract.MatchesRepository repository) {
    this.view = view;
    this.competitionId = competitionId;
    this.repository = repository;

    this.autoRefresher = new AutoRefresher(this);

    // Lifecycle events reach onStart and onStop only when the view is a LifecycleOwner.
    if (view instanceof LifecycleOwner) {
      ((LifecycleOwner) view).getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onViewReady() {
    view.setUpViews();
    // An id of -1 is never requested, so this error is final.
    if (competitionId == -1) {
      view.showError();
    }
  }

  @Override
  public void setView(CompetitionMatchesContract.MatchesView view) {
    this.view = view;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    loadData();
  }

  private void loadData() {
    if (competitionId != -1) {
      if (isFirstLoad) {
        view.showLoading();
      }
      repository.getMatches(competitionId, this);
    }
  }

  @Override
  public void onMatchesLoaded(MatchesResult result) {
    if (view == null) {
      return;
    }

    // An empty result stops auto-refreshing. The next onStart or reload can start it again.
    if (result.isEmpty()) {
      view.showNoData();
      autoRefresher.stop();
    } else {
      isFirstLoad = false;
      view.showMatches(result.getMatches(), result.getScrollPosition());
      // Without this check, every refresh would try to restart the running refresher.
      if (!autoRefresher.isRunning()) {
        autoRefresher.start();
      }
    }
  }

  @Override
  public void onRefresh() {
    loadData();
  }

  @Override
  public void hideLoading() {
    if (view != null && isFirstLoad) {
      view.showError();
    }
  }

  @Override
  public void showEmpty() {
    if (view != null) {
      view.showNoData();
    }
  }

  @Override
  public void onReload() {
    loadData();
  }

  @Override
  public void onMatchSelected(int matchId, boolean hasNoContent) {
    // Matches flagged as having no content get a notice instead of opening details.
    if (hasNoContent) {
      view.showMatchUnavailable();
    } else {
      view.openMatchDetails(matchId);
    }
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
