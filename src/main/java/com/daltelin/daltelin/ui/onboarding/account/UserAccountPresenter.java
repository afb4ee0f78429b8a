/*
 * Drives the account screen from the lifecycle events of the view it observes. ON_CREATE sets up
 * the views, and each ON_START shows loading and reloads the user. ON_DESTROY drops the view and
 * calls interactor.clear. Interactor results come back through onSuccess and onError, which do
 * nothing once the view is gone. The last loaded user is kept so that a favourite-team click can
 * open that team's details.
 */
package com.daltelin.daltelin.ui.onboarding.account;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.model.ui.onboarding.account.UserAccountUIM;

class UserAccountPresenter
        implements
        LifecycleObserver,
        UserAccountContract.UserAccountInteractor.UserAccountInteractorCallback,
        UserAccountContract.UserAccountPresenterActions {

    private UserAccountContract.UserAccountView view;
    private final UserAccountContract.UserAccountInteractor interactor;

    private UserAccountUIM user;
    private boolean userLoaded = false;

    UserAccountPresenter(UserAccountContract.UserAccountView view, UserAccountContract.UserAccountInteractor interactor) {
        this.view = view;
        this.interactor = interactor;

        // This registration is what makes the @OnLifecycleEvent methods run. A view that is not a
        // LifecycleOwner never gets initViews or a load.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.initViews();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        view.showLoading();
        interactor.loadUser(this);
    }

    //============================================================
    // Interactor callback
    //============================================================

    @Override
    public void onSuccess(UserAccountUIM user) {
        // view is null after ON_DESTROY, so a result that arrives late is dropped.
        if (view != null) {
            this.user = user;
            view.showUser(user);
            userLoaded = true;
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            // A missing user closes the screen instead of showing the error view.
            view.closeScreen();
        }
    }

    //============================================================
    // Presenter actions
    //============================================================

    @Override
    public void onRetry() {
        interactor.loadUser(this);
    }

    @Override
    public void onFavouriteTeamClicked() {
        // user stays null until the first successful load, so clicks before then do nothing.
        if (user != null) {
            view.openTeamDetails(user.getFavouriteTeamId(), user.getFavouriteTeamName(), user.getFavouriteTeamBadgeId());
        }
    }

    @Override
    public void onEditClicked() {
        view.openEditAccount();
    }

    @Override
    public void onSignOutClicked() {
        // The toast and the close happen at once. The sign-out itself runs afterwards on the
        // interactor's executor.
        view.showSignOutSuccess();
        view.closeScreen();
        interactor.signOut();
    }

    //============================================================
    // Lifecycle
    //============================================================

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Nulling the view first means any result the interactor posts later finds no view and is
        // ignored.
        view = null;
        interactor.clear();
    }

}
