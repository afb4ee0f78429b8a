/*
 * Stand-in for play-services-gcm's GcmPubSub (no registry serves play-services-gcm). Topic
 * subscriptions are made with the GCM server, which cannot be had: this one only checks the token
 * and the topic name, and a valid subscription succeeds with nothing sent.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.regex.Pattern;

public class GcmPubSub {

    private static final Pattern TOPIC = Pattern.compile("/topics/[a-zA-Z0-9-_.~%]+");

    private static GcmPubSub instance;

    private GcmPubSub() {
    }

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub();
        }
        return instance;
    }

    public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
        if (registrationToken == null || registrationToken.isEmpty()) {
            throw new IllegalArgumentException("Invalid registration token: " + registrationToken);
        }
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
    }
}
