/*
 * Stand-in for twitter-core's DefaultLogger (see Twitter: a plain stand-in): writes to the log
 * what is at or above its level.
 */
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger implements Logger {

    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void w(String tag, String text) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, text);
        }
    }
}
