/*
 * Decides what the onboarding screen does for each click and each sign-in outcome, turning view
 * events into repository calls and repository results into view updates. It observes the view's
 * lifecycle when the view is a LifecycleOwner: ON_CREATE asks the view to set itself up and
 * ON_DESTROY drops the view reference. Each social flow follows one pattern: show that button's
 * progress, let the view start the SDK, then on the outcome hide the progress and either finish,
 * move to social sign-up or show an error. Callbacks that check for a null view become no-ops once
 * the screen is destroyed.
 */
package com.daltelin.daltelin.ui.onboarding.onboarding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.model.api.FacebookUserAM;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingContract.Repository.Callback;
import com.daltelin.utils.common.extensions.Strings;
import com.daltelin.utils.common.extensions.StringKt;

public class OnboardingPresenter implements LifecycleObserver, OnboardingContract.Presenter {

    /**
     * Not final: onDestroy sets it to null so late repository callbacks stop reaching a destroyed
     * activity.
     */
    private OnboardingContract.View view;
    private final OnboardingContract.Repository repository;

    public OnboardingPresenter(OnboardingContract.View view,
            OnboardingContract.Repository repository) {
        this.view = view;
        this.repository = repository;

        // Registration happens only for LifecycleOwner views; for any other view the lifecycle
        // never invokes the ON_CREATE and ON_DESTROY handlers.
        if (view instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) view;
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Lifecycle ON_CREATE is delivered after the owner's onCreate returns, so the view's layout is
     * in place when setupViews runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.setupViews();
    }

    @Override
    public void onSignUpClicked() {
        view.openSignUpWithEmail();
    }

    /**
     * Ends with the sign-in success message; the activity routes the email screens' "signIn"
     * result here.
     */
    @Override
    public void onEmailSignUpResult() {
        if (view != null) {
            view.notifySignInSuccess();
            view.finish();
        }
    }

    @Override
    public void onSignInClicked() {
        view.openSignInWithEmail();
    }

    /**
     * Ends with the sign-up complete message; the activity routes the email screens' "signUp"
     * result here.
     */
    @Override
    public void onEmailSignInResult() {
        if (view != null) {
            view.notifySignUpComplete();
            view.finish();
        }
    }

    @Override
    public void onGoogleSignInClicked() {
        view.showGoogleProgress();
        view.startGoogleSignIn();
    }

    @Override
    public void onCloseRequested() {
        view.closeScreen();
    }

    /**
     * Entry point for a Google account. The id and display name must be non-empty and the email
     * valid; otherwise the Google progress is hidden and the generic network error is shown, so an
     * account with an empty display name never reaches the repository.
     */
    @Override
    public void onEmailSignUp(String gId, String email, String displayName, String photoUrl) {
        if (StringKt.isNullOrEmpty(gId) || email == null || !StringKt.isValidEmail(email)
                || StringKt.isNullOrEmpty(displayName)) {

            if (view != null) {
                view.hideGoogleProgress();
                view.showNetworkError();
            }
        } else {
            performEmailSignUp(gId, email, displayName, photoUrl);
        }
    }

    private void performEmailSignUp(String gId, String email, String displayName, String photoUrl) {
        // name and username both come from the display name, one trimmed and one with spaces
        // replaced; the same pair goes into the request and into the fallback SignUpData.
        final String name = Strings.trimOrEmpty(displayName);
        final String username = Strings.spacesToUnderscores(displayName);

        repository.signUpWithEmail(gId, email, username, name, photoUrl,
                new Callback() {

                    @Override
                    public void onSuccess() {
                        if (view != null) {
                            view.hideGoogleProgress();
                            view.finishWithSignInSuccess();
                        }
                    }

                    @Override
                    public void onSocialSignUp(SignUpData signUpData) {
                        if (view != null) {
                            view.hideGoogleProgress();
                            view.navigateToSocialSignUp(signUpData);
                        }
                    }

                    @Override
                    public void onSignUpRequired() {
                        if (view != null) {
                            view.hideGoogleProgress();
                            view.navigateToSocialSignUp(
                                    new SignUpData(gId, email, username, name, photoUrl));
                        }
                    }

                    @Override
                    public void onError() {
                        if (view != null) {
                            view.hideGoogleProgress();
                            view.showNetworkError();
                        }
                    }
                });
    }

    @Override
    public void onGoogleSignInFailed() {
        if (view != null) {
            view.hideGoogleProgress();
            view.showGoogleApiError();
        }
    }

