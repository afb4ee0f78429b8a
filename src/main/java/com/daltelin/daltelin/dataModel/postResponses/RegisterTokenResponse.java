/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.daltelin.daltelin.dataModel.postResponses;

public class RegisterTokenResponse {
    public RegisterTokenResponse() {
    }
}
