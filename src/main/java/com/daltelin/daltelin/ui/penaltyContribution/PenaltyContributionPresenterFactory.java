/*
 * Dagger Factory for the presenter. Each get() resolves the view and model providers and passes
 * them through the static providePresenter to PenaltyContributionModule, which reads the
 * activity's extras and builds a new presenter.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenaltyContributionPresenterFactory
        implements Factory<PenaltyContributionContract.PenaltyContributionPresenterActions> {

    private Provider<PenaltyContributionContract.PenaltyContributionView> viewProvider;
    private Provider<PenaltyContributionContract.PenaltyContributionModel> interactorProvider;

    public PenaltyContributionPresenterFactory(
            final Provider<PenaltyContributionContract.PenaltyContributionView> viewProvider,
            final Provider<PenaltyContributionContract.PenaltyContributionModel> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * The view from viewProvider must be a PenaltyContributionActivity, because the module casts
     * it to read extras.
     */
    @Override
    public PenaltyContributionContract.PenaltyContributionPresenterActions get() {
        return providePresenter(
                viewProvider.get(),
                interactorProvider.get());
    }

    public static PenaltyContributionContract.PenaltyContributionPresenterActions providePresenter(final PenaltyContributionContract.PenaltyContributionView view,
                                                                                              final PenaltyContributionContract.PenaltyContributionModel interactor) {
        // A null presenter is rejected with a NullPointerException; the module always constructs
        // one, so this does not fire.
        return Preconditions.checkNotNull(
                PenaltyContributionModule.providePresenter(view, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
