/*
 * Stand-in for twitter-core's SessionManager (see Twitter: a plain stand-in). Sign-in is not
 * available, so no session is ever active and there is nothing to clear.
 */
package com.twitter.sdk.android.core;

public class SessionManager<T> {

    SessionManager() {
    }

    public void clearActiveSession() {
    }
}
