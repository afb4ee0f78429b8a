/*
 * Carries the header view and its lifecycle owner into the object graph and creates the interactor
 * and presenter. The interactor factory is static and needs no module instance. The presenter
 * factory is an instance method because it binds the stored view and lifecycle owner.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

public class NavDrawerHeaderModule {

    private final NavDrawerHeaderContract.NavDrawerHeaderViewContract view;
    private final LifecycleOwner lifecycleOwner;

    NavDrawerHeaderModule(NavDrawerHeaderContract.NavDrawerHeaderViewContract view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    static NavDrawerHeaderContract.NavDrawerHeaderInteractor provideInteractor(TeamsRepository teamsRepository,
                                                                               CurrentUserRepository currentUserRepository, Handler handler,
                                                                               Executor executor) {
        return new NavDrawerHeaderInteractorImpl(teamsRepository, currentUserRepository, handler, executor);
    }

    /**
     * Each call returns a new presenter, which registers itself on the lifecycle owner.
     */
    public NavDrawerHeaderContract.NavDrawerHeaderPresenterContract createPresenter(NavDrawerHeaderContract.NavDrawerHeaderInteractor interactor) {
        return new NavDrawerHeaderPresenter(view, lifecycleOwner, interactor);
    }
}
