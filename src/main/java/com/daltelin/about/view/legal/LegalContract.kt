/*
 * Groups the legal screen's three interfaces. The presenter receives row clicks, reads URLs from
 * the coordinator and drives the view, which opens a URL, opens the license screen or closes
 * itself.
 */
package com.daltelin.about.view.legal

class LegalContract {
    interface LegalView {
        fun openTermsUrl(uri: String)
        fun openPrivacyUrl(uri: String)
        fun openCookieUrl(uri: String)
        fun openOssLicenses()
        fun closeScreen()
    }

    interface LegalCoordinator {
        val termsUrl: String
        val privacyUrl: String
        val cookieUrl: String
    }

    interface LegalPresenterContract {
        fun onTermsClicked()
        fun onPrivacyClicked()
        fun onCookieClicked()
        fun onOssClicked()
        fun onCloseClicked()
    }
}
