package com.daltelin.about.view.legal

import com.daltelin.dynamiclinks.inject.UrisRepository

class UrisLegalCoordinator(private val urisRepository: UrisRepository) :
        LegalContract.LegalCoordinator {

    /**
     * Each read calls the repository again, so nothing is cached here.
     */
    override val termsUrl: String
        get() = urisRepository.getTermsUrl()

    override val privacyUrl: String
        get() = urisRepository.getPrivacyUrl()

    override val cookieUrl: String
        get() = urisRepository.getCookieUrl()
}
