/*
 * Stand-in for twitter-core's TwitterException (see Twitter: a plain stand-in): a failed sign-in
 * or API request.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }
}
