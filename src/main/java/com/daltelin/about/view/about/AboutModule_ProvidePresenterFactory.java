/*
 * Provides the about screen's presenter by passing the view, the interactor and the analytics
 * parameter to AboutModule.createPresenter. Preconditions.checkNotNull turns a null result into a
 * NullPointerException, so injection never receives null.
 */
package com.daltelin.about.view.about;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Preconditions;

public final class AboutModule_ProvidePresenterFactory {

    public static ContributionsSheetContract.PlayerContributionCoordinator providePresenter(ContributionsSheetContract.View2 view,
            ContributionsSheetContract.Interactor interactor, ContributionsSheetInteractor analytics) {
        return Preconditions.checkNotNull(AboutModule.createPresenter(view, interactor, analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
