/*
 * Builds a FollowsRepository from a local source, a remote source and a logger, returning the
 * internal FollowsRepositoryImpl behind the public interface.
 */
package com.daltelin.follows.datasourceproviders

import com.daltelin.follows.datasources.FollowsDataSource
import com.daltelin.follows.logging.FollowsLogger

object FollowsRepositoryFactory {

    /**
     * Lets Java callers write FollowsRepositoryFactory.create(...).
     */
    @JvmStatic
    fun create(
            localDS: FollowsDataSource.LocalFollowsSource,
            remoteDS: FollowsDataSource.RemoteFollowsSource,
            logger: FollowsLogger
    ): FollowsRepository {
        return FollowsRepositoryImpl(localDS, remoteDS, logger)
    }

}
