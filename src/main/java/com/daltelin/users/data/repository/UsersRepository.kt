package com.daltelin.users.data.repository

import com.daltelin.model.UserDM

/**
 * Repository of users, implemented by [UsersRepositoryImpl]
 */
interface UsersRepository {
    /**
     * Returns a user using the provided callback
     */
    fun getUser(id: Int, callbacks: Callback)

    fun refreshUsers()

    /**
     * On an expired cache hit, onUserLoaded can fire twice: first with the cached user, then with
     * the fetched one.
     */
    interface Callback {
        fun onUserLoaded(user: UserDM)
        fun onError()
    }
}
