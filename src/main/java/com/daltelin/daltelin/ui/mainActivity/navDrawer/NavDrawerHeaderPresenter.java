/*
 * Drives the header from the host's lifecycle and from header clicks. The constructor registers it
 * as a lifecycle observer. ON_START then binds the click listener, every ON_RESUME reloads the
 * user, and ON_DESTROY drops the view.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

class NavDrawerHeaderPresenter implements LifecycleObserver, NavDrawerHeaderContract.NavDrawerHeaderInteractor.UserCallback,
        NavDrawerHeaderContract.NavDrawerHeaderPresenterContract {

    private NavDrawerHeaderContract.NavDrawerHeaderViewContract view;
    private final NavDrawerHeaderContract.NavDrawerHeaderInteractor interactor;

    NavDrawerHeaderPresenter(NavDrawerHeaderContract.NavDrawerHeaderViewContract view, LifecycleOwner lifecycleOwner,
                             NavDrawerHeaderContract.NavDrawerHeaderInteractor interactor) {
        this.view = view;
        lifecycleOwner.getLifecycle().addObserver(this);

        this.interactor = interactor;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        view.bindClickListener();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Runs on every resume, so each return to the foreground requests the user again and
        // redraws the header.
        interactor.loadUser(this);
    }

    @Override
    public void onUserLoaded(NavDrawerHeaderUiModel uiModel) {
        if (view != null) {
            view.showUser(uiModel);
        }
    }

    @Override
    public void onUserUnavailable() {
        if (view != null) {
            view.showUser(NavDrawerHeaderUiModel.empty());
        }
    }

    @Override
    public void onHeaderClicked() {
        // Both branches request the drawer close before navigating: logged-in users go to their
        // account and everyone else goes to onboarding.
        interactor.checkAccountState(new NavDrawerHeaderContract.NavDrawerHeaderInteractor.AccountChoiceCallback() {
            @Override
            public void onUserLoggedIn() {
                if (view != null) {
                    view.closeDrawer();
                    view.openAccount();
                }
            }

            @Override
            public void onUserLoggedOut() {
                if (view != null) {
                    view.closeDrawer();
                    view.openOnboarding();
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        view = null;
    }
}
