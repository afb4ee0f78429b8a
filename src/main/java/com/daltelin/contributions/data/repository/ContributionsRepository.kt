/*
 * Defines the repository entry point for sending contributions: five submit overloads, one per
 * contribution domain type, each completing through SubmitCallbacks.
 */
package com.daltelin.contributions.data.repository

import com.daltelin.model.CardContributionDM
import com.daltelin.model.FinalScoreContributionDM
import com.daltelin.model.GoalContributionDM
import com.daltelin.model.StateContributionDM
import com.daltelin.model.SubstitutionContributionDM

/*
 * Interface used as a contract to access the Contributions repository.
 */
interface ContributionsRepository {

    /**
     * The callback gets exactly one of onSuccess or onFailure only if the implementation relays it
     * that way; the interface itself does not enforce it.
     */
    fun submit(contribution: StateContributionDM, callbacks: SubmitCallbacks)
    fun submit(contribution: GoalContributionDM, callbacks: SubmitCallbacks)
    fun submit(contribution: CardContributionDM, callbacks: SubmitCallbacks)
    fun submit(contribution: SubstitutionContributionDM, callbacks: SubmitCallbacks)
    fun submit(contribution: FinalScoreContributionDM, callbacks: SubmitCallbacks)

    /**
     * A separate type from DataSourceCallbacks, so this interface references no data-source types
     * even though the methods match.
     */
    interface SubmitCallbacks {
        fun onSuccess()
        fun onFailure()
    }

}
