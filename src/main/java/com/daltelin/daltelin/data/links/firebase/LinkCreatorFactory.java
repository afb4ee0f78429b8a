/*
 * Package-level factory that builds a new FirebaseLinkCreator around the given analytics tracker.
 */
package com.daltelin.daltelin.data.links.firebase;

import com.daltelin.analytics.ContributionsSheetInteractor;

public abstract class LinkCreatorFactory {

    static DynamicLinks.LinkCreator create(ContributionsSheetInteractor database) {
        return new FirebaseLinkCreator(database);
    }

}
