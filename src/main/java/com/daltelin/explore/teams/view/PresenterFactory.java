/*
 * Supplies the teams presenter by reading a view, a coordinator, a Navigator and a
 * ContributionsSheetInteractor from four providers and passing them to
 * ExploreTeamsFactory.createPresenter.
 */
package com.daltelin.explore.teams.view;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.di.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the teams presenter. scoreProvider supplies the Navigator, and apiProvider the
 * ContributionsSheetInteractor.
 */
public final class PresenterFactory implements Factory<ExploreTeamsContract.ExploreTeamsPresenterContract> {
    private Provider<ExploreTeamsContract.ExploreTeamsView> viewProvider;

    private Provider<ExploreTeamsContract.TeamsCoordinator> interactorProvider;

    private Provider<Navigator> scoreProvider;

    private Provider<ContributionsSheetInteractor> apiProvider;

    @Override
    public ExploreTeamsContract.ExploreTeamsPresenterContract get() {
        return createPresenter();
    }

    public ExploreTeamsContract.ExploreTeamsPresenterContract createPresenter() {
        // Each get() reads all four providers afresh, in the order view, coordinator, navigator,
        // then interactor.
        return providePresenter(viewProvider.get(), interactorProvider.get(), scoreProvider.get(), apiProvider.get());
    }

    public static ExploreTeamsContract.ExploreTeamsPresenterContract providePresenter(ExploreTeamsContract.ExploreTeamsView view, ExploreTeamsContract.TeamsCoordinator repository, Navigator navigator, ContributionsSheetInteractor analyticsTracker) {
        // The coordinator arrives as repository and the ContributionsSheetInteractor as
        // analyticsTracker. A null presenter makes checkNotNull throw instead of returning.
        return Preconditions.checkNotNull(ExploreTeamsFactory.createPresenter(view, repository, navigator, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
