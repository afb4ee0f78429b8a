/*
 * Package-level factory that wraps the given LinkCreator in a new ShareUriCreatorImpl.
 */
package com.daltelin.daltelin.data.links.sharing;

import com.daltelin.daltelin.data.links.firebase.DynamicLinks;

public abstract class ShareUriCreatorFactory {

    static ShareUriCreator create(DynamicLinks.LinkCreator linkCreator) {
        return new ShareUriCreatorImpl(linkCreator);
    }

}
