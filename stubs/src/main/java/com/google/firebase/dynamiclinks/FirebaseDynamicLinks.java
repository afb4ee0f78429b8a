/*
 * Stand-in for firebase-dynamic-links (no registry serves it). Links are built and read on the
 * device: createDynamicLink() builds the long link URL, whose parameters carry the deep link and
 * its options; the short-link server cannot be had, so a "short" link is that long link.
 * getDynamicLink(intent) reads the deep link from the intent's data: the "link" parameter of a
 * long dynamic link, or else the data URI itself. Needs the default FirebaseApp, like the real one
 * (AndroidParameters takes the app's package name from it).
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** Succeeds with null when the intent carries no link. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data == null) {
            return Tasks.forResult(null);
        }
        String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : data));
    }
}
