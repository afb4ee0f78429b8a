/*
 * Dagger factory for ShareUriCreator: get obtains a LinkCreator from the injected provider, and
 * provide wraps it via ShareUriCreatorFactory in a ShareUriCreatorImpl.
 */
package com.daltelin.daltelin.data.links.sharing;

import com.daltelin.daltelin.data.links.firebase.DynamicLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareUriCreatorProvider implements Factory<ShareUriCreator> {
    private Provider<DynamicLinks.LinkCreator> linkCreatorProvider;

    public ShareUriCreatorProvider(Provider<DynamicLinks.LinkCreator> linkCreatorProvider) {
        this.linkCreatorProvider = linkCreatorProvider;
    }

    @Override
    public ShareUriCreator get() {
        return provide(linkCreatorProvider.get());
    }

    public static ShareUriCreator provide(DynamicLinks.LinkCreator linkCreator) {
        // The factory always constructs a new object, so the null check never fires and every call
        // returns a fresh wrapper.
        return Preconditions.checkNotNull(ShareUriCreatorFactory.create(linkCreator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
