/*
 * Validates the password field as the user types. It trims and keeps the text, and tells the view
 * whether the field is empty or holds a value. When strength checking is on and the text is
 * shorter than five characters, a focus change shows a weak-password error. It registers with the
 * owner's lifecycle and drops the view on destroy.
 */
package com.daltelin.daltelin.ui.onboarding.common.password;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class PasswordInputPresenter implements LifecycleObserver, PasswordInputContract.PasswordPresenter {

    private PasswordInputContract.PasswordView view;
    private final boolean checkStrength;

    private String password = "";

    PasswordInputPresenter(boolean checkStrength, PasswordInputContract.PasswordView view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        // setUp runs inside the constructor, before checkStrength is assigned; the flag is read
        // only later, by event handlers.
        this.view.setUp();
        lifecycleOwner.getLifecycle().addObserver(this);
        this.checkStrength = checkStrength;
    }

    @Override
    public void onPasswordChanged(String password) {
        this.password = password.trim();
        if (this.password.isEmpty()) {
            view.clearError();
            view.notifyPasswordEmpty();
        } else {
            view.notifyPasswordChanged(this.password);
            // A short password keeps any error already on screen: "abc" leaves it, while "abcde"
            // (5 characters) clears it.
            if (!isPasswordTooShort()) {
                view.clearError();
            }
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        if (!password.isEmpty() && isPasswordTooShort() && checkStrength) {
            view.showWeakPasswordError();
        }
    }

    @Override
    public void onEditorDone() {
        view.notifyDone();
    }

    private boolean isPasswordTooShort() {
        return password.length() < 5;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        view = null;
    }
}
