/*
 * Pairs the password presenter with its view: the presenter takes text, focus and editor-done
 * events, and the view shows or clears errors and relays results outward.
 */
package com.daltelin.daltelin.ui.onboarding.common.password;

class PasswordInputContract {

    interface PasswordPresenter {

        void onPasswordChanged(String password);

        void onEditorDone();

        void onFocusChanged(boolean hasFocus);

    }

    interface PasswordView {

        void setUp();

        void showWeakPasswordError();

        void clearError();

        void notifyPasswordEmpty();

        void notifyPasswordChanged(String password);

        void notifyDone();

    }

}
