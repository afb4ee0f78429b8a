/*
 * Provides the legal screen's presenter from LegalModule.createPresenter, given the view, the
 * coordinator and analytics. checkNotNull makes a null result fail at injection with a
 * NullPointerException.
 */
package com.daltelin.about.view.legal;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Preconditions;

public final class LegalModule_ProvidePresenterFactory {

    public static LegalContract.LegalPresenterContract providePresenter(LegalContract.LegalView view,
            LegalContract.LegalCoordinator coordinator, ContributionsSheetInteractor analytics) {
        return Preconditions.checkNotNull(LegalModule.createPresenter(view, coordinator, analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
