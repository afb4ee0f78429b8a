/*
 * Top level of the sign-up body. It nests the username, email and password under data, which also
 * carries a type.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.signUp;

public class UserSignUpRequest {

    @SuppressWarnings("UnusedDeclaration")
    private UserSignUpRequestData data;

    public UserSignUpRequest(String username, String email, String password) {
        this.data = new UserSignUpRequestData(username, email, password);
    }
}
