/*
 * Remote source that sends each domain contribution to the server. Each overload maps its model to
 * a request body, gets an unsent Call from the API service, and passes it to sendContribution with
 * a label. sendContribution enqueues the call, logs the outcome, and reports the result through
 * the callbacks. At most one callback fires per call, and a cancelled call that fails fires none.
 */
package com.daltelin.contributions.data.datasources.remote

import com.daltelin.contributions.data.datasources.ContributionsDataSourceContract.ContributionsRemoteSource
import com.daltelin.contributions.data.datasources.ContributionsDataSourceContract.DataSourceCallbacks
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.CardContributionDM
import com.daltelin.model.FinalScoreContributionDM
import com.daltelin.model.GoalContributionDM
import com.daltelin.model.StateContributionDM
import com.daltelin.model.SubstitutionContributionDM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RemoteContributionDataSource(private val service: ContributionsApiService,
                                            private val logger: DatasourceLogger) : ContributionsRemoteSource {

    override fun submit(contribution: StateContributionDM, callbacks: DataSourceCallbacks) {
        val call = service.submitStateContribution2(contribution.toStateContribution())
        sendContribution(call, callbacks, "state")
    }

    override fun submit(contribution: GoalContributionDM, callbacks: DataSourceCallbacks) {
        val call = service.submitGoalContribution2(contribution.toGoalContribution())
        sendContribution(call, callbacks, "goal")
    }

    override fun submit(contribution: CardContributionDM, callbacks: DataSourceCallbacks) {
        val call = service.submitCardContribution2(contribution.toCardContribution())
        sendContribution(call, callbacks, "card")
    }

    override fun submit(contribution: SubstitutionContributionDM, callbacks: DataSourceCallbacks) {
        val call = service.submitSubstitutionContribution2(contribution.toSubstitutionContribution())
        sendContribution(call, callbacks, "substitution")
    }

    override fun submit(contribution: FinalScoreContributionDM, callbacks: DataSourceCallbacks) {
        val call = service.submitFinalScoreContribution2(contribution.toFinalScoreContribution())
        sendContribution(call, callbacks, "final score")
    }

    /**
     * The type label is used only in the log messages.
     */
    private fun sendContribution(call: Call<Void>, callbacks: DataSourceCallbacks, type: String) {
        call.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                // A failure caused by cancelling the call is neither logged nor reported.
                if (!call.isCanceled) {
                    logger.logError("Error sending the $type contribution")
                    callbacks.onFailure()
                }
            }

            // An HTTP response outside the 2xx range reaches this method and is reported as a
            // failure, just like a network error.
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    logger.logInfo("$type contribution successfully sent")
                    callbacks.onSuccess()
                } else {
                    logger.logError("Error sending the $type contribution")
                    callbacks.onFailure()
                }
            }
        })
    }
}
