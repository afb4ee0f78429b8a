/*
 * Drives the stadium card from the owner's lifecycle: create prepares the view, start loads the
 * stadium unless a load has already succeeded, stop cancels the interactor and destroy drops the
 * view. Results come back through the LoadCallback methods, which ignore calls once the view is
 * gone.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

class TeamDetailsInfoStadiumPresenter implements LifecycleObserver, StadiumContract.StadiumInteractor.LoadCallback, StadiumContract.StadiumPresenter {

    private StadiumContract.StadiumView2 view;
    private final StadiumContract.StadiumInteractor interactor;
    /**
     * Only a successful onLoaded sets this, so after an error every new start tries again, while
     * after a success a restart keeps the data already shown.
     */
    private boolean loaded = false;
    private final int teamId;

    TeamDetailsInfoStadiumPresenter(StadiumContract.StadiumView2 view, LifecycleOwner owner, int teamId, StadiumContract.StadiumInteractor interactor) {
        this.view = view;
        this.teamId = teamId;
        // Once registered, the owner's later lifecycle events reach the annotated methods below
        // with no further setup.
        owner.getLifecycle().addObserver(this);

        this.interactor = interactor;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onViewCreated() {
        view.onViewReady();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartView() {
        if (!loaded) {
            view.showLoading();
            interactor.loadStadium(teamId, this);
        }
    }

    @Override
    public void onLoaded(@NonNull StadiumUiModel stadiumUiModel) {
        if (view != null) {
            view.showStadium(stadiumUiModel);
            loaded = true;
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            view.showError();
        }
    }

    @Override
    public void retry() {
        if (view != null) {
            view.showRefreshing();
            interactor.loadStadium(teamId, this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {
        interactor.cancel();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy()
    {
        view = null;
    }

}
