/*
 * Stand-in for firebase-dynamic-links' PendingDynamicLinkData (see FirebaseDynamicLinks): the
 * deep link an intent was opened with.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
