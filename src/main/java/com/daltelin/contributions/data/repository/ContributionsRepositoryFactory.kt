/*
 * Creates the public ContributionsRepository, backed by RemoteContributionsRepository over the
 * given remote source.
 */
package com.daltelin.contributions.data.repository

import com.daltelin.contributions.data.datasources.ContributionsDataSourceContract

object ContributionsRepositoryFactory {

    @JvmStatic
    fun create(remoteDS: ContributionsDataSourceContract.ContributionsRemoteSource): ContributionsRepository {
        return RemoteContributionsRepository(remoteDS)
    }

}
