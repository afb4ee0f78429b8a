/*
 * Loads the explore list through a chain of repository calls. It fetches competitions, then the
 * sub-regions and organizations those competitions reference, then the ids the current user
 * follows, and finally maps everything into UI models. Only the first request is started on the
 * background executor. Each later step runs on whatever thread the previous repository calls back
 * on. Results and failures handed to the caller are posted through the main-thread handler, so the
 * receiver can update views directly. Follow, unfollow and refresh are fire-and-forget jobs on the
 * same executor.
 */
package com.daltelin.explore.competitions.view

import android.os.Handler
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.explore.competitions.view.list.toUIM
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.model.CompetitionDM
import com.daltelin.model.OrganizationDM
import com.daltelin.model.SubRegionDM
import com.daltelin.model.organizationIds
import com.daltelin.model.subRegionIds
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.subregions.data.di.SubRegionRepository
import java.util.concurrent.Executor

internal class ExploreCompetitionsInteractor(
    private val subRegionsRepository: SubRegionRepository,
    private val competitionsRepository: CompetitionsRepository,
    private val followsCurrentUserRepository: FollowsFacade,
    private val organizationsRepository: OrganizationsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : ExploreCompetitionsContract.ExploreCompetitionsCoordinator {

    // Loads competitions, then their sub-regions, organizations and the user's follows,
    // and delivers the mapped list on the main thread
    override fun loadCompetitions(
        competitionId: Int,
        callbacks: ExploreCompetitionsContract.ExploreCompetitionsCoordinator.ExploreCompetitionsCallbacks
    ) {
        // Only the first repository request is dispatched here. The nested callbacks continue on
        // the repository's callback thread, not necessarily the executor.
        backgroundExecutor.execute(Runnable {
            competitionsRepository.getCompetitions(competitionId,
                object : CompetitionsRepository.CompetitionsCallback {
                    override fun onSuccess(competitions: Set<CompetitionDM>) {
                        // The competition set is passed down every step, because the final mapping
                        // needs it together with each later result.
                        loadSubRegions(competitions, callbacks)
                    }

                    override fun onFailure() {
                        mainThreadHandler.post(Runnable {
                            callbacks.onFailure()
                        })
                    }
                })
        })
    }

    private fun loadSubRegions(
        competitions: Set<CompetitionDM>,
        callbacks: ExploreCompetitionsContract.ExploreCompetitionsCoordinator.ExploreCompetitionsCallbacks
    ) {
        // Only the sub-regions referenced by the loaded competitions are requested, using ids
        // collected from the set.
        subRegionsRepository.getSubRegionsByIds(competitions.subRegionIds,
            object : SubRegionRepository.SubRegionsCallback {
                override fun onSuccess(subRegions: Set<SubRegionDM>) {
                    loadOrganizations(competitions, subRegions, callbacks)
                }

                override fun onFailure() {
                    mainThreadHandler.post(Runnable {
                        callbacks.onFailure()
                    })
                }
            })
    }

    private fun loadOrganizations(
        competitions: Set<CompetitionDM>,
        subRegions: Set<SubRegionDM>,
        callbacks: ExploreCompetitionsContract.ExploreCompetitionsCoordinator.ExploreCompetitionsCallbacks
    ) {
        // A failure at any step ends the chain, and no later repository is queried.
        organizationsRepository.getOrganizations(competitions.organizationIds,
            object : OrganizationsRepository.OrganizationsCallback {
                override fun onLoaded(organizations: Set<OrganizationDM>) {
                    loadFollows(competitions, subRegions, organizations, callbacks)
                }

                // An empty organizations result is reported as a failure. The whole load then
                // yields no list, even though competitions and sub-regions were loaded.
                override fun onEmpty() {
                    mainThreadHandler.post(Runnable {
                        callbacks.onFailure()
                    })
                }
            })
    }

    private fun loadFollows(
        competitions: Set<CompetitionDM>,
        subRegions: Set<SubRegionDM>,
        organizations: Set<OrganizationDM>,
        callbacks: ExploreCompetitionsContract.ExploreCompetitionsCoordinator.ExploreCompetitionsCallbacks
    ) {
        // Only onIds is handled here, so the chain continues once the follow ids are delivered.
        followsCurrentUserRepository.loadFollowIds(object : FollowsFacade.IdsListener {
            override fun onIds(ids: Set<Int>) {
                buildCompetitionList(competitions, subRegions, organizations, ids, callbacks)
            }
        })
    }

    private fun buildCompetitionList(
        competitions: Set<CompetitionDM>,
        subRegions: Set<SubRegionDM>,
        organizations: Set<OrganizationDM>,
        followIds: Set<Int>,
        callbacks: ExploreCompetitionsContract.ExploreCompetitionsCoordinator.ExploreCompetitionsCallbacks
    ) {
        // Mapping runs on the current callback thread before posting, so the main thread only
        // receives the finished list. The followed state of each item comes from followIds.
        val list = competitions.toUIM(subRegions, organizations, followIds)
        mainThreadHandler.post(Runnable {
            callbacks.onSuccess(list)
        })
    }

    override fun follow(id: Int) {
        backgroundExecutor.execute(Runnable {
            followsCurrentUserRepository.follow(id)
        })
    }

    override fun unfollow(id: Int) {
        backgroundExecutor.execute(Runnable {
            followsCurrentUserRepository.unfollow(id)
        })
    }

    override fun refresh() {
        // The three calls run in order within one job. Their effect on later loads depends on the
        // repositories.
        backgroundExecutor.execute(Runnable {
            subRegionsRepository.refresh()
            competitionsRepository.refreshCompetitions()
            followsCurrentUserRepository.clear()
        })
    }

}
