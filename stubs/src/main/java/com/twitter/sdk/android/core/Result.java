/*
 * Stand-in for twitter-core's Result (see Twitter: a plain stand-in): what a successful request
 * returned.
 */
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
