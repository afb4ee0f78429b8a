/*
 * Gives callers organization lookups with no cache or network detail; its callbacks lack the local
 * refreshRemote flag.
 */
package com.daltelin.organizations.data.repository

import com.daltelin.model.OrganizationDM
import com.daltelin.organizations.data.R

interface OrganizationsRepository {

    fun getOrganization(organizationId: Int, callbacks: OrganizationCallback)

    fun getOrganizations(organizationIds: Set<Int>, callbacks: OrganizationsCallback)

    fun refresh()

    companion object {
        // String resource id passed to the expiry notifier when cached data is stale.
        val logOrganizations = R.string.log_organizations
    }

    interface OrganizationCallback {

        fun onEmpty()

        fun onLoaded(organization: OrganizationDM)
    }

    interface OrganizationsCallback {

        fun onEmpty()

        fun onLoaded(organizations: Set<OrganizationDM>)
    }
}
