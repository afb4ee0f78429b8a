package com.daltelin.organizations.data.datasources

import com.daltelin.model.Organization
import com.daltelin.organizations.data.R

interface OrganizationsDataSource {

    interface LocalOrganizationsDataSource {

        fun getOrganization(organizationId: Int, callbacks: LocalOrganizationCallback)

        fun getOrganizations(organizationIds: Set<Int>, callbacks: LocalOrganizationsCallback)

        fun saveOrganization(organization: Organization)

        fun saveOrganizations(organizations: Set<Organization>)

        fun deleteOrganizations(organizations: Set<Organization>)

        interface LocalOrganizationCallback {

            fun onEmpty()

            // refreshRemote asks the caller to re-fetch from the remote source. The repository
            // still delivers this cached organization first.
            fun onLoaded(organization: Organization, refreshRemote: Boolean)
        }

        interface LocalOrganizationsCallback {

            fun onEmpty()

            /**
             * Same refreshRemote contract as the single-organization callback, applied to the
             * whole set.
             */
            fun onLoaded(organizations: Set<Organization>, refreshRemote: Boolean)
        }

        companion object
    }

    interface RemoteOrganizationsDataSource {

        fun getOrganization(organizationId: Int, callbacks: RemoteOrganizationCallback)

        fun getOrganizations(organizationIds: Set<Int>, callbacks: RemoteOrganizationsCallback)

        fun refresh()

        interface RemoteOrganizationCallback {

            fun onEmpty()

            fun onLoaded(organization: Organization)
        }

        interface RemoteOrganizationsCallback {

            fun onEmpty()

            fun onLoaded(organizations: Set<Organization>)
        }
    }

    /**
     * Same string resource as OrganizationsRepository.logOrganizations.
     */
    companion object {

        val logOrganizations = R.string.log_organizations
    }
}
