/*
 * Forwards remote contribution results unchanged to the repository's ContributionCallbacks,
 * keeping remote callback types out of the callers' code.
 */
package com.daltelin.player.profiles.data.repository

import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.RemotePlayerProfileDataSource.RemoteContributionCallbacks
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository.ContributionCallbacks

internal class ContributionCallbacksAdapter(private val callbacks: ContributionCallbacks)
    : RemoteContributionCallbacks {

    override fun onSuccess() = callbacks.onSuccess()

    override fun onError() = callbacks.onError()
}
