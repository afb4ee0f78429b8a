/*
 * Converts search results between API models, domain models and Room rows. Remote results become
 * domain hits that copy the recent-hit flag and timestamp from the stored hit with the same id.
 * Domain hits become rows stamped with the current time and one type flag, and rows turn back into
 * domain hits marked as recent.
 */
package com.daltelin.search.data.datasources

import com.daltelin.search.data.datasources.local.SearchResultRM
import com.daltelin.search.data.datasources.remote.SearchResultCompetitionAM as CompetitionSearchResult
import com.daltelin.search.data.datasources.remote.SearchResultPlayerAM as PlayerSearchResult
import com.daltelin.search.data.datasources.remote.SearchResult as SearchResultAM
import com.daltelin.search.data.datasources.remote.SearchResultTeamAM
import com.daltelin.search.model.SearchResultCompetitionDM
import com.daltelin.search.model.SearchResult as SearchResultDM
import com.daltelin.search.model.SearchResultPlayerDM
import com.daltelin.search.model.SearchResultTeamDM
import com.daltelin.utils.common.time.nowMillis

/**
 * Maps results by index, pairing each with the first recent hit whose searchId equals its id,
 * which is a linear scan per result. Result types other than competition, team or player map to
 * null and are dropped, so the output can be shorter than the input: three results with one
 * unknown type give two hits.
 */
fun toSearchHits(searchResults: List<SearchResultAM>,
                 recentSearchHits: (List<SearchResultDM>)): List<SearchResultDM> {
    val destination = List(searchResults.size) { index ->
        toSearchHit(searchResults[index], recentSearchHits.firstOrNull { searchResultDM ->
            searchResultDM.searchId == searchResults[index].id
        })
    }

    return destination.filterNotNull()
}

/**
 * Expects every result to be a SearchResultTeamAM; the cast throws ClassCastException otherwise.
 * Recent hits are matched by id as in toSearchHits.
 */
fun toTeamSearchHits(searchResults: List<SearchResultAM>,
                     recentSearchHits: (List<SearchResultDM>)): List<SearchResultTeamDM> =
    searchResults.mapIndexed { index, searchResult ->
        toTeamHit(searchResult as SearchResultTeamAM, recentSearchHits.firstOrNull { searchResultDM ->
            searchResultDM.searchId == searchResults[index].id
        })
    }

/**
 * Sets storedTimestamp to the current time, puts the competition, team or player id into entityId
 * and sets only the matching type flag. Any other subtype throws IllegalArgumentException.
 */
fun toLocalModel(searchResult: SearchResultDM): SearchResultRM = when (searchResult) {
    is SearchResultCompetitionDM -> toCompetitionEntity(searchResult)
    is SearchResultTeamDM -> toTeamEntity(searchResult)
    is SearchResultPlayerDM -> toPlayerEntity(searchResult)
    else -> throw IllegalArgumentException()
}

private fun toCompetitionEntity(searchResult: SearchResultCompetitionDM): SearchResultRM =
    SearchResultRM(searchResult.searchId, nowMillis(), searchResult.ordering, searchResult.competitionId, true, false, false)

private fun toTeamEntity(searchResult: SearchResultTeamDM): SearchResultRM =
    SearchResultRM(searchResult.searchId, nowMillis(), searchResult.ordering, searchResult.teamId, false, true, false)

private fun toPlayerEntity(searchResult: SearchResultPlayerDM?): SearchResultRM =
    SearchResultRM(searchResult!!.searchId, nowMillis(), searchResult.ordering, searchResult.playerId, false, false, true)



/**
 * Flags are checked in the order competition, team, player, so the first set flag decides the
 * type, and a row with none set gives null. Restored hits are always marked recent, with the
 * stored time as their recent-hit timestamp.
 */
fun toDomainModel(entity: SearchResultRM): SearchResultDM? = (if (entity.isCompetition)
    toCompetitionDomain(entity)
else if (entity.isTeam)
    toTeamDomain(entity)
else
    if (entity.isPlayer) toPlayerDomain(entity) else null)

fun toCompetitionDomain(entity: SearchResultRM): SearchResultCompetitionDM =
    SearchResultCompetitionDM(entity.id, entity.ordering, entity.entityId, true, entity.storedTimestamp)

fun toTeamDomain(entity: SearchResultRM): SearchResultTeamDM =
    SearchResultTeamDM(entity.id, entity.ordering, entity.entityId, true, entity.storedTimestamp)

fun toPlayerDomain(entity: SearchResultRM): SearchResultPlayerDM =
    SearchResultPlayerDM(entity.id, entity.ordering, entity.entityId, true, entity.storedTimestamp)



/**
 * Picks the converter by the runtime type of the API result; the null branch is what toSearchHits
 * filters out.
 */
private fun toSearchHit(searchResult: SearchResultAM,
                        recentHit: SearchResultDM?): SearchResultDM? = when (searchResult) {
    is CompetitionSearchResult -> toCompetitionHit(searchResult, recentHit)
    is SearchResultTeamAM -> toTeamHit(searchResult, recentHit)
    is PlayerSearchResult -> toPlayerHit(searchResult, recentHit)
    else -> null
}

/**
 * Without a matching recent hit, the domain hit is not recent and its timestamp is 0L; with one,
 * both values are copied from it.
 */
private fun toCompetitionHit(searchResult: CompetitionSearchResult,
                             recentHit: SearchResultDM?): SearchResultCompetitionDM =
    SearchResultCompetitionDM(searchResult.id, searchResult.ordering, searchResult.competitionId, if (recentHit != null) recentHit!!.isRecentHit else false, if (recentHit != null) recentHit!!.recentHitTimeStamp else 0L)

private fun toTeamHit(searchResult: SearchResultTeamAM,
                      recentHit: SearchResultDM?): SearchResultTeamDM =
    SearchResultTeamDM(searchResult.id, searchResult.ordering, searchResult.teamId, if (recentHit != null) recentHit!!.isRecentHit else false, if (recentHit != null) recentHit!!.recentHitTimeStamp else 0L)

private fun toPlayerHit(searchResult: PlayerSearchResult,
                        recentHit: SearchResultDM?): SearchResultPlayerDM =
    SearchResultPlayerDM(searchResult.id, searchResult.ordering, searchResult.playerId, if (recentHit != null) recentHit!!.isRecentHit else false, if (recentHit != null) recentHit!!.recentHitTimeStamp else 0L)
