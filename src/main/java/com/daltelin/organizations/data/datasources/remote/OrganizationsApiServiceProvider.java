package com.daltelin.organizations.data.datasources.remote;

import android.content.Context;

import dagger.internal.Preconditions;

public final class OrganizationsApiServiceProvider
        implements dagger.internal.Factory {
    private javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provideOrganizationsApiService();
    }

    public OrganizationsApiService provideOrganizationsApiService() {
        return provideOrganizationsApiService(contextProvider.get());
    }

    /**
     * The static form builds the service from any context. The instance form passes whatever
     * contextProvider.get() yields. Nothing in this class keeps the result between calls.
     */
    public static OrganizationsApiService provideOrganizationsApiService(Context context) {
        return Preconditions
                .checkNotNull(
                        OrganizationsApiFactory.createApiService(context),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
