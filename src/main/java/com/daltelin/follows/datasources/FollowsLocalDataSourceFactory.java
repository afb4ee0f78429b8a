package com.daltelin.follows.datasources;

import android.content.Context;

import b.b.g_2;

import com.daltelin.follows.datasources.local.FollowsDao;
import com.daltelin.follows.logging.FollowsLogger;

/**
 * Builds the local source, pulling a value from each of the context, DAO and logger providers on
 * every get().
 */
public final class FollowsLocalDataSourceFactory implements b.b.c_2 {
    private javax.a.a_2<Context> contextProvider;
    private javax.a.a_2<FollowsDao> followsDaoProvider;
    private javax.a.a_2<FollowsLogger> loggerProvider;

    @Override
    public Object b() {
        return get();
    }

    public FollowsDataSource.LocalFollowsSource get() {
        return provideLocalDataSource(contextProvider.b(), followsDaoProvider.b(), loggerProvider.b());
    }

    /**
     * The argument order matches createLocalSource: context, DAO, then logger. The message passed
     * along states that null may not be returned.
     */
    public static FollowsDataSource.LocalFollowsSource provideLocalDataSource(Context context,
                                                                              FollowsDao followsDao,
                                                                              FollowsLogger logger) {
        return g_2.a(FollowsDataSourceFactory.createLocalSource(context, followsDao, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

}
