/*
 * Presents a competition's top scorers. Each lifecycle start shows a spinner and asks the
 * repository for the list. The last non-empty list is kept so that a later failure can show it
 * again instead of an error. There is no auto-refresh: onStop only cancels the request, and
 * onDetach drops the view so late callbacks are ignored.
 */
package com.daltelin.daltelin.ui.competitionDetails.scorers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

public class CompetitionScorersPresenter implements LifecycleObserver,
    CompetitionScorersContract.ScorersRepository.CoordinatorListener,
    CompetitionScorersContract.TeamInputPresenterContract {

  private final CompetitionScorersContract.ScorersRepository repository;
  private final int competitionId;
  private CompetitionScorersContract.ScorersView view;
  /**
   * Becomes false with the first non-empty list. From then on, shownScorers is never null.
   */
  private boolean isFirstLoad = true;
  /**
   * The last scorers shown. They are shown again when a later load fails.
   */
  private ArrayList<ScorerItem> shownScorers;

  public CompetitionScorersPresenter(int competitionId, CompetitionScorersContract.ScorersView view,
      CompetitionScorersContract.ScorersRepository scorersRepository) {
    this.view = view;
    this.competitionId = competitionId;
    this.repository = scorersRepository;

    // onStart and onStop run by themselves only when the view is a LifecycleOwner.
    if (view instanceof LifecycleOwner) {
      ((LifecycleOwner) view).getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onViewReady() {
    view.setUpViews();
    // loadData and onReload both skip an id of -1, so this error is never replaced.
    if (competitionId == -1) {
      view.showError();
    }
  }

  @Override
  public void setView(CompetitionScorersContract.ScorersView view) {
    this.view = view;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  @Override
  public void onStart() {
    loadData();
  }

  private void loadData() {
    if (competitionId != -1) {
      // Unlike onReload, a start always shows the spinner, even when scorers are already on
      // screen.
      view.showLoading();
      repository.getScorers(competitionId, this);
    }
  }

  @Override
  public void onReload() {
    // Reloads quietly, without the spinner; the view stays as it is until the result arrives.
    if (competitionId != -1) {
      repository.getScorers(competitionId, this);
    }
  }

  @Override
  public void onScorersLoaded(ArrayList<ScorerItem> scorerItems) {
    if (view == null) {
      return;
    }
    // An empty list leaves isFirstLoad unchanged, so a failure before any data still shows the
    // error.
    if (scorerItems.isEmpty()) {
      view.showNoData();
    } else {
      isFirstLoad = false;
      shownScorers = scorerItems;
      view.showScorers(scorerItems);
    }
  }

  @Override
  public void hideLoading() {
    // Before any list has arrived there is nothing to fall back to, so the error is shown.
    if (view != null && isFirstLoad) {
      view.showError();
    } else if (view != null) {
      view.showScorers(shownScorers);
    }
  }

  @Override
  public void onScorerClicked(int scorerId) {
    view.openPlayerDetails(scorerId);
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
