/*
 * Checks the trimmed text as either a username or an email, and tells the view on each change
 * whether it is valid. A specific error shows only when the field loses focus, judged on the last
 * text kept in input. The constructor sets up the view and registers for the owner's lifecycle,
 * which drops the view on destroy.
 */
package com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.utils.common.extensions.StringKt;

public class UsernameOrEmailInputPresenter implements LifecycleObserver, UsernameOrEmailInputContract.UsernameOrEmailPresenter {

    private UsernameOrEmailInputContract.UsernameOrEmailView view;

    private String input = "";

    UsernameOrEmailInputPresenter(UsernameOrEmailInputContract.UsernameOrEmailView view, LifecycleOwner lifeCycleOwner) {
        this.view = view;
        view.initView();
        lifeCycleOwner.getLifecycle().addObserver(this);
    }


    @Override
    public void onInputChanged(String newText) {
        input = newText.trim();

        // Empty text clears any error but sends neither valid nor invalid to the listener.
        if (input.isEmpty()) {
            view.clearError();
        } else if (isValidInput()) {
            view.clearError();
            view.notifyValidInput(input);
        } else {
            view.notifyInvalidInput();
        }
    }

    private boolean isValidInput() {
        // Valid means allowed username characters with at most 16 characters, or a valid email;
        // e.g. a 17-character name of allowed characters passes only if it is also a valid email.
        return !input.isEmpty()
                && (isValidUsername() && !isTooLong() || isValidEmail());
    }

    private boolean isValidUsername() {
        return StringKt.containsValidUsernameChars(input);
    }

    private boolean isTooLong() {
        return input.length() > 16;
    }

    private boolean isValidEmail() {
        return StringKt.isValidEmail(input);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // Errors appear only on focus loss, so typing shows no message until the user leaves the
        // field.
        if (!hasFocus && !input.isEmpty() && !isValidInput()) {
            //If has "@" symbol it's an email, otherwise it's a username
            if (input.contains("@")) {
                if (!isValidEmail()) {
                    view.showEmailFormatError();
                }
            } else if (isTooLong()) {
                view.showUsernameTooLongError();
            } else if (!isValidUsername()) {
                view.showUsernameCharactersError();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        view = null;
    }
}
