/*
 * Provides the FollowsLogger by passing a Context, a DatasourceLogger and a Logger, each taken
 * from its provider, to FollowsLoggerFactory.createLogger.
 */
package com.daltelin.follows.logging;

import android.content.Context;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.datasources.providers.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowsLoggerProviderFactory implements Factory<FollowsLogger> {
    private Provider<Context> contextProvider;
    private Provider<DatasourceLogger> datasourceLoggerProvider;
    private Provider<Logger> loggerProvider;

    public FollowsLoggerProviderFactory(Provider<Context> contextProvider,
                                        Provider<DatasourceLogger> datasourceLoggerProvider,
                                        Provider<Logger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.datasourceLoggerProvider = datasourceLoggerProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * All three providers are asked on every call. Nothing is cached here, so instance sharing
     * follows from provider scoping.
     */
    public FollowsLogger get() {
        return provideFollowsLogger(contextProvider.get(), datasourceLoggerProvider.get(), loggerProvider.get());
    }

    /**
     * Static path that works without a factory instance. A null from createLogger makes
     * checkNotNull throw a NullPointerException instead of handing null to dependents.
     */
    public static FollowsLogger provideFollowsLogger(Context context, DatasourceLogger datasourceLogger, Logger logger) {
        return Preconditions.checkNotNull(FollowsLoggerFactory.createLogger(context, datasourceLogger, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

}
