/*
 * Dagger factory that supplies a LinkCreator: get pulls the tracker from the injected provider and
 * calls provide, which builds a FirebaseLinkCreator through LinkCreatorFactory.
 */
package com.daltelin.daltelin.data.links.firebase;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LinkCreatorProvider implements Factory<DynamicLinks.LinkCreator> {
    private final Provider<ContributionsSheetInteractor> databaseProvider;

    public LinkCreatorProvider(Provider<ContributionsSheetInteractor> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DynamicLinks.LinkCreator get() {
        return provide(databaseProvider.get());
    }

    public static DynamicLinks.LinkCreator provide(ContributionsSheetInteractor database) {
        // checkNotNull throws with this message on null, but the factory always returns a new
        // instance, so each call yields a separate creator.
        return Preconditions.checkNotNull(LinkCreatorFactory.create(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
