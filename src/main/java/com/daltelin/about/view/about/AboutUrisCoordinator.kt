/*
 * Provides About-screen URIs from a UrisRepository: three are read directly from its properties,
 * and one is fetched through its asynchronous callback API.
 */
package com.daltelin.about.view.about

import android.os.Handler
import com.daltelin.dynamiclinks.inject.UrisRepository
import java.util.concurrent.Executor

class AboutUrisCoordinator(
        private val urisRepository: UrisRepository,
        private val mainThreadHandler: Handler,
        private val backgroundExecutor: Executor
) : ContributionsSheetContract.Interactor {

    override fun fetchUris(callbacks: ContributionsSheetContract.Interactor.InteractorCallback) {
        // The repository call starts on the executor, and the result is posted through
        // mainThreadHandler. The presenter callback therefore runs on that handler's thread,
        // whatever thread the repository reports on.
        backgroundExecutor.execute {
            urisRepository.fetchDynamicLink(object : UrisRepository.UrisCallback{
                override fun onUriFetched(uri: String) {
                    mainThreadHandler.post { callbacks.onUriFetched(uri) }
                }
            })
        }
    }

    /**
     * These getters read on the caller's thread, with no executor hop.
     */
    override fun getWebsiteUri(): String = urisRepository.newsUrl

    override fun getStoreUri(): String = urisRepository.careersUrl

    override fun getShareUri(): String = urisRepository.communityUrl
}
