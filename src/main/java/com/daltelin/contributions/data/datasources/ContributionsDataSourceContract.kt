/*
 * Declares what a remote contributions source must provide: one submit overload per contribution
 * domain type, each reporting its outcome through a shared callback pair.
 */
package com.daltelin.contributions.data.datasources

import com.daltelin.model.CardContributionDM
import com.daltelin.model.FinalScoreContributionDM
import com.daltelin.model.GoalContributionDM
import com.daltelin.model.StateContributionDM
import com.daltelin.model.SubstitutionContributionDM

/*
 * Contract for the contributions data sources.
 */
interface ContributionsDataSourceContract {

    /**
     * Overloads are chosen at compile time by the argument's static type, so a caller must hold
     * the specific contribution type.
     */
    interface ContributionsRemoteSource {
        fun submit(contribution: StateContributionDM, callbacks: DataSourceCallbacks)
        fun submit(contribution: GoalContributionDM, callbacks: DataSourceCallbacks)
        fun submit(contribution: CardContributionDM, callbacks: DataSourceCallbacks)
        fun submit(contribution: SubstitutionContributionDM, callbacks: DataSourceCallbacks)
        fun submit(contribution: FinalScoreContributionDM, callbacks: DataSourceCallbacks)
    }

    /**
     * Only success or failure is signalled; no result data or error detail is passed back.
     */
    interface DataSourceCallbacks {
        fun onSuccess()
        fun onFailure()
    }

}
