/*
 * Supplies the UsersLogger: each get() or provide() call reads a Context, a DatasourceLogger and
 * an ExpiryNotifier from the three providers, in that order, and passes them to
 * UsersLoggerFactory.create, throwing if it returns null.
 */
package com.daltelin.users.data.logging;

import android.content.Context;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.datasource.logging.DatasourceLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionFactory implements Factory {

    private Provider<Context> contextProvider;
    private Provider<DatasourceLogger> sessionStorageProvider;
    private Provider<ExpiryNotifier> configProvider;

    public UserSessionFactory(Provider<Context> contextProvider, Provider<DatasourceLogger> sessionStorageProvider, Provider<ExpiryNotifier> configProvider) {
        this.contextProvider = contextProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public UsersLogger provide() {
        return provideUserSession(contextProvider.get(), sessionStorageProvider.get(), configProvider.get());
    }

    /**
     * Static form for callers that already hold all three objects; the null check raises an
     * exception carrying the quoted message.
     */
    public static UsersLogger provideUserSession(Context context, DatasourceLogger sessionStorage, ExpiryNotifier expiryConfig) {
        return Preconditions.checkNotNull(UsersLoggerFactory.create(context, sessionStorage, expiryConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

}
