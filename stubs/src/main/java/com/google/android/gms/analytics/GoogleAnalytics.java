/*
 * Stand-in for play-services-analytics' GoogleAnalytics (the served 17.0.0 artifact is empty and
 * no other version is served). There is no analytics server here: hits are recorded locally, as
 * lines in the log under the tag "GoogleAnalytics".
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Map;

public class GoogleAnalytics {

    static final String TAG = "GoogleAnalytics";

    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The configuration is an XML resource of {@code <string name="...">} items; the tracker
     * takes its tracking id from "ga_trackingId".
     */
    public Tracker newTracker(int configResId) {
        String trackingId = null;
        XmlResourceParser parser = context.getResources().getXml(configResId);
        try {
            String name = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && "ga_trackingId".equals(name)) {
                    trackingId = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    name = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.w(TAG, "Unreadable tracker configuration " + configResId, e);
        } finally {
            parser.close();
        }
        return new Tracker(this, trackingId);
    }

    void record(Map<String, String> hit) {
        Log.i(TAG, "hit " + hit);
    }
}
