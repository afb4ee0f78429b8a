/*
 * Stand-in for twitter-core's Twitter (no registry serves twitter-core). Sign-in with Twitter is
 * a service that cannot be had here: this plain stand-in keeps the configuration the app starts
 * it with, and every sign-in or API call fails (see TwitterLoginButton, TwitterApiClient).
 */
package com.twitter.sdk.android.core;

import android.util.Log;

public class Twitter {

    private static TwitterConfig config;

    private Twitter() {
    }

    public static synchronized void initialize(TwitterConfig config) {
        Twitter.config = config;
    }

    /** The logger the app configured, or a debug-level one before initialize. */
    public static synchronized Logger getLogger() {
        return config != null && config.logger != null ? config.logger : new DefaultLogger(Log.DEBUG);
    }
}
