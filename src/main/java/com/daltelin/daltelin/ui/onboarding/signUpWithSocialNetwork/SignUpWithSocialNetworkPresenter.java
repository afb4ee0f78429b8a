/*
 * Enables sign-up only once both a username and an email have been reported, then starts the
 * chosen request through the interactor and passes itself as the callback. When the view is a
 * LifecycleOwner, the presenter observes its lifecycle. ON_CREATE triggers view.initialise.
 * ON_DESTROY clears the social sessions and drops the view reference, after which late interactor
 * results return early.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class SignUpWithSocialNetworkPresenter implements LifecycleObserver, SignUpContract.SignUpInteractor.SignUpCallback, SignUpContract.SignUpPresenter {

    private final SignUpContract.SignUpInteractor interactor;

    private SignUpContract.SignUpView view;

    /**
     * The last reported username; it is sent with every sign-up request and reset to empty when
     * the input is cleared.
     */
    private String username = "";
    private boolean usernameValid = false;
    private boolean emailValid = false;

    SignUpWithSocialNetworkPresenter(SignUpContract.SignUpView view, SignUpContract.SignUpInteractor interactor) {
        this.view = view;
        this.interactor = interactor;

        // Without a LifecycleOwner view, nothing triggers onCreate or onDestroy, so initialise and
        // clearSocialSessions are not called through the lifecycle.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.initialise();
    }


    @Override
    public void onUsernameChanged(String username) {
        this.username = username;
        usernameValid = true;
        updateSignUpButton();
    }

    @Override
    public void onUsernameCleared() {
        username = "";
        usernameValid = false;
        updateSignUpButton();
    }

    @Override
    public void onEmailEntered() {
        emailValid = true;
        updateSignUpButton();
    }

    @Override
    public void onEmailCleared() {
        emailValid = false;
        updateSignUpButton();
    }

    /**
     * Example: a username set while emailValid is still false disables sign-up; a later
     * onEmailEntered makes both flags true and enables it.
     */
    private void updateSignUpButton() {
        if (usernameValid && emailValid) {
            view.enableSignUp();
        } else {
            view.disableSignUp();
        }
    }

    @Override
    public void signUpWithEmail(String email, String password) {
        // Progress is shown before the request. It is hidden only on failure, because success
        // finishes the screen.
        view.showProgress();
        interactor.signUpWithEmail(username, email, password, this);
    }

    @Override
    public void signUpWithEmailAndSocialAccount(String email, String password, String tokenSecret) {
        view.showProgress();
        interactor.signUpWithEmailAndSocialAccount(username, email, password, tokenSecret, this);
    }

    @Override
    public void signUpWithSocialAccount(String email, String tokenSecret) {
        view.showProgress();
        interactor.signUpWithSocialAccount(username, email, tokenSecret, this);
    }

    @Override
    public void onSignUpSuccess() {
        // view is null after ON_DESTROY, so a result that arrives once the screen is gone is
        // dropped.
        if (view == null) {
            return;
        }
        view.setSuccessResult();
        view.finish();
    }

    @Override
    public void onSignUpFailure() {
        if (view == null) {
            return;
        }
        view.hideProgress();
        view.showConnectionError();
        // Re-applies the enabled state from the current flags once progress is hidden.
        updateSignUpButton();
    }

    @Override
    public void onNavigateUp() {
        view.finishAffinityWithAnimation();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        view.clearSocialSessions();
        view = null;
    }
}
