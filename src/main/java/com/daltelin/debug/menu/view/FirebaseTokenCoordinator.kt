/*
 * Loads the token off the calling thread and delivers it on the handler's thread. fetchToken
 * queues a runnable that asks the repository for a token. The repository answers through
 * onTokenFound or onTokenMissing, and each answer adds the installation id, builds a DebugMenuUIM
 * and posts it to mainThreadHandler. That handler then calls the caller's onTokenLoaded. Each
 * fetch gets its own runnable and callback, so concurrent fetches never share state.
 */
package com.daltelin.debug.menu.view

import android.content.Context
import android.os.Handler
import com.daltelin.di.resources.components.TokenRepository
import com.daltelin.di.resources.components.TokenRepository.TokenRepositoryCallback
import com.daltelin.util.InstallationId
import java.util.concurrent.Executor

class FirebaseTokenCoordinator(
    private val firebaseRepository: TokenRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor,
    private val context: Context
) : DebugMenuContract.Coordinator
{

    override fun fetchToken(callbacks: DebugMenuContract.Coordinator.Callbacks) {
        backgroundExecutor.execute(FetchTokenRunnable(callbacks))
    }

    private inner class FetchTokenRunnable(private val callbacks: DebugMenuContract.Coordinator.Callbacks) : Runnable {
        override fun run() {
            // getToken may answer on any thread, but both answers post through mainThreadHandler,
            // so onTokenLoaded always runs on that handler's looper.
            firebaseRepository.getToken(TokenCallback())
        }

        private inner class TokenCallback: TokenRepositoryCallback {

            override fun onTokenFound(tokenId: String) {
                // The installation id is read on whichever thread the repository answers on, not
                // on the handler.
                val deviceId = InstallationId.getInstallationId(context)
                val uim = DebugMenuUIM(tokenId, deviceId)
                mainThreadHandler.post(DeliverTokenUimRunnable(uim))
            }

            override fun onTokenMissing() {
                val deviceId = InstallationId.getInstallationId(context)
                // A missing token becomes an empty tokenId rather than an error, so the view still
                // receives the device id.
                val uim = DebugMenuUIM("", deviceId)
                mainThreadHandler.post(DeliverEmptyTokenUimRunnable(uim))
            }

            private inner class DeliverTokenUimRunnable(private val uim: DebugMenuUIM) : Runnable {
                override fun run() {
                    callbacks.onTokenLoaded(uim)
                }
            }

            /**
             * This behaves exactly like DeliverTokenUimRunnable; only the class differs.
             */
            private inner class DeliverEmptyTokenUimRunnable(private val uim: DebugMenuUIM) : Runnable {
                override fun run() {
                    callbacks.onTokenLoaded(uim)
                }
            }
        }

    }

}
