/*
 * Callback-based contract for getting a token, which reports either the token or that it is
 * absent.
 */
package com.daltelin.di.resources.components

interface TokenRepository {

    fun getToken(callbacks: TokenRepositoryCallback)

    interface TokenRepositoryCallback {

        fun onTokenFound(token: String)

        fun onTokenMissing()

    }

}
