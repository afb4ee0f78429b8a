package com.daltelin.daltelin.ui.penaltyContribution;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the presenter from the view and interactor providers.
 */
public final class PenaltyContributionPresenterFactory
        implements Factory<ContributionsSheetContract.ContributionsSheetViewComponent> {

    private Provider<ContributionsSheetContract.ContributionsSheetView> viewProvider;
    private Provider<ContributionsSheetContract.ContributionsSheetInteractor> interactorProvider;

    @Override
    public ContributionsSheetContract.ContributionsSheetViewComponent get() {
        return providePresenter(
                viewProvider.get(),
                interactorProvider.get());
    }

    /**
     * A null presenter from the module throws here rather than reaching the view.
     */
    public static ContributionsSheetContract.ContributionsSheetViewComponent providePresenter(final ContributionsSheetContract.ContributionsSheetView view,
                                                                                              final ContributionsSheetContract.ContributionsSheetInteractor interactor) {
        return Preconditions.checkNotNull(
                PenaltyContributionModule.providePresenter(view, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
