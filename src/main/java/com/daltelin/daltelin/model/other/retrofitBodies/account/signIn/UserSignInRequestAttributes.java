/*
 * Innermost level of the sign-in body. Its fields are written only by the constructor, which is
 * why the unused-declaration warnings are suppressed.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.signIn;

class UserSignInRequestAttributes {

    @SuppressWarnings("UnusedDeclaration")
    private String username;

    @SuppressWarnings("UnusedDeclaration")
    private String password;

    UserSignInRequestAttributes(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
