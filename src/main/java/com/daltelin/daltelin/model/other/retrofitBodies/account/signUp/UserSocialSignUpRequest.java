/*
 * Holds the four values for a social sign-up: email, username, and an access token with its
 * secret, each stored as passed with no null or empty check.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.account.signUp;

public class UserSocialSignUpRequest {

    //Present members
    private final String email;
    private final String username;
    private final String access_token;
    private final String access_token_secret;


    //Constructor
    public UserSocialSignUpRequest(String email, String username, String access_token, String access_token_secret) {
        this.email = email;
        this.username = username;
        this.access_token = access_token;
        this.access_token_secret = access_token_secret;
    }

}
