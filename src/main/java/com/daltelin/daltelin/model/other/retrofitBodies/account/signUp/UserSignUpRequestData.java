/*
 * Middle level of the sign-up body.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.signUp;

class UserSignUpRequestData {

    /**
     * A final field with a constant initializer, so every instance carries "users" beside its
     * attributes.
     */
    @SuppressWarnings("UnusedDeclaration")
    private final String type = "users";

    @SuppressWarnings("UnusedDeclaration")
    private UserSignUpRequestAttributes attributes;

    UserSignUpRequestData(String username, String email, String password) {
        this.attributes = new UserSignUpRequestAttributes(username, email, password);
    }
}
