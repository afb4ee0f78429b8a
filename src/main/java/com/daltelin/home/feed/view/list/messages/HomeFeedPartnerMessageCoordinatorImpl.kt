/*
 * Subscribes to a partner message by path on the background executor and maps each delivered
 * HomeFeedPartnerMessageDM to a UIM there. It posts results and errors to the listener on the main
 * thread. Dismissal is recorded in preferences, and cancel asks the repository to clear its
 * subscription.
 */
package com.daltelin.home.feed.view.list.messages

import android.os.Handler
import com.daltelin.api.factory.PreferencesRepository
import com.daltelin.home.feed.data.repository.HomeFeedRepository
import com.daltelin.model.HomeFeedPartnerMessageDM
import java.util.concurrent.Executor

internal class HomeFeedPartnerMessageCoordinatorImpl(private val homeFeedRepository: HomeFeedRepository,
                                                     private val preferencesRepository: PreferencesRepository,
                                                     private val mainThreadHandler: Handler,
                                                     private val backgroundExecutor: Executor
) : HomeFeedPartnerMessageContract.Coordinator {

    override fun loadMessage(messagePath: String, listener: HomeFeedPartnerMessageContract.Coordinator.Listener) {
        // Queues a repository clear ahead of the new subscribe task, so an earlier subscription is
        // dropped first.
        cancel()

        backgroundExecutor.execute {
            // Each onMessage delivery is mapped off the main thread and posted on its own. The
            // Handler runs posts in order, so the listener sees updates in the order they arrived.
            homeFeedRepository.subscribeToPath(messagePath, object : HomeFeedRepository.ListenerCallback {
                override fun onMessage(message: HomeFeedPartnerMessageDM) {
                    val uim = message.toUIM()
                    mainThreadHandler.post { listener.onLoaded(uim) }
                }

                override fun onError() {
                    mainThreadHandler.post { listener.onError() }
                }
            })
        }
    }

    /**
     * Stores the path in preferences on the background executor and reports nothing back to the
     * presenter.
     */
    override fun dismissMessage(messagePath: String) {
        backgroundExecutor.execute {
            preferencesRepository.setMessagePath(messagePath)
        }
    }

    override fun cancel() {
        backgroundExecutor.execute {
            homeFeedRepository.clear()
        }
    }
}
