/*
 * Sends analytics screen views and events through one lazily built tracker. Each send method first
 * sets the screen name on that shared tracker and then sends a hit whose category, action and
 * label come from string resources resolved via Utils.getString, except the debug label, which is
 * passed as raw text.
 */
package com.daltelin.daltelin.utils;

import android.support.annotation.StringRes;

import com.daltelin.daltelin.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Static class used to send Google Analytics calls
 */
public class UtilsGoogleAnalytics extends Utils {

    /**
     * Shared by every send method and created only inside the synchronized getDefaultTracker.
     */
    private static Tracker mDefaultTracker;

    private UtilsGoogleAnalytics() {
    }

    public static void sendScreenView(String screenName) {
        Tracker defaultTracker = getDefaultTracker();
        // The screen name stays set on the tracker, so later hits carry it until another call
        // replaces it.
        defaultTracker.setScreenName(screenName);
        defaultTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void sendEvent(String screenName, @StringRes int category, @StringRes int action) {
        Tracker defaultTracker = getDefaultTracker();
        defaultTracker.setScreenName(screenName);
        defaultTracker.send(new HitBuilders.EventBuilder()
                .setCategory(getString(category))
                .setAction(getString(action))
                .build());
    }

    public static void sendEvent(String screenName, @StringRes int category, @StringRes int action, @StringRes int label) {
        Tracker defaultTracker = getDefaultTracker();
        defaultTracker.setScreenName(screenName);
        defaultTracker.send(new HitBuilders.EventBuilder()
                .setCategory(getString(category))
                .setAction(getString(action))
                .setLabel(getString(label))
                .build());
    }

    public static void sendDebugEvent(String screenName, String label) {
        Tracker defaultTracker = getDefaultTracker();
        defaultTracker.setScreenName(screenName);
        // Debug events carry a fixed category and the caller's label but no action.
        defaultTracker.send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.google_analytics_category_debug))
                .setLabel(label)
                .build());
    }

    /**
     * Synchronized so concurrent first calls cannot build two trackers; the tracker is configured
     * from the XML resource and has advertising-ID collection switched on once at creation.
     */
    synchronized private static Tracker getDefaultTracker() {
        if (mDefaultTracker == null) {
            GoogleAnalytics ga = GoogleAnalytics.getInstance(mContext);
            mDefaultTracker = ga.newTracker(R.xml.google_analytics_default_tracker);
            mDefaultTracker.enableAdvertisingIdCollection(true);
        }
        return mDefaultTracker;
    }

}
