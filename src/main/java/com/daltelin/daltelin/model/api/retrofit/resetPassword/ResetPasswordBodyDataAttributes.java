/*
 * Attributes node holding the email exactly as passed, with no validation.
 */
package com.daltelin.daltelin.model.api.retrofit.resetPassword;

class ResetPasswordBodyDataAttributes {

    private final String email;

    ResetPasswordBodyDataAttributes(String aEmail) {
        email =  aEmail;
    }

}
