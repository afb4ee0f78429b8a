package com.daltelin.contributions.data.datasources

import com.daltelin.model.CardContributionDM
import com.daltelin.model.FinalScoreContributionDM
import com.daltelin.model.GoalContributionDM
import com.daltelin.model.StateContribution
import com.daltelin.model.SubstitutionContribution

/*
 * Contract for the contributions data sources.
 */
interface ContributionsDataSourceContract {

    /**
     * Overloads resolve on the declared contribution type, so each model type needs its own
     * method.
     */
    interface ContributionsRemoteSource {
        fun submit(contribution: StateContribution, callbacks: DataSourceCallbacks)
        fun submit(contribution: GoalContributionDM, callbacks: DataSourceCallbacks)
        fun submit(contribution: CardContributionDM, callbacks: DataSourceCallbacks)
        fun submit(contribution: SubstitutionContribution, callbacks: DataSourceCallbacks)
        fun submit(contribution: FinalScoreContributionDM, callbacks: DataSourceCallbacks)
    }

    /**
     * Carries no payload or error detail, only whether the submission succeeded.
     */
    interface DataSourceCallbacks {
        fun onSuccess()
        fun onFailure()
    }

}
