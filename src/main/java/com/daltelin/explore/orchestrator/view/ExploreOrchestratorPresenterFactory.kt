/*
 * Builds an ExploreOrchestratorPresenter from a view and an analytics interactor, and returns it
 * as the presenter contract type.
 */
package com.daltelin.explore.orchestrator.view

import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract.ExploreOrchestratorPresenterContract
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract.ExploreOrchestratorView

/**
 * Only the companion's static createPresenter is used. The abstract class itself has no members to
 * implement.
 */
abstract class ExploreOrchestratorPresenterFactory {

    companion object {
        @JvmStatic
        fun createPresenter(view: ExploreOrchestratorView,
                            analytics: ContributionsSheetInteractor
        ): ExploreOrchestratorPresenterContract = ExploreOrchestratorPresenter(
            view,
            analytics
        )
    }

}
