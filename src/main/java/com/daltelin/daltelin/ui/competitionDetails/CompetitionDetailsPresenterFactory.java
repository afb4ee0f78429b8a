/*
 * Builds a CompetitionDetailsContract.Presenter by fetching a view, a coordinator and a
 * ContributionsSheetInteractor from providers and passing them to
 * CompetitionDetailsFactory.createPresenter. The null check throws instead of returning a null
 * presenter.
 */
package com.daltelin.daltelin.ui.competitionDetails;

import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionDetailsPresenterFactory implements Factory {

    private Provider<CompetitionDetailsContract.View2> viewProvider;
    private Provider<CompetitionDetailsContract.Coordinator> listenersProvider;
    private Provider<ContributionsSheetInteractor> dependencyProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public CompetitionDetailsContract.Presenter getPresenter() {
        return providePresenter(viewProvider.get(), listenersProvider.get(), dependencyProvider.get());
    }

    /**
     * Static, so a presenter can be built from dependencies already in hand without going through
     * the providers.
     */
    public static CompetitionDetailsContract.Presenter providePresenter(CompetitionDetailsContract.View2 view, CompetitionDetailsContract.Coordinator listeners, ContributionsSheetInteractor dependency) {
        return Preconditions.checkNotNull(CompetitionDetailsFactory.createPresenter(view, listeners, dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
