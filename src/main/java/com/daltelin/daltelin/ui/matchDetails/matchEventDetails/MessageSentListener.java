package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

/**
 * Listener notified when a message has been sent.
 */
public interface MessageSentListener {

    /**
     * Called once a message has been sent; it carries no message data.
     */
    void onMessageSent();

}
