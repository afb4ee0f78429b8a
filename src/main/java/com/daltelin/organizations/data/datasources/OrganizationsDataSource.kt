/*
 * Declares the callback contracts for the local cache and the remote source of organizations:
 * lookups report through onEmpty or onLoaded instead of returning a value, and only the local
 * callbacks carry refreshRemote, which tells the caller to ask the remote source as well.
 */
package com.daltelin.organizations.data.datasources

import com.daltelin.model.OrganizationDM
import com.daltelin.organizations.data.R

interface OrganizationsDataSource {

    interface LocalOrganizationsDataSource {

        fun getOrganization(organizationId: Int, callbacks: LocalOrganizationCallback)

        fun getOrganizations(organizationIds: Set<Int>, callbacks: LocalOrganizationsCallback)

        fun saveOrganization(organization: OrganizationDM)

        fun saveOrganizations(organizations: Set<OrganizationDM>)

        fun deleteOrganizations(organizations: Set<OrganizationDM>)

        interface LocalOrganizationCallback {

            fun onEmpty()

            // When refreshRemote is true, the caller should fetch fresh data even though cached
            // data was delivered.
            fun onLoaded(organization: OrganizationDM, refreshRemote: Boolean)
        }

        interface LocalOrganizationsCallback {

            fun onEmpty()

            fun onLoaded(organizations: Set<OrganizationDM>, refreshRemote: Boolean)
        }

        /**
         * Empty companion, which gives other code a target for companion-object extensions.
         */
        companion object
    }

    interface RemoteOrganizationsDataSource {

        fun getOrganization(organizationId: Int, callbacks: RemoteOrganizationCallback)

        fun getOrganizations(organizationIds: Set<Int>, callbacks: RemoteOrganizationsCallback)

        fun refresh()

        interface RemoteOrganizationCallback {

            fun onEmpty()

            fun onLoaded(organization: OrganizationDM)
        }

        interface RemoteOrganizationsCallback {

            fun onEmpty()

            fun onLoaded(organizations: Set<OrganizationDM>)
        }
    }

    companion object {

        val logOrganizations = R.string.log_organizations
    }
}
