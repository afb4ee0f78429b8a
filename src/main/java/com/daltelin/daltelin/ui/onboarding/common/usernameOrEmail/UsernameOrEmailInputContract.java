/*
 * MVP pair for the username-or-email field: the presenter receives text and focus changes, and
 * answers through the view's listener notifications and error display calls.
 */
package com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail;

interface UsernameOrEmailInputContract {
    interface UsernameOrEmailView {
        void initView();

        void notifyValidInput(String input);

        void notifyInvalidInput();

        void showUsernameCharactersError();

        void showUsernameTooLongError();

        void showEmailFormatError();

        void clearError();
    }

    interface UsernameOrEmailPresenter {
        void onInputChanged(String newText);

        void onFocusChanged(boolean hasFocus);
    }
}
