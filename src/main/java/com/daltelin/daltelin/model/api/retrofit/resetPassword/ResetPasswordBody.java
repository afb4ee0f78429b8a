/*
 * Top-level password-reset request body, wrapping a data object built from the email.
 */
package com.daltelin.daltelin.model.api.retrofit.resetPassword;

public class ResetPasswordBody {

    private final ResetPasswordBodyData data;

    public ResetPasswordBody(String aEmail) {
        data = new ResetPasswordBodyData(aEmail);
    }

}
