package com.daltelin.daltelin.data.links.firebase;

import com.daltelin.analytics.AnalyticsTracker;

public abstract class LinkCreatorFactory {

    /**
     * Returns a new FirebaseLinkCreator on every call; nothing is cached.
     */
    static DynamicLinks.LinkCreator create(AnalyticsTracker database) {
        return new FirebaseLinkCreator(database);
    }

}
