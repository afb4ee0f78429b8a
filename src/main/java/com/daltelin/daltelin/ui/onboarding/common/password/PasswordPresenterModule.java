/*
 * Holds the strength flag, view and lifecycle owner given at construction. Each providePresenter
 * call turns them into a new PasswordInputPresenter, which also runs view.setUp and registers for
 * lifecycle events.
 */
package com.daltelin.daltelin.ui.onboarding.common.password;

import androidx.lifecycle.LifecycleOwner;

class PasswordPresenterModule {

    private final boolean checkStrength;
    private final PasswordInputContract.PasswordView view;
    private final LifecycleOwner lifecycle;

    PasswordPresenterModule(boolean checkStrength, PasswordInputContract.PasswordView view, LifecycleOwner lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.checkStrength = checkStrength;
    }

    public PasswordInputContract.PasswordPresenter providePresenter() {
        return new PasswordInputPresenter(checkStrength, view, lifecycle);
    }

}
