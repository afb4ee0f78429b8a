/*
 * Builds the organizations API service for a given Android context, as a new instance on each
 * call.
 */
package com.daltelin.organizations.data.datasources.remote

import android.content.Context

internal object OrganizationsApiFactory {
    @JvmStatic
    fun createApiService(context: Context): OrganizationsApiService {
        return OrganizationsApiService(context)
    }
}
