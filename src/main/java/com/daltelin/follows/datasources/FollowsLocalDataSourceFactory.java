/*
 * Builds the local follows source from a Context, a FollowsDao and a logger, each taken from its
 * own Provider when get runs, and hands them to FollowsDataSourceFactory.createLocalSource.
 */
package com.daltelin.follows.datasources;

import android.content.Context;

import com.daltelin.follows.datasources.local.FollowsDao;
import com.daltelin.follows.logging.FollowsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowsLocalDataSourceFactory implements Factory<FollowsDataSource.LocalFollowsSource> {
    private Provider<Context> contextProvider;
    private Provider<FollowsDao> followsDaoProvider;
    private Provider<FollowsLogger> loggerProvider;

    public FollowsLocalDataSourceFactory(Provider<Context> contextProvider,
                                         Provider<FollowsDao> followsDaoProvider,
                                         Provider<FollowsLogger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.followsDaoProvider = followsDaoProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Providers are read in argument order (context, DAO, logger) on every call. Nothing is cached
     * here, so repeated calls can yield distinct sources unless the providers are scoped.
     */
    public FollowsDataSource.LocalFollowsSource get() {
        return provideLocalDataSource(contextProvider.get(), followsDaoProvider.get(), loggerProvider.get());
    }

    /**
     * A null from createLocalSource is rejected by checkNotNull with a NullPointerException rather
     * than passed on to whatever is being injected.
     */
    public static FollowsDataSource.LocalFollowsSource provideLocalDataSource(Context context,
                                                                              FollowsDao followsDao,
                                                                              FollowsLogger logger) {
        return Preconditions.checkNotNull(FollowsDataSourceFactory.createLocalSource(context, followsDao, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

}
