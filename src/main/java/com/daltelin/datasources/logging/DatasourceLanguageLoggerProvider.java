/*
 * Builds a DatasourceLanguageLogger for dependency injection by reading a Context and a Logger
 * from its providers and passing both to RepositoryFactory.create. Each get() call goes through
 * the factory again; nothing is stored between calls.
 */
package com.daltelin.datasources.logging;

import android.content.Context;

import com.daltelin.datasources.providers.Logger;

import com.daltelin.datasource.logging.DatasourceLanguageLogger;
import com.daltelin.datasource.logging.RepositoryFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatasourceLanguageLoggerProvider implements Factory {
    private Provider<Context> contextProvider;
    private Provider<Logger> loggerProvider;

    @Override
    public Object get() {
        return provideDatasourceLanguageLogger();
    }

    public DatasourceLanguageLogger provideDatasourceLanguageLogger() {
        return provideDatasourceLanguageLogger(contextProvider.get(), loggerProvider.get());
    }

    public static DatasourceLanguageLogger provideDatasourceLanguageLogger(Context context, Logger logger) {
        // checkNotNull turns a null factory result into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(RepositoryFactory.create(context, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
