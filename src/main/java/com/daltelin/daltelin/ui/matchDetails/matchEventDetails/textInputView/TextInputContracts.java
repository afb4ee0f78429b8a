/*
 * Declares the message input row's three roles. A View2 switches the input, its icons and the send
 * outcome, and a Presenter receives text changes and send requests. A MessageSender posts the
 * message and reports one of four outcomes through SendCallback.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

/**
 * MVP contract for the message input row of the discussion screens.
 */
public interface TextInputContracts {

    interface View2 {

        void setUpListeners();

        void showInput();

        void showActionButton();

        void showIcon();

        void showSendIcon();

        void showAlternateIcon();

        void clearText();

        void notifyMessageSent();

        void onSendAccepted();

        void onLoginRequired();

        void onSendFailed();
    }

    interface Presenter {

        void onTextChanged(String text);

        /**
         * Takes the same event id, context id and text as MessageSender.sendMessage but no
         * callback.
         */
        void sendMessage(int eventId, String contextId, String messageText);
    }

    interface MessageSender {

        void sendMessage(int eventId, String contextId, String messageText, SendCallback callback);

        boolean isUserLoggedIn();

        void cancelRequest();

        interface SendCallback {

            void onSendSuccess();

            void onRateLimited();

            void onSendError();

            void onSendFailure();
        }
    }
}
