/*
 * Middle level of the sign-in body. It creates its attributes object from the username and
 * password it is given.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.signIn;

class UserSignInRequestData {

    @SuppressWarnings("UnusedDeclaration")
    private UserSignInRequestAttributes attributes;

    UserSignInRequestData(String username, String password) {
        this.attributes = new UserSignInRequestAttributes(username, password);
    }
}
