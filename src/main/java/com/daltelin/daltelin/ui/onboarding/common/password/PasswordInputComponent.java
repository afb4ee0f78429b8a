/*
 * Single injection entry point that fills a PasswordInputView's presenter field.
 */
package com.daltelin.daltelin.ui.onboarding.common.password;

public interface PasswordInputComponent {

    void inject(PasswordInputView passwordView);

}
