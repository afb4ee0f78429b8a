/*
 * Implements ContributionsRepository by forwarding each submit straight to the remote source. Each
 * overload wraps the caller's SubmitCallbacks in an anonymous DataSourceCallbacks that relays
 * onSuccess and onFailure one-to-one, with no retry, caching or state of its own. The wrapping is
 * needed because the repository and data-source callback interfaces are distinct types. Any
 * threading or timing of the callbacks is whatever the remote source provides.
 */
package com.daltelin.contributions.data.repository

import com.daltelin.contributions.data.datasources.ContributionsDataSourceContract
import com.daltelin.model.CardContributionDM
import com.daltelin.model.FinalScoreContributionDM
import com.daltelin.model.GoalContributionDM
import com.daltelin.model.StateContributionDM
import com.daltelin.model.SubstitutionContributionDM

internal class RemoteContributionsRepository(private val remoteDS: ContributionsDataSourceContract.ContributionsRemoteSource) : ContributionsRepository {

    /**
     * The static type of contribution selects the matching remoteDS.submit overload, so each
     * override reaches its own data-source method.
     */
    override fun submit(contribution: StateContributionDM, callbacks: ContributionsRepository.SubmitCallbacks) {
        // A new adapter is created on every call and captures this call's callbacks, so concurrent
        // submissions report to their own callers.
        remoteDS.submit(contribution, object : ContributionsDataSourceContract.DataSourceCallbacks {
            override fun onSuccess() {
                callbacks.onSuccess()
            }

            override fun onFailure() {
                callbacks.onFailure()
            }

        })
    }

    /**
     * Same relay as the state overload, for goal contributions.
     */
    override fun submit(contribution: GoalContributionDM, callbacks: ContributionsRepository.SubmitCallbacks) {
        remoteDS.submit(contribution, object : ContributionsDataSourceContract.DataSourceCallbacks {
            override fun onSuccess() {
                callbacks.onSuccess()
            }

            override fun onFailure() {
                callbacks.onFailure()
            }

        })
    }

    /**
     * Same relay, for card contributions.
     */
    override fun submit(contribution: CardContributionDM, callbacks: ContributionsRepository.SubmitCallbacks) {
        remoteDS.submit(contribution, object : ContributionsDataSourceContract.DataSourceCallbacks {
            override fun onSuccess() {
                callbacks.onSuccess()
            }

            override fun onFailure() {
                callbacks.onFailure()
            }

        })
    }

    /**
     * Same relay, for substitution contributions.
     */
    override fun submit(contribution: SubstitutionContributionDM, callbacks: ContributionsRepository.SubmitCallbacks) {
        remoteDS.submit(contribution, object : ContributionsDataSourceContract.DataSourceCallbacks {
            override fun onSuccess() {
                callbacks.onSuccess()
            }

            override fun onFailure() {
                callbacks.onFailure()
            }

        })
    }

    /**
     * Same relay, for final-score contributions; a failure is passed on without any detail.
     */
    override fun submit(contribution: FinalScoreContributionDM, callbacks: ContributionsRepository.SubmitCallbacks) {
        remoteDS.submit(contribution, object : ContributionsDataSourceContract.DataSourceCallbacks {
            override fun onSuccess() {
                callbacks.onSuccess()
            }

            override fun onFailure() {
                callbacks.onFailure()
            }

        })
    }

}
