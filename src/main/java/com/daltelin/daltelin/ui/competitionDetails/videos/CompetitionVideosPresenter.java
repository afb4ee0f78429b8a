/*
 * Presents a competition's videos. Each lifecycle start shows a spinner and asks the repository
 * for the list. The last non-empty list is kept so that a later failure shows it again instead of
 * an error. Clicking a video plays it only when it has an id. onStop cancels the request, and
 * onDetach drops the view.
 */
package com.daltelin.daltelin.ui.competitionDetails.videos;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.utils.text.StringUtils;

import java.util.ArrayList;

public class CompetitionVideosPresenter implements LifecycleObserver,
    CompetitionVideosContract.VideosRepository.VideosRepositoryListener,
    CompetitionVideosContract.TeamVideosPresenterContract {

  private final CompetitionVideosContract.VideosRepository repository;
  private final int competitionId;
  private CompetitionVideosContract.TeamVideosView view;
  /**
   * Stays true until a non-empty list arrives. After that, shownVideos is never null.
   */
  private boolean isFirstLoad = true;
  /**
   * The last videos shown. They are shown again when a later load fails.
   */
  private ArrayList<VideoItem> shownVideos;

  public CompetitionVideosPresenter(int competitionId, CompetitionVideosContract.TeamVideosView view,
      CompetitionVideosContract.VideosRepository repository) {
    this.view = view;
    this.competitionId = competitionId;
    this.repository = repository;

    // onStart and onStop are tied to the lifecycle only when the view is a LifecycleOwner.
    if (view instanceof LifecycleOwner) {
      ((LifecycleOwner) view).getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onViewReady() {
    view.setUpViews();
    // loadData skips an id of -1, so the error is not replaced.
    if (competitionId == -1) {
      view.showError();
    }
  }

  @Override
  public void setView(CompetitionVideosContract.TeamVideosView view) {
    this.view = view;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    loadData();
  }

  private void loadData() {
    if (competitionId != -1) {
      // Both a start and onReload show the spinner before requesting the videos.
      view.showLoading();
      repository.getVideos(competitionId, this);
    }
  }


  @Override
  public void onVideosLoaded(ArrayList<VideoItem> videoItems) {
    if (view == null) {
      return;
    }
    // Only a non-empty list clears isFirstLoad. An empty one shows no data and keeps the error
    // path for failures.
    if (videoItems.size() > 0) {
      isFirstLoad = false;
      shownVideos = videoItems;
      view.showVideos(videoItems);
    } else {
      view.showNoData();
    }
  }

  @Override
  public void hideLoading() {
    // If no videos have been shown yet, a failure shows the error. Otherwise the kept list is
    // shown again.
    if (view != null && isFirstLoad) {
      view.showError();
    } else if (view != null) {
      view.showVideos(shownVideos);
    }
  }

  @Override
  public void onReload() {
    loadData();
  }

  @Override
  public void onVideoClicked(String youtubeId) {
    // Null or empty ids are ignored, so clicking such an item does nothing.
    if (!StringUtils.isNullOrEmpty(youtubeId)) {
      view.playVideo(youtubeId);
    }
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
