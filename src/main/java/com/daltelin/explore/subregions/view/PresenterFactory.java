/*
 * Supplies the sub-regions presenter by reading a view and a coordinator from two providers and
 * handing them to ExploreSubRegionsProvider.createPresenter.
 */
package com.daltelin.explore.subregions.view;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<ExploreSubRegionsContract.SubRegionsPresenter> {
    private Provider<ExploreSubRegionsContract.SubRegionsView> viewProvider;

    private Provider<ExploreSubRegionsContract.SubRegionsCoordinator> interactorProvider;

    @Override
    public ExploreSubRegionsContract.SubRegionsPresenter get() {
        return createPresenter();
    }

    public ExploreSubRegionsContract.SubRegionsPresenter createPresenter() {
        return providePresenter(viewProvider.get(), interactorProvider.get());
    }

    /**
     * The coordinator arrives in the parameter named repository. A null result from
     * createPresenter raises a NullPointerException instead of being returned.
     */
    public static ExploreSubRegionsContract.SubRegionsPresenter providePresenter(ExploreSubRegionsContract.SubRegionsView view, ExploreSubRegionsContract.SubRegionsCoordinator repository) {
        return Preconditions.checkNotNull(ExploreSubRegionsProvider.createPresenter(view, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