    @Override
    public void onTwitterSignInClicked() {
        view.showTwitterProgress();
        view.startTwitterSignIn();
    }

    @Override
    public void onTwitterSignInCancelled() {
        if (view != null) {
            view.hideTwitterProgress();
        }
    }

    @Override
    public void onGoogleSignInCancelled() {
        if (view != null) {
            view.hideGoogleProgress();
        }
    }

    /**
     * Runs the Twitter sign-in with the token pair; the outcomes follow the Google flow but act on
     * the Twitter progress indicator.
     */
    @Override
    public void onEmailSignIn(String token, String tokenSecret) {
        repository.signInWithEmail(token, tokenSecret,
                new Callback() {

                    @Override
                    public void onSuccess() {
                        if (view != null) {
                            view.hideTwitterProgress();
                            view.finishWithSignInSuccess();
                        }
                    }

                    @Override
                    public void onSocialSignUp(SignUpData signUpData) {
                        if (view != null) {
                            view.hideTwitterProgress();
                            view.navigateToSocialSignUp(signUpData);
                        }
                    }

                    @Override
                    public void onSignUpRequired() {
                        view.showNetworkError();
                    }

                    @Override
                    public void onError() {
                        if (view != null) {
                            view.hideTwitterProgress();
                            view.showNetworkError();
                        }
                    }
                });
    }

    @Override
    public void onTwitterAuthorizationFailed() {
        if (view != null) {
            view.hideTwitterProgress();
            view.showTwitterAuthorizationError();
        }
    }

    @Override
    public void onTwitterApiFailed() {
        if (view != null) {
            view.hideTwitterProgress();
            view.showTwitterApiError();
        }
    }

    @Override
    public void onTwitterNetworkFailed() {
        if (view != null) {
            view.hideTwitterProgress();
            view.showConnectionError();
        }
    }

    @Override
    public void onFacebookSignInClicked() {
        if (view != null) {
            view.showFacebookProgress();
            view.startFacebookSignIn();
        }
    }

    /**
     * Called when an activity-result cancel lands in the Facebook branch; unlike
     * onFacebookLoginCancelled it does not log out of Facebook.
     */
    @Override
    public void onFacebookSignInDismissed() {
        if (view != null) {
            view.hideFacebookProgress();
        }
    }

    /**
     * This path and the three error paths below all log out of Facebook after hiding the progress,
     * and the error paths show a message first.
     */
    @Override
    public void onFacebookLoginCancelled() {
        if (view != null) {
            view.hideFacebookProgress();
            view.logOutFacebook();
        }
    }

    /**
     * Shows the API error text for an authorization failure reported by the activity.
     */
    @Override
    public void onFacebookAuthorizationError() {
        if (view != null) {
            view.hideFacebookProgress();
            view.showFacebookApiError();
            view.logOutFacebook();
        }
    }

    @Override
    public void onFacebookNetworkError() {
        if (view != null) {
            view.hideFacebookProgress();
            view.showFacebookWhileConnectingError();
            view.logOutFacebook();
        }
    }

    /**
     * Shows the authorization error text for failures the activity could not classify.
     */
    @Override
    public void onFacebookUnknownError() {
        if (view != null) {
            view.hideFacebookProgress();
            view.showFacebookAuthorizationError();
            view.logOutFacebook();
        }
    }

    /**
     * Runs the Facebook sign-in; both sign-up outcomes ignore the repository's data and build
     * SignUpData from the Facebook user itself.
     */
    @Override
    public void onFacebookSignIn(FacebookUserAM userAM) {
        repository.signInWithFacebook(userAM,
                new Callback() {

                    @Override
                    public void onSuccess() {
                        if (view != null) {
                            view.hideFacebookProgress();
                            view.finishWithSignInSuccess();
                        }
                    }

                    @Override
                    public void onSocialSignUp(SignUpData signUpData) {
                        if (view != null) {
                            view.hideFacebookProgress();
                            view.navigateToSocialSignUp(new SignUpData(userAM));
                        }
                    }

                    @Override
                    public void onSignUpRequired() {
                        if (view != null) {
                            view.hideFacebookProgress();
                            view.navigateToSocialSignUp(new SignUpData(userAM));
                        }
                    }

                    @Override
                    public void onError() {
                        if (view != null) {
                            view.hideFacebookProgress();
                            view.showNetworkError();
                        }
                    }
                });
    }

    /**
     * Dropping the view here is what makes the null checks above skip work that finishes after
     * destruction.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        view = null;
    }

}
