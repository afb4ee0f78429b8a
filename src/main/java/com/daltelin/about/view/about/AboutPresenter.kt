/*
 * Turns each About-screen event into a view command and, for most events, an analytics call. URIs
 * come from the Interactor, either synchronously through its getters or asynchronously through
 * fetchUris. The view reference is nullable and is dropped on ON_DESTROY. After that, view
 * commands are skipped but analytics calls still run.
 */
package com.daltelin.about.view.about

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor

class AboutPresenter(
        view: ContributionsSheetContract.View2?,
        private val coordinator: ContributionsSheetContract.Interactor,
        private val analytics: ContributionsSheetInteractor) : LifecycleObserver, ContributionsSheetContract.PlayerContributionCoordinator {

    private var view: ContributionsSheetContract.View2? = view
    /**
     * Counts taps on the version row and is reset only when it reaches 7, so the count carries
     * over for the whole lifetime of the presenter.
     */
    private var clickCount: Int = 0

    init {
        // Auto-cleanup the view reference, if we have a lifecycle
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onHomeClicked() {
        view?.close()
    }

    override fun onWebsiteClicked() {
        view?.openUri(coordinator.getShareUri())

        analytics.openCommunityLink()
    }

    override fun onStoreClicked() {
        view?.openStoreUri(coordinator.getWebsiteUri())

        analytics.openAppNews()
    }

    override fun onLegalClicked() {
        view?.openLegal()
    }

    override fun onTellFriendClicked() {
        // The view is read when the callback arrives, not when the click happens. If the screen
        // was destroyed in between, the share is skipped but shareApp is still logged.
        coordinator.fetchUris(object : ContributionsSheetContract.Interactor.InteractorCallback {
            override fun onUriFetched(uri: String) {
                view?.tellFriend(uri)

                analytics.shareApp()
            }
        })
    }

    override fun onFeedbackClicked() {
        view?.openFeedback()

        analytics.rateApp()
    }

    override fun onContactClicked() {
        view?.openContact()

        analytics.openFacebook()
    }

    override fun onRateClicked() {
        view?.openRate()

        analytics.openTwitter()
    }

    override fun onShareClicked() {
        view?.openShare()

        analytics.openInstagram()
    }

    override fun onVersionClicked() {
        view?.openSocialUri(coordinator.getStoreUri())

        analytics.openCareers()
    }

    override fun onSocialClicked() {
        view?.openVersionInfo()

        analytics.sendFeedback()
    }

    override fun onVersionTapped() {
        clickCount++

        if (clickCount == 7) {
            view?.showEasterEgg()

            clickCount = 0

            analytics.trackAppVersionEasterEgg()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view = null
    }
}
