/*
 * Creates the shared-preferences DAO, typed as CurrentUserDao so callers see only the interface.
 */
package com.daltelin.currentuser.datasources.local

import android.content.Context

object LocalDataSourceFactory {
    @JvmStatic
    fun createCurrentUserDao(context: Context) = SharedPrefsCurrentUserDao(context) as CurrentUserDao
}
