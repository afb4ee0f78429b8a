package com.daltelin.daltelin.ui.onboarding.onboarding;

import com.daltelin.daltelin.model.api.FacebookUserAM;

/**
 * Contract of the onboarding screen: sign in or sign up with Google, Twitter, Facebook or e-mail.
 */
public interface OnboardingContract {

    interface View {
        void setupViews();

        void showGoogleProgress();

        void hideGoogleProgress();

        void startGoogleSignIn();

        void showGoogleApiError();

        void showTwitterProgress();

        void hideTwitterProgress();

        void startTwitterSignIn();

        void showTwitterAuthorizationError();

        void showTwitterApiError();

        void showConnectionError();

        void showFacebookProgress();

        void hideFacebookProgress();

        void startFacebookSignIn();

        void showFacebookApiError();

        void showFacebookWhileConnectingError();

        void showFacebookAuthorizationError();

        void logOutFacebook();

        void navigateToSocialSignUp(SignUpData signUpData);

        void notifySignInSuccess();

        void notifySignUpComplete();

        void openSignUpWithEmail();

        void openSignInWithEmail();

        void closeScreen();

        void finish();

        void finishWithSignInSuccess();

        void showNetworkError();
    }

    interface Presenter {
        void onSignUpClicked();

        void onSignInClicked();

        void onEmailSignUpResult();

        void onEmailSignInResult();

        void onCloseRequested();

        void onGoogleSignInClicked();

        /**
         * A Google account signed in: its id, e-mail, display name and photo URL.
         */
        void onEmailSignUp(String gId, String email, String displayName, String photoUrl);

        void onGoogleSignInFailed();

        void onGoogleSignInCancelled();

        void onTwitterSignInClicked();

        /**
         * A Twitter session signed in: its token and secret.
         */
        void onEmailSignIn(String token, String tokenSecret);

        void onTwitterSignInCancelled();

        void onTwitterAuthorizationFailed();

        void onTwitterApiFailed();

        void onTwitterNetworkFailed();

        void onFacebookSignInClicked();

        void onFacebookSignIn(FacebookUserAM userAM);

        void onFacebookSignInDismissed();

        void onFacebookLoginCancelled();

        void onFacebookAuthorizationError();

        void onFacebookNetworkError();

        void onFacebookUnknownError();
    }

    interface Repository {
        /**
         * Signs in with a Google account, or hands back what the social sign-up needs.
         */
        void signUpWithEmail(String id, String email, String username, String name, String photoUrl,
                             Callback callback);

        /**
         * Signs in with a Twitter session.
         */
        void signInWithEmail(String token, String tokenSecret, Callback callback);

        void signInWithFacebook(FacebookUserAM facebookUser, Callback callback);

        interface Callback {
            void onSuccess();

            void onSocialSignUp(SignUpData signUpData);

            void onSignUpRequired();

            void onError();
        }
    }
}
