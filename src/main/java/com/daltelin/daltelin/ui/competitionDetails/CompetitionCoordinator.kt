/*
 * Turns a competition id into a CompetitionDetailsUIM and runs follow operations, doing the
 * repository work through the background executor. Loading is a chain: fetch the competition, then
 * its sub-region, then its organization if it has one, then map everything with toUIM. Every
 * result or failure goes back to the caller through mainThreadHandler, so presenter callbacks
 * arrive on the main thread. loadCompetition and cancelRequests both start by calling refresh on
 * the three repositories. The two status checks are the exception: they read
 * NotificationSettingsManager directly on the caller's thread.
 */
package com.daltelin.daltelin.ui.competitionDetails

import android.os.Handler
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator
import com.daltelin.daltelin.notifications.NotificationSettingsManager
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.model.CompetitionDM
import com.daltelin.model.OrganizationDM
import com.daltelin.model.SubRegionDM
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.subregions.data.di.SubRegionRepository
import java.util.concurrent.Executor

class CompetitionCoordinator(private val urisRepository: ShareUriCreator,
                             private val subRegionsRepository: SubRegionRepository,
                             private val followsRepository: FollowsFacade,
                             private val competitionsRepository: CompetitionsRepository,
                             private val organizationsRepository: OrganizationsRepository,
                             private val mainThreadHandler: Handler,
                             private val backgroundExecutor: Executor) : CompetitionDetailsContract.Coordinator {

    /**
     * Posted to the main thread handler so that the caller's onCompetitionLoaded receives the
     * finished UIM on the main thread.
     */
    private class DeliverUimRunnable(private val uim: CompetitionDetailsUIM,
                                     private val coordinator: CompetitionCoordinator,
                                     private val callbacks: CompetitionDetailsContract.Coordinator.CompetitionCallbacks) : Runnable {
        override fun run() {
            callbacks.onCompetitionLoaded(this.uim)
        }
    }

    override fun loadCompetition(competitionId: Int, callbacks: CompetitionDetailsContract.Coordinator.CompetitionCallbacks) {
        // This refresh runs on the calling thread before the fetch is queued, whereas
        // cancelRequests runs the same refresh on the executor.
        cancelRepositoryRequests()
        // The whole chain has to stay off the main thread, because toUIM calls
        // assertNotOnMainThread at the end.
        backgroundExecutor.execute {
            competitionsRepository.getCompetition(competitionId, object : CompetitionsRepository.CompetitionCallback {
                override fun onSuccess(competition: CompetitionDM) {
                    loadSubRegion(competition, callbacks)
                }

                override fun onFailure() {
                    // A failure at either the competition step or the sub-region step ends the
                    // chain with onLoadFailed, and no UIM is delivered.
                    mainThreadHandler.post { callbacks.onLoadFailed() }
                }
            })
        }
    }

    private fun loadSubRegion(competition: CompetitionDM, callbacks: CompetitionDetailsContract.Coordinator.CompetitionCallbacks) {
        subRegionsRepository.getSubRegion(competition.subRegionId, object : SubRegionRepository.SingleSubRegionCallback {
            override fun onSuccess(subRegion: SubRegionDM) {
                loadOrganization(subRegion, competition, callbacks)
            }

            override fun onFailure() {
                mainThreadHandler.post { callbacks.onLoadFailed() }
            }
        })
    }

    private fun loadOrganization(subRegion: SubRegionDM, competition: CompetitionDM, callbacks: CompetitionDetailsContract.Coordinator.CompetitionCallbacks) {

        // The organization is fetched only when the competition says it has one. Both onEmpty and
        // the no-organization branch pass null, so the UIM's organizationName becomes an empty
        // string.
        if (competition.hasOrganisation) {
            organizationsRepository.getOrganization(competition.organisationId, object : OrganizationsRepository.OrganizationCallback {
                override fun onLoaded(organization: OrganizationDM) {
                    deliverCompetition(subRegion, competition, callbacks, organization)
                }

                override fun onEmpty() {
                    deliverCompetition(subRegion, competition, callbacks, null)
                }
            })
        } else {
            deliverCompetition(subRegion, competition, callbacks, null)
        }
    }

    private fun deliverCompetition(subRegion: SubRegionDM, competition: CompetitionDM, callbacks: CompetitionDetailsContract.Coordinator.CompetitionCallbacks, organization: OrganizationDM? = null) {
        // Mapping runs on whichever thread delivered the last repository callback. Only the post
        // hands control back to the main thread.
        val uim = competition.toUIM(subRegion, organization)
        mainThreadHandler.post(DeliverUimRunnable(uim, this, callbacks))
    }

    override fun observeFollowing(competitionId: Int, listener: CompetitionDetailsContract.Coordinator.FollowListener) {
        backgroundExecutor.execute {
            // The facade is cleared before the listener is registered. stopFollowing and
            // cancelRequests make the same clear call.
            this.followsRepository.clear()
            this.followsRepository.followWithListener(competitionId, object : FollowsFacade.LoadListener {
                override fun onSuccess() {
                    // Facade success is reported as onFollowed and failure as onUnfollowed, and
                    // both are posted to the main thread.
                    mainThreadHandler.post { listener.onFollowed() }
                }

                override fun onFailure() {
                    mainThreadHandler.post { listener.onUnfollowed() }
                }
            })
        }
    }

    override fun stopFollowing() {
        backgroundExecutor.execute {
            followsRepository.clear()
        }
    }

    override fun follow(competitionId: Int) {
        backgroundExecutor.execute {
            followsRepository.follow(competitionId)
        }
    }

    override fun unfollow(competitionId: Int) {
        backgroundExecutor.execute {
            followsRepository.unfollow(competitionId)
        }
    }

    override fun createTabUri(competitionId: Int, tab: CompetitionDetailsContract.Tabs.Tab, competitionName: String, callbacks: CompetitionDetailsContract.Coordinator.UriCallback) {
        backgroundExecutor.execute {
            urisRepository.createTabUri(competitionId, tab, competitionName, object : ShareUriCreator.UriCreatedListener {
                override fun onUriCreated(uri: String) {
                    // The created URI is handed back on the main thread, where the presenter opens
                    // it in the view.
                    mainThreadHandler.post { callbacks.onUriReady(uri) }
                }
            })
        }
    }

    /**
     * Queues the repository refresh and the follows clear on the executor, so the calling thread
     * does not wait for either.
     */
    override fun cancelRequests() {
        backgroundExecutor.execute {
            cancelRepositoryRequests()
            followsRepository.clear()
        }
    }

    /**
     * Answered synchronously on the caller's thread from NotificationSettingsManager. No executor
     * is involved.
     */
    override fun isOnline(): Boolean {
        return NotificationSettingsManager.areNotificationsEnabled()
    }

    override fun isFollowingCompetition(competitionId: Int): Boolean {
        // Also synchronous: reads the notification flags stored for this competition id.
        return NotificationSettingsManager.hasNotificationFlags(0, competitionId)
    }

    /**
     * Calls refresh on the sub-region, competition and organization repositories, in that order.
     */
    private fun cancelRepositoryRequests() {
        subRegionsRepository.refresh()
        competitionsRepository.refreshCompetitions()
        organizationsRepository.refresh()
    }
}
