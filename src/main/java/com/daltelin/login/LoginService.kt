/*
 * Declares a login call whose result arrives through one of three callbacks.
 */
package com.daltelin.login

interface LoginService {
    fun login(usernameOrEmail: String, password: String, callbacks: LoginCallbacks)

    interface LoginCallbacks {
        fun onSuccess()
        fun onInvalidCredentials()
        fun onError()
    }
}
