/*
 * Stand-in for twitter-core's TwitterSession (see Twitter: a plain stand-in; no session is ever
 * made, since no one can sign in).
 */
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
