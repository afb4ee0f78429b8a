/*
 * Looks up a token in the local source first, and asks the remote source only when the local one
 * reports it missing. A token fetched remotely is saved locally before the caller is told. Each
 * request ends in one caller callback, as long as each source calls back once.
 */
package com.daltelin.di.resources.components

import com.daltelin.di.resources.providers.FcmTokenContracts.LocalTokenSource
import com.daltelin.di.resources.providers.FcmTokenContracts.RemoteTokenSource
import com.daltelin.di.resources.providers.FcmTokenContracts.TokenSourceCallback

class DefaultTokenRepository(
    private val localDS: LocalTokenSource,
    private val remoteDS: RemoteTokenSource
) : TokenRepository {

    override fun getToken(callbacks: TokenRepository.TokenRepositoryCallback) {
        localDS.getToken(object : TokenSourceCallback {

            override fun onTokenFound(token: String) {
                callbacks.onTokenFound(token)
            }

            override fun onTokenMissing() {
                fetchFromRemote(callbacks)
            }

        })
    }

    private fun fetchFromRemote(callbacks: TokenRepository.TokenRepositoryCallback) {
        remoteDS.fetchToken(object : TokenSourceCallback {

            override fun onTokenFound(token: String) {
                // The token is saved before the caller is notified, so a later getToken call can
                // be answered by the local source.
                localDS.saveToken(token)
                callbacks.onTokenFound(token)
            }

            override fun onTokenMissing() {
                callbacks.onTokenMissing()
            }

        })
    }

}
