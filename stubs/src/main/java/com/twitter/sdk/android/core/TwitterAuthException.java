/*
 * Stand-in for twitter-core's TwitterAuthException (see Twitter: a plain stand-in): a sign-in
 * that did not succeed.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthException extends TwitterException {

    public TwitterAuthException(String message) {
        super(message);
    }
}
