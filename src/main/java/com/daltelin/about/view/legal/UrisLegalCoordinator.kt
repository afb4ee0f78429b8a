/*
 * Reads the three legal URLs from UrisRepository on every access instead of caching them.
 * cookieUrl comes from the repository's guidelinesUrl.
 */
package com.daltelin.about.view.legal

import com.daltelin.dynamiclinks.inject.UrisRepository

class UrisLegalCoordinator(private val urisRepository: UrisRepository) :
        LegalContract.LegalCoordinator {

    override val termsUrl: String
        get() = urisRepository.termsUrl

    override val privacyUrl: String
        get() = urisRepository.privacyUrl

    override val cookieUrl: String
        get() = urisRepository.guidelinesUrl
}
