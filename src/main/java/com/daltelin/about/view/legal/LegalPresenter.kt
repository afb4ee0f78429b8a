/*
 * Turns legal-screen clicks into view calls and analytics events. Each link click asks the
 * coordinator for the URL, has the view open it, then logs the matching event. The view is held
 * nullably and cleared on ON_DESTROY, so later calls reach no view.
 */
package com.daltelin.about.view.legal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor

class LegalPresenter(
        view: LegalContract.LegalView?,
        private val coordinator: LegalContract.LegalCoordinator,
        private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, LegalContract.LegalPresenterContract {
    private var view: LegalContract.LegalView? = view

    /**
     * Registers only when the view is a LifecycleOwner, otherwise onDestroy never runs and the
     * view stays referenced.
     */
    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onTermsClicked() {
        view?.openTermsUrl(coordinator.termsUrl)
        // The analytics call runs even after the view has been cleared.
        analytics.openTermsAndConditions()
    }

    override fun onPrivacyClicked() {
        view?.openPrivacyUrl(coordinator.privacyUrl)
        analytics.openPrivacyPolicy()
    }

    override fun onCookieClicked() {
        view?.openCookieUrl(coordinator.cookieUrl)
        analytics.openCommunityGuidelines()
    }

    /**
     * Neither this nor onCloseClicked logs analytics.
     */
    override fun onOssClicked() {
        view?.openOssLicenses()
    }

    override fun onCloseClicked() {
        view?.closeScreen()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view = null
    }
}
