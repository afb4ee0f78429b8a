/*
 * Data node of the password-reset body: the fixed type "users" and an attributes object holding
 * the email; no id is included.
 */
package com.daltelin.daltelin.model.api.retrofit.resetPassword;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;

class ResetPasswordBodyData extends ApiClient {

    private final String type;
    private final ResetPasswordBodyDataAttributes attributes;

    ResetPasswordBodyData(String aEmail) {
        type = "users";
        attributes = new ResetPasswordBodyDataAttributes(aEmail);
    }

}
