/*
 * Supplies final-score presenters to the dependency graph by pulling a view and an interactor from
 * its two providers and handing them to FinalScoreContributionModule.providePresenter.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

/**
 * Same shape as the interactor factory: each get() call builds a new presenter from the current view
 * and interactor providers.
 */
public final class FinalScoreContributionPresenterFactory implements dagger.internal.Factory {
    private javax.inject.Provider<com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract.View> viewProvider;
    private javax.inject.Provider<com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract.Interactor> interactorProvider;

    public FinalScoreContributionPresenterFactory(javax.inject.Provider<com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract.View> viewProvider,
                                                  javax.inject.Provider<com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public FinalScoreContributionContract.Presenter providePresenter() {
        // The view provider is called before the interactor provider. Since the module reads the
        // match id from the view, the activity must already hold its extras when this runs.
        return providePresenter(
                viewProvider.get(),
                interactorProvider.get()
        );
    }

    public static FinalScoreContributionContract.Presenter providePresenter (com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract.View view,
                                                                             com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract.Interactor interactor)
    {
        // A null presenter from the module is turned into a NullPointerException with this message
        // instead of being injected.
        return dagger.internal.Preconditions.checkNotNull(
                FinalScoreContributionModule.providePresenter(view,interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
