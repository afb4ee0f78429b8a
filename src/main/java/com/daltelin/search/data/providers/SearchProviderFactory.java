/*
 * Supplies a SearchLogger. get() and createSearchConfig() take a Context and a DatasourceLogger
 * from the two provider fields and pass them to provideSearchConfig, which builds the logger
 * through SearchLoggerProvider.createSearchLogger and throws if that returns null.
 */
package com.daltelin.search.data.providers;

import android.content.Context;

import com.daltelin.datasource.logging.DatasourceLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchProviderFactory implements Factory<Object> {
    private Provider<Context> contextProvider;
    private Provider<DatasourceLogger> preferencesProvider;

    @Override
    public Object get() {
        return createSearchConfig();
    }

    public SearchLogger createSearchConfig() {
        return provideSearchConfig(contextProvider.get(), preferencesProvider.get());
    }

    /**
     * Can be called directly with ready objects, in which case neither provider is used.
     */
    public static SearchLogger provideSearchConfig(Context context, DatasourceLogger DatasourceLogger) {
        // A null result becomes a NullPointerException with this message, so the caller always
        // gets a SearchLogger.
        return Preconditions.checkNotNull(SearchLoggerProvider.createSearchLogger(context, DatasourceLogger), "Cannot return null from a non-@Nullable @Provides method");
    }

}
