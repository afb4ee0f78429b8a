/*
 * Creates the Firebase-backed local and remote token sources from a logger and a context. Each
 * call builds a new instance, and JvmStatic exposes both methods statically to Java.
 */
package com.daltelin.di.resources.providers

import android.content.Context
import com.daltelin.datasources.providers.Logger
import com.daltelin.fcm.token.source.local.LocalFcmTokenSource
import com.daltelin.fcm.token.source.remote.RemoteFcmTokenSource

object FcmTokenSourceFactory {
    @JvmStatic
    fun createLocalSource(mainLogger: Logger, context: Context): FcmTokenContracts.LocalTokenSource {
        return LocalFcmTokenSource(mainLogger, context)
    }

    @JvmStatic
    fun createRemoteSource(mainLogger: Logger, context: Context): FcmTokenContracts.RemoteTokenSource {
        return RemoteFcmTokenSource(mainLogger, context)
    }
}
