/*
 * Creates the goal contribution presenter by resolving the view and repository Providers and
 * passing them to GoalContributionModule.providePresenter. That method reads the ids from the
 * activity's extras. A null presenter is rejected with a NullPointerException.
 */
package com.daltelin.daltelin.ui.goalContribution;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalContributionModule_ProvidePresenterFactory implements Factory<GoalContributionContract.GoalContributionPresenterContract> {
    private Provider<GoalContributionContract.GoalContributionView> view;
    private Provider<GoalContributionContract.GoalContributionRepository> repository;

    @Override
    public GoalContributionContract.GoalContributionPresenterContract get() {
        return providePresenter();
    }

    public GoalContributionContract.GoalContributionPresenterContract providePresenter() {
        return providePresenter(view.get(), repository.get());
    }

    /**
     * The repository arrives as Object and is cast before delegating, so passing any other type
     * fails with ClassCastException.
     */
    public static GoalContributionContract.GoalContributionPresenterContract providePresenter(GoalContributionContract.GoalContributionView view, Object repository) {
        return Preconditions.checkNotNull(GoalContributionModule.providePresenter(view, (GoalContributionContract.GoalContributionRepository) repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
