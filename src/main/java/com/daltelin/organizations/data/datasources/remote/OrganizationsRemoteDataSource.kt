/*
 * Fetches organizations from the remote API with Retrofit, either one by id or a set by ids. It
 * logs each outcome against the time the request started and reports it through callbacks. A
 * successful response with a body is mapped to the domain type and passed to onLoaded. An error
 * status, a null body or a network failure leads to onEmpty. The latest call of each kind is kept
 * so refresh can cancel it, and cancelled calls stay silent.
 */
package com.daltelin.organizations.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.organizations.data.datasources.OrganizationsDataSource
import com.daltelin.organizations.data.datasources.toDomain
import com.daltelin.organizations.data.datasources.toDomainSet
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class OrganizationsRemoteDataSource(
        private val service: OrganizationsApiService,
        private val logger: DatasourceLogger
) : OrganizationsDataSource.RemoteOrganizationsDataSource {

    /**
     * Each new request replaces this reference. refresh therefore cancels only the most recent
     * call of each kind, and an earlier call still in flight will still report.
     */
    private var organizationCall: Call<OrganizationModel>? = null
    private var organizationsCall: Call<Set<OrganizationModel>>? = null

    override fun getOrganization(
            id: Int,
            callbacks: OrganizationsDataSource.RemoteOrganizationsDataSource.RemoteOrganizationCallback
    ) {
        // Taken before the request, so both the success log and the error log receive the moment
        // it began.
        val start = nowMillis()
        val call = service.loadOrganization(id)

        call.enqueue(object : Callback<OrganizationModel> {
            override fun onResponse(call: Call<OrganizationModel>, response: Response<OrganizationModel>) {
                val organization = response.body()
                // Both checks are needed. Retrofit leaves body null for non-2xx responses, and a
                // 2xx response can also carry no body.
                if (response.isSuccessful && organization != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, OrganizationsDataSource.logOrganizations, start)
                    callbacks.onLoaded(organization.toDomain())
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, OrganizationsDataSource.logOrganizations, start)
                    callbacks.onEmpty()
                }
            }

            override fun onFailure(call: Call<OrganizationModel>, t: Throwable) {
                // Retrofit reports a cancelled call through onFailure, so this check keeps refresh
                // from producing an onEmpty callback.
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, OrganizationsDataSource.logOrganizations, start)
                    callbacks.onEmpty()
                }
            }
        })

        // Stored after enqueue so that refresh can cancel the request while it is in flight.
        organizationCall = call
    }

    override fun getOrganizations(
            ids: Set<Int>,
            callbacks: OrganizationsDataSource.RemoteOrganizationsDataSource.RemoteOrganizationsCallback
    ) {
        val start = nowMillis()
        val call = service.loadOrganizations(ids)

        call.enqueue(object : Callback<Set<OrganizationModel>> {
            override fun onResponse(call: Call<Set<OrganizationModel>>, response: Response<Set<OrganizationModel>>) {
                val organizations = response.body()
                if (response.isSuccessful && organizations != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, OrganizationsDataSource.logOrganizations, start)
                    callbacks.onLoaded(organizations.toDomainSet())
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, OrganizationsDataSource.logOrganizations, start)
                    callbacks.onEmpty()
                }
            }

            override fun onFailure(call: Call<Set<OrganizationModel>>, t: Throwable) {
                // Same cancel guard as for the single lookup: a set request cancelled by refresh
                // reports nothing.
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, OrganizationsDataSource.logOrganizations, start)
                    callbacks.onEmpty()
                }
            }
        })

        organizationsCall = call
    }

    override fun refresh() {
        organizationCall?.cancel()
        organizationsCall?.cancel()
    }
}
