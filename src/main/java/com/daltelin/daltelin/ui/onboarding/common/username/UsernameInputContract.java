/*
 * Defines the three roles around the username field. The presenter takes text and focus events,
 * and the view shows error states and relays results outward. The availability checker runs an
 * asynchronous lookup, reports back through CheckCallback and can be cancelled.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

interface UsernameInputContract {

    interface UsernamePresenter {

        void onUsernameChanged(String username);

        void onFocusChanged(boolean hasFocus);

    }

    interface UsernameView {

        void setUp();

        void showNotAvailable();

        void showPending();

        void showInvalidCharacters();

        void clearError();

        void notifyUsernameChanged(String username);

        void notifyUsernameEmpty();

        void showCheckingError();

        void showTooLong();

    }

    interface UsernameAvailabilityChecker {

        void checkAvailability(String username, CheckCallback callback);

        void cancel();

        interface CheckCallback {

            void onAvailable();

            void onTaken();

            void onCheckError();

        }

    }

}
