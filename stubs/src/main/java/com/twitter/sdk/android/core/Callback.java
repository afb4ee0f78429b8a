/*
 * Stand-in for twitter-core's Callback (see Twitter: a plain stand-in): the outcome of a sign-in
 * or API request.
 */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
