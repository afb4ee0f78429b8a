/*
 * Builds a TokenRepository from a local and a remote source by returning a local-first
 * DefaultTokenRepository. JvmStatic lets Java call it statically.
 */
package com.daltelin.di.resources.components

import com.daltelin.di.resources.providers.FcmTokenContracts.LocalTokenSource
import com.daltelin.di.resources.providers.FcmTokenContracts.RemoteTokenSource

object TokenRepositoryFactory {

    @JvmStatic
    fun createRepository(
        localDS: LocalTokenSource,
        remoteDS: RemoteTokenSource
    ): TokenRepository {
        return DefaultTokenRepository(localDS, remoteDS)
    }

}
