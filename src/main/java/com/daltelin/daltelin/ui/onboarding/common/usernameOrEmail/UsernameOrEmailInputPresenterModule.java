/*
 * Holds the view and lifecycle owner and makes a new presenter from them on each createPresenter
 * call. Building one calls view.initView and registers the presenter as a lifecycle observer.
 */
package com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail;

import androidx.lifecycle.LifecycleOwner;

public class UsernameOrEmailInputPresenterModule {

    private final UsernameOrEmailInputContract.UsernameOrEmailView view;
    private final LifecycleOwner lifeCycleOwner;

    UsernameOrEmailInputPresenterModule(UsernameOrEmailInputContract.UsernameOrEmailView view, LifecycleOwner lifeCycleOwner) {
        this.view = view;
        this.lifeCycleOwner = lifeCycleOwner;
    }

    public UsernameOrEmailInputContract.UsernameOrEmailPresenter createPresenter() {
        return new UsernameOrEmailInputPresenter(view, lifeCycleOwner);
    }
}
