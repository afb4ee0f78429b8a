/*
 * Stand-in for firebase-dynamic-links' ShortDynamicLink (see FirebaseDynamicLinks). The
 * link-shortening server cannot be had, so the short link is the long link.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();
}
