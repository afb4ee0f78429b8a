/*
 * Drives a team's video list: when the lifecycle owner starts it asks the repository for the
 * team's videos with itself as listener, and sends the list, an empty result or an error message
 * to whichever view is attached. The videosLoaded flag is set only after a non-empty list is
 * shown, and it then stops later loads from showing the loading state and stops showEmptyState
 * from replacing the list with an error.
 */
package com.daltelin.daltelin.ui.teamDetails.videos;

import com.daltelin.utils.text.StringUtils;

import java.util.ArrayList;

class TeamVideosPresenter
        implements androidx.lifecycle.LifecycleObserver, TeamVideosContract.VideosRepository.VideosRepositoryListener,
        TeamVideosContract.TeamVideosPresenterContract {

    //Dependencies
    private TeamVideosContract.TeamVideosView view;
    private final TeamVideosContract.VideosRepository videosRepository;

    //Config
    private final int teamId;
    /**
     * Never reset, so after the first non-empty list every reload keeps the shown list visible
     * instead of a loading indicator.
     */
    private boolean videosLoaded = false;

    TeamVideosPresenter(int teamId, TeamVideosContract.TeamVideosView teamVideosView,
            TeamVideosContract.VideosRepository videosRepository) {
        this.view = teamVideosView;
        this.teamId = teamId;
        this.videosRepository = videosRepository;

        // Only a view that is a lifecycle owner triggers onStart and onStop; any other view gets
        // no automatic load from here.
        if (teamVideosView instanceof androidx.lifecycle.LifecycleOwner) {
            ((androidx.lifecycle.LifecycleOwner) teamVideosView).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void refresh() {
        // -1 means no team was given
        if (teamId != -1) {
            view.reload();
        } else {
            view.showError();
        }
    }

    @Override
    public void attachView(TeamVideosContract.TeamVideosView view) {
        this.view = view;
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onStart() {
        loadVideos();
    }

    private void loadVideos() {
        if (teamId != -1) {
            if (!videosLoaded) {
                view.showLoading();
            }
            // Results come back through onVideosLoaded or onError on this presenter.
            videosRepository.getVideos(teamId, TeamVideosPresenter.this);
        }
    }

    @Override
    public void retry() {
        loadVideos();
    }

    @Override
    public void onVideosLoaded(ArrayList<Video> videos) {
        if (view != null) {
            // An empty list leaves videosLoaded false, so the next load shows the loading state
            // again.
            if (videos.isEmpty()) {
                view.showNoVideos();
            } else {
                view.showVideos(videos);
                videosLoaded = true;
            }
        }
    }

    @Override
    public void showEmptyState() {
        if (view != null && !videosLoaded) {
            view.showError();
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Error messages that StringUtils judges empty are dropped, and the current view state
        // stays as it is.
        if (view != null && !StringUtils.isEmpty(errorMessage)) {
            view.showErrorMessage(errorMessage);
        }
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Cancels the pending request when the owner stops, and onStart requests again.
        videosRepository.cancel();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

}
