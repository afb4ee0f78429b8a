/*
 * Runs the text input from lifecycle events and the sender's callbacks. ON_CREATE sets up the
 * view's listeners, and ON_START shows either the input or the sign-in button according to login
 * state. Text changes switch between the avatar and the send icon. A send shows the alternate icon
 * until a callback or ON_STOP ends it. While a request is out, the sending flag holds back icon
 * changes, and currentText lets the right icon be restored afterwards.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class TextInputPresenter implements
        LifecycleObserver,
        TextInputContracts.MessageSender.SendCallback,
        TextInputContracts.Presenter {

    private TextInputContracts.View2 view;
    private final TextInputContracts.MessageSender sender;

    private boolean sending = false;
    private String currentText;

    TextInputPresenter(Context context,
                       TextInputContracts.View2 view,
                       TextInputContracts.MessageSender sender) {
        this.view = view;
        this.sender = sender;

        // Only a LifecycleOwner context delivers the annotated lifecycle methods; with any other
        // context, onCreate and onStart are never called.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.setUpListeners();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (sender.isUserLoggedIn()) {
            view.showInput();
        } else {
            view.showActionButton();
        }
    }

    @Override
    public void onTextChanged(String text) {
        this.currentText = text;
        // The text is stored even while sending, so endSending can restore the right icon; for
        // example, typing "hi" during a send leaves the send icon once the send ends.
        if (sending) return;
        if (text.isEmpty()) view.showIcon();
        else view.showSendIcon();
    }

    @Override
    public void sendMessage(int eventId, String contextId, String messageText) {
        sending = true;
        view.showAlternateIcon();
        sender.sendMessage(eventId, contextId, messageText, this);
    }

    @Override
    public void onSendSuccess() {
        if (view != null) {
            sending = false;
            this.view.clearText();
            this.view.notifyMessageSent();
            this.view.onSendAccepted();
        }
    }

    @Override
    public void onRateLimited() {
        // The 429 path calls onLoginRequired, which TextInputView answers with a too-many-messages
        // toast.
        endSending();
        if (view != null) this.view.onLoginRequired();
    }

    @Override
    public void onSendError() {
        endSending();
        if (view != null) this.view.onSendFailed();
    }

    @Override
    public void onSendFailure() {
        endSending();
        if (view != null) this.view.onSendFailed();
    }

    private void endSending() {
        sending = false;
        if (view == null) return;
        if (currentText == null || currentText.isEmpty()) view.showIcon();
        else view.showSendIcon();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // A cancelled call reports no failure, so stopping produces no callback; the send state
        // is ended here instead.
        sender.cancelRequest();
        // Also runs with nothing in flight; it then only re-applies the icon that matches
        // currentText.
        endSending();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Cleared so that callbacks posted after destroy do not touch the view; every callback
        // checks for null.
        this.view = null;
    }
}
