/*
 * Validates the username as it is typed and asks the checker whether a well-formed name is free.
 * Each text change first cancels the checker. The presenter then reports empty, marks the name
 * pending and starts a lookup, or treats a malformed or over-long name as empty for listeners.
 * Format errors appear only when the field loses focus, and lookup results arrive through the
 * CheckCallback methods. Lookups are cancelled on stop and the view is dropped on destroy.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.utils.common.extensions.StringKt;

public class UsernameInputPresenter implements LifecycleObserver, UsernameInputContract.UsernameAvailabilityChecker.CheckCallback, UsernameInputContract.UsernamePresenter {

    private final UsernameInputContract.UsernameAvailabilityChecker checker;

    private UsernameInputContract.UsernameView view;
    private String username = "";

    UsernameInputPresenter(UsernameInputContract.UsernameView view, LifecycleOwner lifecycleOwner, UsernameInputContract.UsernameAvailabilityChecker checker) {
        this.view = view;
        this.view.setUp();
        this.checker = checker;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onUsernameChanged(String username) {
        // Runs on every change, including a change to empty text, so the checker is cancelled
        // before the new text is judged.
        checker.cancel();
        this.username = username.trim();
        if (this.username.isEmpty()) {
            view.clearError();
            view.notifyUsernameEmpty();
        } else {
            if (isCheckNeeded()) {
                view.clearError();
                view.showPending();
                checker.checkAvailability(username, this);
            } else {
                // Invalid names are reported to listeners as empty, so a caller never receives a
                // name that breaks the format or length rule; the error text waits for focus loss.
                view.notifyUsernameEmpty();
            }
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        if (!hasFocus && !username.isEmpty()) {
            if (isTooLong()) {
                view.showTooLong();
            } else if (!isValidFormat()) {
                view.showInvalidCharacters();
            }
        }
    }

    private boolean isCheckNeeded() {
        return !username.isEmpty() && isValidFormat() && !isTooLong();
    }

    private boolean isValidFormat() {
        return StringKt.containsValidUsernameChars(username);
    }

    private boolean isTooLong() {
        // The limit is 16 characters: a 16-character name passes, and 17 characters fails.
        return username.length() > 16;
    }

    @Override
    public void onAvailable() {
        view.notifyUsernameChanged(username);
    }

    @Override
    public void onTaken() {
        view.notifyUsernameEmpty();
        view.showNotAvailable();
    }

    @Override
    public void onCheckError() {
        view.showCheckingError();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        checker.cancel();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        view = null;
    }

}
