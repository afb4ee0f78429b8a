/*
 * Drives the profile view from loader results and the view's lifecycle. Registering as a lifecycle
 * observer makes each ON_START trigger a load and each ON_STOP cancel the loader. The loading
 * state and errors are shown only until a profile has been displayed; after that, reloads update
 * the profile silently and their errors are ignored.
 */
package com.daltelin.daltelin.ui.playerDetails.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfileLoader;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfilePresenter;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfileView;

class PlayerDetailsProfilePresenter implements LifecycleObserver, ProfileLoader.ProfileLoaderCallback, ProfilePresenter {

    @Nullable
    private ProfileView view;
    @NonNull
    private final ProfileLoader loader;
    private final int playerId;
    /**
     * Stays true until the first profile reaches an attached view, and gates both the loading pane
     * and the error pane.
     */
    private boolean shouldShowLoading = true;

    PlayerDetailsProfilePresenter(int playerId,
                                  @NonNull ProfileView view,
                                  @NonNull ProfileLoader loader) {
        this.view = view;
        this.playerId = playerId;
        this.loader = loader;

        // If the view is not a LifecycleOwner, onStart and onStop never run, and loading happens
        // only through retry.
        if (view instanceof LifecycleOwner) ((LifecycleOwner) view).getLifecycle().addObserver(this);
    }

    @Override
    public void start() {
        view.setupViews();

        // The -1 case gets the error pane once here, and loadProfile skips it on every later start
        // or retry.
        if (playerId == -1) {
            view.showError();
        }
    }

    @Override
    public void attachView(@NonNull ProfileView view) {
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadProfile();
    }

    private void loadProfile() {
        if (playerId != -1) {
            if (shouldShowLoading) view.showLoading();

            loader.loadProfile(playerId, this);
        }
    }

    @Override
    public void retry() {
        loadProfile();
    }

    @Override
    public void onSuccess(@NonNull PlayerProfileUIM profile) {
        // A result arriving after detachView is dropped, and shouldShowLoading then stays true.
        if (view != null) {
            view.showProfile(profile);

            shouldShowLoading = false;
        }
    }

    @Override
    public void onError() {
        if (view != null && shouldShowLoading) {
            view.showError();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Runs on every stop, whether or not a load is in flight.
        loader.cancel();
    }

    @Override
    public void detachView() {
        view = null;
    }
}
