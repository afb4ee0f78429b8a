/*
 * Supplies the goal contribution presenter from a view provider and an interactor provider. get
 * resolves both providers and passes the results to the static providePresenter. That method
 * delegates to GoalContributionModule.providePresenter and rejects a null result. Because the
 * module casts the view to GoalContributionPlayersFragment, the view provider must yield that
 * fragment.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

@SuppressWarnings("unchecked")
public final class GoalContributionPresenterFactory implements dagger.internal.Factory<GoalContributionContract.GoalContributionPresenterApi> {
    private javax.inject.Provider<GoalContributionContract.GoalContributionView> viewProvider;
    private javax.inject.Provider<GoalContributionContract.GoalContributionInteractor> interactorProvider;

    public GoalContributionPresenterFactory(javax.inject.Provider<GoalContributionContract.GoalContributionView> viewProvider,
                                            javax.inject.Provider<GoalContributionContract.GoalContributionInteractor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public GoalContributionContract.GoalContributionPresenterApi get() {
        // Each get call asks both providers again before building.
        return providePresenter(viewProvider.get(), interactorProvider.get());
    }

    public static GoalContributionContract.GoalContributionPresenterApi providePresenter(final GoalContributionContract.GoalContributionView view,
                                                                                         final GoalContributionContract.GoalContributionInteractor interactor) {
        // checkNotNull turns a null result into a NullPointerException carrying the given message.
        return dagger.internal.Preconditions.checkNotNull(GoalContributionModule.providePresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
