/*
 * Groups the token source contracts: a remote source that only fetches, a local source that reads
 * and stores, and the result callback they share.
 */
package com.daltelin.di.resources.providers

interface FcmTokenContracts {

    interface RemoteTokenSource {

        fun fetchToken(callbacks: TokenSourceCallback)

    }

    interface LocalTokenSource {

        fun getToken(callbacks: TokenSourceCallback)

        fun saveToken(token: String)

    }

    interface TokenSourceCallback {

        fun onTokenFound(token: String)

        fun onTokenMissing()

    }

}
