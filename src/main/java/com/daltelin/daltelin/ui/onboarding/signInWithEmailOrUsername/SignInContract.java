/*
 * Splits the sign-in screen into three roles. A View toggles the sign-in button, loading and error
 * messages, and a Presenter is fed by edits and clears of both fields, keyboard done, forgot
 * password and back. An Interactor answers through a Callback with success, invalid credentials or
 * a connection error.
 */
package com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername;

/**
 * Contract of the sign-in screen: a username or e-mail and a password, sent once both are entered.
 */
public interface SignInContract {

    interface View {
        void initViews();

        void showLoading();

        void hideLoading();

        void enableSignIn();

        void disableSignIn();

        /**
         * Receives what the user typed in the username-or-e-mail field.
         */
        void openResetPassword(String emailOrUsername);

        void dismissScreen();

        void onSignInSuccess();

        void showInvalidCredentials();

        void showConnectionError();
    }

    interface Presenter {
        void submitSignIn();

        void onUsernameOrEmailChanged(String emailOrUsername);

        void onUsernameOrEmailCleared();

        void onPasswordChanged(String text);

        void onPasswordCleared();

        void onKeyboardDone();

        void onForgotPasswordClicked();

        void onNavigateBack();
    }

    interface Interactor {
        void signIn(String emailOrUsername, String password, Callback callback);

        interface Callback {
            void onSignInSuccess();

            void onInvalidCredentials();

            void onConnectionError();
        }
    }
}
