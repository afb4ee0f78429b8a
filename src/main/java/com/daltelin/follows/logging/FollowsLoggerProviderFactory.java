package com.daltelin.follows.logging;

import android.content.Context;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.datasources.providers.Logger;

/**
 * Every get() asks all three providers again, so whether the logger is shared depends only on
 * those providers.
 */
public final class FollowsLoggerProviderFactory implements b.b.c_2 {
    private javax.a.a_2<Context> contextProvider;
    private javax.a.a_2<DatasourceLogger> datasourceLoggerProvider;
    private javax.a.a_2<Logger> loggerProvider;

    @Override
    public Object b() {
        return get();
    }

    public FollowsLogger get() {
        return provideFollowsLogger(contextProvider.b(), datasourceLoggerProvider.b(), loggerProvider.b());
    }

    /**
     * Static, so the logger can be built from plain arguments. The message passed along states
     * that a null result is not allowed.
     */
    public static FollowsLogger provideFollowsLogger(Context context, DatasourceLogger datasourceLogger, Logger logger) {
        return g_2.a(FollowsLoggerFactory.createLogger(context, datasourceLogger, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

}
