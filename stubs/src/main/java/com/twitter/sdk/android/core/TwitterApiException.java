/*
 * Stand-in for twitter-core's TwitterApiException (see Twitter: a plain stand-in): an error
 * answer of the Twitter API. The API is never reached here, so none is ever made.
 */
package com.twitter.sdk.android.core;

public class TwitterApiException extends TwitterException {

    public TwitterApiException(String message) {
        super(message);
    }
}
