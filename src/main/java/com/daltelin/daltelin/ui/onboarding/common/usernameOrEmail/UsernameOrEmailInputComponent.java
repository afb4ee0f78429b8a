/*
 * Component contract that puts a presenter into a view's presenter field.
 */
package com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail;

public interface UsernameOrEmailInputComponent {
    void inject(UsernameOrEmailInputView view);
}
