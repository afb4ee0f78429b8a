/*
 * Nests the credentials under data and then attributes, so the serialized fields take the form
 * data.attributes.username and password.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.signIn;

public class UserSignInRequest {

    @SuppressWarnings("UnusedDeclaration")
    private UserSignInRequestData data;

    public UserSignInRequest(String username, String password) {
        this.data = new UserSignInRequestData(username, password);
    }
}
