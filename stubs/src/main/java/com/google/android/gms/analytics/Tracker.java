/*
 * Stand-in for play-services-analytics' Tracker (no registry serves its classes). A hit is the
 * builder's parameters plus the tracker's own (tracking id, current screen name, advertising id
 * collection), handed to GoogleAnalytics to be recorded locally.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final GoogleAnalytics analytics;
    private final Map<String, String> parameters = new HashMap<>();

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        if (trackingId != null) {
            parameters.put("&tid", trackingId);
        }
    }

    public synchronized void setScreenName(String screenName) {
        if (screenName == null) {
            parameters.remove("&cd");
        } else {
            parameters.put("&cd", screenName);
        }
    }

    public synchronized void enableAdvertisingIdCollection(boolean enabled) {
        parameters.put("&ate", enabled ? "1" : "0");
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit;
        synchronized (this) {
            hit = new HashMap<>(parameters);
        }
        hit.putAll(params);
        analytics.record(hit);
    }
}
