/*
 * Splits the reset password screen into three roles. A View toggles submit, progress and the
 * result messages, and a Presenter is fed by e-mail edits, keyboard done, submit and back. An
 * Interactor reports the reset request through a Callback with success or error.
 */
package com.daltelin.daltelin.ui.onboarding.resetPassword;

/**
 * Contract of the reset password screen: an e-mail address, sent once it is valid.
 */
public interface ResetPasswordContract {

    interface View {
        void initViews();

        void setEmail(String email);

        void enableSubmit();

        void disableSubmit();

        void showProgress();

        void hideProgress();

        void showSuccessMessage();

        void showErrorMessage();

        void closeScreen();

        void finish();
    }

    interface Presenter {
        void onEmailChanged(String email);

        void onEmailCleared();

        void onKeyboardDone();

        void onSubmitClicked();

        void onNavigateBack();
    }

    interface Interactor {
        void resetPassword(String email, Callback callback);

        interface Callback {
            void onResetSuccess();

            void onResetError();
        }
    }
}
