/*
 * Wraps a Retrofit service that fetches organizations by id. The constructor builds the service
 * from the Retrofit instance that RetrofitProvider supplies for the context, and
 * fetchOrganizations formats the ids into one path segment and returns a Call that has not yet
 * been executed.
 */
package com.daltelin.organizations.datasources.remote;

import android.content.Context;

import com.daltelin.organizations.api.OrganizationsResponse;
import com.daltelin.utils.text.IdFormatter;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Fetches organizations from the remote API.
 */
public class OrganizationsApiService {

    private final OrganizationsService service;

    OrganizationsApiService(Context context) {
        service = RetrofitProvider.getRetrofit(context).create(OrganizationsService.class);
    }

    Call<OrganizationsResponse> fetchOrganizations(int... ids) {
        return service.getOrganizations(IdFormatter.format(ids));
    }

    private interface OrganizationsService {
        /**
         * {organisationIds} is replaced by the formatted id string passed as orgIds.
         */
        @GET("/v2/organisations/{organisationIds}")
        Call<OrganizationsResponse> getOrganizations(@Path("organisationIds") String orgIds);
    }
}
