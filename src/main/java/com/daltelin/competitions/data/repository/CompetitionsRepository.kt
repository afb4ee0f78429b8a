/*
 * Public contract for reading competitions one at a time by id, by sub-region or by a set of ids,
 * with results delivered asynchronously through callbacks.
 */
package com.daltelin.competitions.data.repository

import com.daltelin.competitions.data.ResourceIds
import com.daltelin.model.CompetitionDM

interface CompetitionsRepository {

    companion object {
        val logTag = ResourceIds.StringIds.log_competitions
    }

    fun refreshCompetitions()

    fun getCompetition(id: Int, callbacks: CompetitionCallback)

    /**
     * Here id is a sub-region id; the implementation passes it to the data sources'
     * getCompetitions(subRegionId).
     */
    fun getCompetitions(id: Int, callbacks: CompetitionsCallback)

    fun getCompetitionsByIds(competitionIds: Set<Int>, callbacks: CompetitionsCallback)

    interface CompetitionCallback {
        fun onSuccess(competition: CompetitionDM)
        fun onFailure()
    }

    interface CompetitionsCallback {
        fun onSuccess(competitions: Set<CompetitionDM>)
        fun onFailure()
    }
}
