package com.daltelin.organizations.data.datasources.remote;

import android.content.Context;

import b.b.g_2;

public final class OrganizationsApiServiceProvider
        implements b.b.c_2 {
    private javax.a.a_2<Context> contextProvider;

    @Override
    public Object b() {
        return provideOrganizationsApiService();
    }

    public OrganizationsApiService provideOrganizationsApiService() {
        return provideOrganizationsApiService(contextProvider.b());
    }

    /**
     * The static form builds the service from any context. The instance form passes whatever
     * contextProvider.b() yields. Nothing in this class keeps the result between calls.
     */
    public static OrganizationsApiService provideOrganizationsApiService(Context context) {
        return g_2
                .a(
                        OrganizationsApiFactory.createApiService(context),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
