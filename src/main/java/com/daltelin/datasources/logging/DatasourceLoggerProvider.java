/*
 * Builds a DatasourceLogger for dependency injection: get() pulls a Context, then a Logger, from
 * its providers and passes them to DatasourceLoggerFactory.createLogger, with no caching between
 * calls.
 */
package com.daltelin.datasources.logging;

import android.content.Context;

import com.daltelin.datasources.providers.Logger;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.datasource.logging.DatasourceLoggerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatasourceLoggerProvider implements Factory {
    private Provider<Context> contextProvider;
    private Provider<Logger> loggerProvider;

    @Override
    public Object get() {
        return provideDatasourceLogger();
    }

    public DatasourceLogger provideDatasourceLogger() {
        return provideDatasourceLogger(contextProvider.get(), loggerProvider.get());
    }

    /**
     * Static, so a caller already holding a Context and a Logger can build one without the
     * providers; a null result throws NullPointerException.
     */
    public static DatasourceLogger provideDatasourceLogger(Context context, Logger logger) {
        return Preconditions.checkNotNull(DatasourceLoggerFactory.createLogger(context, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
