/*
 * Declares the three roles of the social-network sign-up screen: the view that the activity
 * implements, the presenter that tracks input and starts a sign-up, and the interactor that
 * performs the sign-up. The interactor reports its result through SignUpCallback, which the
 * presenter itself implements, so results come straight back to the presenter.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork;

public class SignUpContract {

    /**
     * Implemented by SignUpWithSocialNetworkActivity; the presenter calls initialise from its
     * ON_CREATE handler.
     */
    interface SignUpView {
        void initialise();
        void showProgress();

        void hideProgress();

        void showConnectionError();

        void enableSignUp();

        void disableSignUp();

        void clearSocialSessions();

        void finishAffinityWithAnimation();

        void setSuccessResult();

        void finish();
    }

    public interface SignUpInteractor {
        void signUpWithEmailAndSocialAccount(String username, String email, String password, String tokenSecret, SignUpCallback callback);

        void signUpWithEmail(String username, String email, String password, SignUpCallback callback);

        void signUpWithSocialAccount(String username, String email, String tokenSecret, SignUpCallback callback);


        /**
         * SignUpInteractorImpl calls these only through handler posts, never directly.
         */
        interface SignUpCallback {
            void onSignUpSuccess();

            void onSignUpFailure();
        }
    }

    public interface SignUpPresenter {
        void onUsernameChanged(String username);

        void onUsernameCleared();

        void onEmailEntered();

        void onEmailCleared();

        void signUpWithEmail(String email, String password);

        void signUpWithEmailAndSocialAccount(String email, String password, String tokenSecret);

        void signUpWithSocialAccount(String email, String tokenSecret);

        void onNavigateUp();
    }
}
