/*
 * Declares the contracts for fetching competitions from the network and for caching them locally.
 * Both report results through callback interfaces rather than return values. The remote side hands
 * back plain domain models, while the local side also reports isStale, so a caller can serve
 * cached data and still decide whether to refresh it.
 */
package com.daltelin.competitions.data.datasources

import com.daltelin.cache.LocalStore
import com.daltelin.competitions.data.ResourceIds
import com.daltelin.model.CompetitionDM

internal interface CompetitionsDataSources {

    companion object {
        /**
         * The same resource id that CompetitionsRepository uses as its log tag.
         */
        val logTag = ResourceIds.StringIds.log_competitions
    }

    interface CompetitionsRemoteDataSource {

        fun refreshCompetitions()
        fun getCompetition(id: Int, callback: RemoteCompetitionCallback)
        fun getCompetitions(subRegionId: Int, callback: RemoteCompetitionsCallback)
        fun getCompetitionsByIds(competitionIds: Set<Int>, callback: RemoteCompetitionsCallback)

        interface RemoteCompetitionCallback {
            fun onSuccess(competition: CompetitionDM)
            fun onFailure()
        }

        interface RemoteCompetitionsCallback {
            fun onSuccess(competitions: Set<CompetitionDM>)
            fun onFailure()
        }
    }

    interface CompetitionsLocalDataSource : LocalStore {

        companion object

        fun getCompetition(id: Int, callback: LocalCompetitionCallback)
        fun getCompetitions(subRegionId: Int, callback: CompetitionsListCallback)
        fun saveCompetition(competition: CompetitionDM)
        fun saveCompetitions(competitions: Set<CompetitionDM>)
        fun getCompetitionsByIds(competitionIds: Set<Int>, callback: CompetitionsListCallback)
        /**
         * The repository calls this right after saveCompetitions, passing the cached items
         * together with the freshly fetched ones.
         */
        fun updateCompetitions(competitions: Set<CompetitionDM>)

        interface LocalCompetitionCallback {
            // The repository delivers any onSuccess result at once and refreshes it when isStale
            // is true; it treats onFailure as a miss and goes to the network.
            fun onSuccess(competition: CompetitionDM, isStale: Boolean)
            fun onFailure()
        }

        interface CompetitionsListCallback {
            fun onSuccess(competitions: Set<CompetitionDM>, isStale: Boolean)
            fun onFailure()
        }
    }
}
