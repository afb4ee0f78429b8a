/*
 * Declares the three roles of the sign-up screen. The activity implements View2,
 * SignUpWithEmailPresenter implements Presenter, and SignUpWithEmailInteractor implements
 * Interactor, which reports each sign-up attempt through a SignUpCallback.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithEmail;

public interface SignUpWithEmailContract {

    public interface View2 {

        void init();
        void showSignUpButton();
        void hideSignUpButton();
        void showProgress();
        void hideProgress();
        void showUnknownError();
        void showConnectionError();
        void closeScreen();
        void onSignUpSuccess();
    }

    public interface Presenter {

        void onUsernameChanged(String username);
        void onUsernameCleared();
        void onEmailChanged(String email);
        void onEmailCleared();
        void onPasswordChanged(String password);
        void onPasswordCleared();
        void submitIfValid();
        void submit();
        void onBackClicked();
    }

    public interface Interactor {

        void signUp(String username, String email, String password, SignUpCallback callback);
        void clearSession();

        /**
         * The presenter passes an instance of this to signUp. SignUpWithEmailInteractor maps its
         * repository outcomes onto these three methods and posts each one to the main handler.
         */
        interface SignUpCallback {
            void onSuccess();
            void onUnknownError();
            void onConnectionError();
        }
    }
}
