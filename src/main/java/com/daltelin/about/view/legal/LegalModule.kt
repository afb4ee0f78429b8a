/*
 * Dagger bindings for the legal screen: the coordinator wraps UrisRepository, and the presenter is
 * built from the view, that coordinator and the analytics interactor.
 */
package com.daltelin.about.view.legal

import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.dynamiclinks.inject.UrisRepository
import dagger.Module
import dagger.Provides

@Module
abstract class LegalModule {
    companion object {

        @Provides
        @JvmStatic
        fun createCoordinator(
                urisRepository: UrisRepository
        ): LegalContract.LegalCoordinator = UrisLegalCoordinator(urisRepository)

        /**
         * No scope is declared, so each injection builds a new presenter, and that presenter
         * registers itself on the view's lifecycle if the view is a LifecycleOwner.
         */
        @Provides
        @JvmStatic
        fun createPresenter(
                view: LegalContract.LegalView,
                coordinator: LegalContract.LegalCoordinator,
                analytics: ContributionsSheetInteractor
        ): LegalContract.LegalPresenterContract = LegalPresenter(view, coordinator, analytics)

    }
}
