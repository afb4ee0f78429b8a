/*
 * Creates a users API service for a context, callable statically from Java.
 */
package com.daltelin.users.data.datasources.remote

import android.content.Context

internal object UsersApiServiceFactory {
    @JvmStatic
    fun createUsersApiService(context: Context) = UsersApiService(context)
}
