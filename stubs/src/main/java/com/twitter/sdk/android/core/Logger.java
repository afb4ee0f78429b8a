/*
 * Stand-in for twitter-core's Logger (see Twitter: a plain stand-in).
 */
package com.twitter.sdk.android.core;

public interface Logger {

    void w(String tag, String text);
}
