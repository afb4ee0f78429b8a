/*
 * Builds the presenter and the coordinator for the competition details screen. createPresenter
 * reads the competition id and landing tab from the activity's intent extras before constructing
 * the presenter. createCoordinator passes its dependencies straight through.
 */
package com.daltelin.daltelin.ui.competitionDetails

import android.app.Activity
import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.subregions.data.di.SubRegionRepository
import com.daltelin.utils.common.android.ExtrasReader
import java.util.concurrent.Executor

abstract class CompetitionDetailsFactory {

    companion object {

        @JvmStatic
        fun createPresenter(view: CompetitionDetailsContract.View2, coordinator: CompetitionDetailsContract.Coordinator, analytics: ContributionsSheetInteractor): CompetitionDetailsContract.Presenter {
            // The view must be a CompetitionDetailsActivity, or this cast throws. A missing id
            // extra yields -1, which the presenter treats as not found.
            val id = ExtrasReader.getIntExtra2("id", view as CompetitionDetailsActivity, -1)
            // A missing landing-tab extra yields -1, which tabFromIndex turns into MATCHES.
            val landingTab = CompetitionDetailsContract.Tabs.tabFromIndex(ExtrasReader.getIntExtra2("landingTab", view as Activity, -1))
            return CompetitionDetailsPresenter(view, coordinator, id, landingTab, analytics)
        }

        @JvmStatic
        fun createCoordinator(urisRepositoryLegacy: ShareUriCreator, subRegionsRepository: SubRegionRepository, followsCurrentUserRepository: FollowsFacade,
                              competitionsRepository: CompetitionsRepository, organizationsRepository: OrganizationsRepository,
                              mainThreadHandler: Handler, backgroundExecutor: Executor): CompetitionDetailsContract.Coordinator {
            return CompetitionCoordinator(urisRepositoryLegacy, subRegionsRepository, followsCurrentUserRepository, competitionsRepository, organizationsRepository, mainThreadHandler, backgroundExecutor)
        }
    }

}
