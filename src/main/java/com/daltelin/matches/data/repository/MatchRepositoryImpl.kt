/*
 * Serves match data by combining a local cache, a remote source and a realtime feed. Range and id
 * lookups answer from the local cache first, then refresh from remote or realtime and reconcile
 * the cache by saving fresh matches and deleting stale ones. Amateur status splits the work: range
 * pruning and single-match observation use realtime for non-amateur matches and remote for amateur
 * ones. A no-matches answer from a feed during a range query clears the realtime and local
 * sources. The class keeps no state beyond the three sources; per-call state lives in locals
 * captured by the callbacks.
 */
package com.daltelin.matches.data.repository

import com.daltelin.matches.data.datasources.DataSources
import com.daltelin.model.MatchDM
import com.daltelin.model.minusBasedOnId
import com.daltelin.matches.data.repository.MatchesRepository.MatchesCallback
import com.daltelin.matches.data.repository.MatchesRepository.MatchesListener

/**
 * Concrete implementation of a Matches repository
 */
internal class MatchRepositoryImpl(
        private val localDS: DataSources.LocalMatchesDataSource,
        private val remoteDS: DataSources.RemoteMatchesDataSource,
        private val realTimeDS: DataSources.RealtimeMatchesDataSource
) : MatchesRepository {

    /**
     * Answers from the local cache first, then starts a realtime watch and a remote fetch for the
     * same range; those two only reconcile the cache and may report no matches, while the client's
     * onMatches is called only from the local read.
     */
    override fun getMatchesBetweenDates(
        from: Long,
        to: Long,
        callbacks: MatchesCallback,
        amateurCompetitionIds: Set<Int>,
        amateurTeamIds: Set<Int>
    ) {
        // Per-call state shared by the three callbacks below; it stays empty until the local read
        // answers, so a feed update that arrives earlier prunes against an empty cache and, if
        // empty itself, reports no matches.
        var cachedMatches = setOf<MatchDM>()

        // An inverted range ends here without touching any source; from == to still queries.
        if (to < from ) {
            callbacks.onNoMatches()
        } else {
            localDS.getMatchesInRange(
                from, to,
                amateurCompetitionIds, amateurTeamIds,
                object : DataSources.LocalMatchesDataSource.MatchesRangeCallback {

                // Cached matches are delivered whether or not isExpired is set.
                override fun onMatches(matches: Set<MatchDM>, isExpired: Boolean) {
                    cachedMatches = matches
                    callbacks.onMatches(cachedMatches)
                }

                // A local miss is not reported to the client; only the feeds below can send
                // onNoMatches.
                override fun onNoMatches() {
                    cachedMatches = emptySet()
                }
            })

            realTimeDS.watchMatchesInRange(from, to, object : DataSources.RealtimeMatchesDataSource.MatchesCallback {
                // A no-matches answer from a feed clears the realtime and local sources before the
                // client is told.
                override fun onNoMatches() {
                    realTimeDS.clear()
                    localDS.clear()
                    callbacks.onNoMatches()
                }

                override fun onMatches(matches: Set<MatchDM>) {
                    // A feed that comes back empty while nothing is cached reports no matches.
                    if (matches.isEmpty() && cachedMatches.isEmpty()) callbacks.onNoMatches()
                    // There is no return after onNoMatches, so the save and prune still run, e.g.
                    // an empty update with a cache of non-amateur matches A and B sends no
                    // callback but, per the comment below, deletes A and B.
                    localDS.saveMatches(matches)

                    // Drop cached non-amateur matches missing from the update
                    val matchesToDelete = cachedMatches.filter { it.isNotAmateur }
                    // Realtime only prunes non-amateur matches and remote only prunes amateur
                    // ones, so neither feed deletes matches of the other's kind.
                    val deletedMatches = matchesToDelete.minusBasedOnId(matches)
                    localDS.deleteMatches(deletedMatches)
                }
            })

            // Unlike the realtime watch, the remote fetch also receives the amateur competition
            // and team ids.
            remoteDS.fetchMatchesInRange(
                from, to,
                amateurCompetitionIds, amateurTeamIds,
                object : DataSources.RemoteMatchesDataSource.MatchesCallback {
                    override fun onNoMatches() {
                        realTimeDS.clear()
                        localDS.clear()
                        callbacks.onNoMatches()
                    }

                    override fun onMatches(matches: Set<MatchDM>) {
                        if (matches.isEmpty() && cachedMatches.isEmpty()) callbacks.onNoMatches()
                        localDS.saveMatches(matches)

                        // Drop cached amateur matches missing from the response
                        val matchesToDelete = cachedMatches.filter { it.isAmateur }
                        val deletedMatches = matchesToDelete.minusBasedOnId(matches)
                        localDS.deleteMatches(deletedMatches)
                    }
                })
        }
    }

    /**
     * Same cache-then-feeds flow as getMatchesBetweenDates, but it reports to a listener and uses
     * the by-date realtime watch and the with-details remote fetch; the same pruning split and
     * early-arrival behaviour apply.
     */
    override fun observeMatchesBetweenDates(
            from: Long,
            to: Long,
            listener: MatchesListener,
            amateurCompetitionIds: Set<Int>,
            amateurTeamIds: Set<Int>
    ) {
        var cachedMatches = setOf<MatchDM>()

        if (to < from ) {
            listener.onNoMatches()
        } else {
            localDS.getMatchesInRange(
                from, to,
                amateurCompetitionIds, amateurTeamIds,
                object : DataSources.LocalMatchesDataSource.MatchesRangeCallback {

                override fun onMatches(matches: Set<MatchDM>, isExpired: Boolean) {
                    cachedMatches = matches
                    listener.onMatches(cachedMatches)
                }

                override fun onNoMatches() {
                    cachedMatches = emptySet()
                }
            })

            realTimeDS.watchMatchesByDate(from, to, object : DataSources.RealtimeMatchesDataSource.MatchesRangeCallback {
                override fun onNoMatches() {
                    realTimeDS.clear()
                    localDS.clear()
                    listener.onNoMatches()
                }

                override fun onMatches(matches: Set<MatchDM>) {
                    if (matches.isEmpty() && cachedMatches.isEmpty()) listener.onNoMatches()
                    localDS.saveMatches(matches)

                    val matchesToDelete = cachedMatches.filter { it.isNotAmateur }
                    val deletedMatches = matchesToDelete.minusBasedOnId(matches)
                    localDS.deleteMatches(deletedMatches)
                }
            })

            remoteDS.fetchMatchesInRangeWithDetails(
                from, to,
                amateurCompetitionIds, amateurTeamIds,
                object : DataSources.RemoteMatchesDataSource.MatchesDetailsCallback {
                    override fun onNoMatches() {
                        realTimeDS.clear()
                        localDS.clear()
                        listener.onNoMatches()
                    }

                    override fun onMatches(matches: Set<MatchDM>) {
                        if (matches.isEmpty() && cachedMatches.isEmpty()) listener.onNoMatches()
                        localDS.saveMatches(matches)

                        val matchesToDelete = cachedMatches.filter { it.isAmateur }
                        val deletedMatches = matchesToDelete.minusBasedOnId(matches)
                        localDS.deleteMatches(deletedMatches)
                    }
                })
        }
    }

    /**
     * Empty ids report no matches at once; otherwise the local cache answers first, and remote is
     * asked when nothing is cached or the cached set is expired.
     */
    override fun getMatchesByIds(
            matchIds: Set<Int>,
            callbacks: MatchesCallback
    ) {
        if (matchIds.isEmpty()) {
            callbacks.onNoMatches()
        } else {
            localDS.getMatchesByIds(matchIds, object : DataSources.LocalMatchesDataSource.MatchesCallback {
                override fun onNoMatches() {
                    // Nothing is cached, so the remote call gets an empty cache to prune and may
                    // report a miss to the client.
                    loadMatchesByIdsFromRemote(matchIds, callbacks, setOf(), true)
                }

                override fun onMatches(matches: Set<MatchDM>, isExpired: Boolean) {
                    callbacks.onMatches(matches)

                    if (isExpired) {
                        // The client already has the stale set, so a remote miss stays silent, and
                        // the client may get onMatches twice: cached, then fresh.
                        loadMatchesByIdsFromRemote(matchIds, callbacks, matches, false)
                    }
                }

            })
        }
    }

    private fun loadMatchesByIdsFromRemote(
            ids: Set<Int>,
            callback: MatchesCallback,
            cachedMatches: Set<MatchDM>,
            notifyIfNoMatches: Boolean
    ) {
        // Never true when called from getMatchesByIds, which already handled empty ids.
        if (ids.isEmpty()) {
            callback.onNoMatches()
        } else {
            remoteDS.fetchMatchesByIds(ids, object : DataSources.RemoteMatchesDataSource.MatchesCallback {
                override fun onMatches(matches: Set<MatchDM>) {
                    // Fresh matches are saved, cached ones from the earlier local read are pruned
                    // against them, and only then is the client notified.
                    localDS.saveMatches(matches)

                    val deletedMatches = cachedMatches.minusBasedOnId(matches)
                    localDS.deleteMatches(deletedMatches)

                    callback.onMatches(matches)
                }

                override fun onNoMatches() {
                    if (notifyIfNoMatches) {
                        callback.onNoMatches()
                    }
                }
            })
        }
    }

    /**
     * Single-match form of the cache-then-remote pattern: a local miss fetches remotely and may
     * report onNoMatch, while an expired hit is shown first and then refreshed silently.
     */
    override fun getMatch(id: Int, callbacks: MatchesRepository.SingleMatchCallback) {
        localDS.getMatchById(id, object : DataSources.LocalMatchesDataSource.MatchCallback {
            override fun onNoMatch() {
                loadMatchFromRemote(id, callbacks, true)
            }

            override fun onMatch(match: MatchDM, isExpired: Boolean) {
                callbacks.onMatch(match)

                if (isExpired) {
                    loadMatchFromRemote(id, callbacks, false)
                }
            }
        })
    }

    /**
     * notifyIfNoMatch is false on the refresh path, so a remote miss does not follow a match
     * already shown.
     */
    private fun loadMatchFromRemote(id: Int, callback: MatchesRepository.SingleMatchCallback, notifyIfNoMatch: Boolean) {
        remoteDS.fetchMatchById(id, object : DataSources.RemoteMatchesDataSource.MatchCallback {
            override fun onNoMatch() {
                if(notifyIfNoMatch) {
                    callback.onNoMatch()
                }
            }

            override fun onMatch(match: MatchDM) {
                localDS.saveMatch(match)
                callback.onMatch(match)
            }
        })
    }

    /**
     * Remote only, with no local read; fetched matches are cached locally before being passed on.
     */
    override fun getMatchesForTeam(teamId: Int, callbacks: MatchesRepository.MatchesCallback) {
        remoteDS.fetchMatchesForTeam(teamId, object : DataSources.RemoteMatchesDataSource.MatchesCallback {
            override fun onNoMatches() {
                callbacks.onNoMatches()
            }

            override fun onMatches(matches: Set<MatchDM>) {
                localDS.saveMatches(matches)
                callbacks.onMatches(matches)
            }
        })
    }

    /**
     * Observes one match, choosing the realtime watch for non-amateur matches and remote detail
     * fetching for amateur ones; a cached copy is shown first.
     */
    override fun getMatchWithListener(id: Int, listener: MatchesRepository.SingleMatchListener) {
        localDS.getMatchById(id, object : DataSources.LocalMatchesDataSource.MatchCallback {
            override fun onNoMatch() {
                // On a local miss this one-off fetch only decides amateur status: its match is
                // neither saved nor sent to the listener, which gets data only from the
                // observation started next.
                remoteDS.fetchMatchById(id,
                    object : DataSources.RemoteMatchesDataSource.MatchCallback {
                        override fun onMatch(match: MatchDM) {
                            if (match.isNotAmateur) {
                                observeMatchFromRealTime(id, listener)
                            } else {
                                observeMatchFromRemote(id, listener)
                            }
                        }

                        override fun onNoMatch() {
                            listener.onNoMatch()
                        }
                    })
            }

            override fun onMatch(match: MatchDM, isExpired: Boolean) {
                listener.onMatch(match)

                if (match.isNotAmateur) {
                    observeMatchFromRealTime(id, listener)
                } else {
                    observeMatchFromRemote(id, listener)
                }
            }
        })
    }

    private fun observeMatchFromRealTime(id: Int, listener: MatchesRepository.SingleMatchListener) {
        realTimeDS.watchMatchById(id, object : DataSources.RealtimeMatchesDataSource.MatchCallback {
            override fun onNoMatch() {
                // The realtime source is cleared before the listener learns the match is gone; the
                // local cache is left unchanged.
                realTimeDS.clear()
                listener.onNoMatch()
            }

            override fun onMatch(match: MatchDM) {
                localDS.saveMatch(match)
                listener.onMatch(match)
            }
        })
    }

    /**
     * Amateur matches come from remote detail fetches; as on the realtime path, each match is
     * saved locally before the listener sees it.
     */
    private fun observeMatchFromRemote(id: Int, listener: MatchesRepository.SingleMatchListener) {
        remoteDS.fetchMatchDetails(id, object : DataSources.RemoteMatchesDataSource.MatchDetailsCallback {
            override fun onNoMatch() {
                listener.onNoMatch()
            }

            override fun onMatch(match: MatchDM) {
                localDS.saveMatch(match)
                listener.onMatch(match)
            }
        })
    }

    /**
     * Remote only; results for the competition and season are cached locally, then passed on.
     */
    override fun getMatchesForCompetition(competitionId: Int, seasonId: Int, callbacks: MatchesCallback) {
        remoteDS.fetchMatchesForCompetition(competitionId, seasonId, object : DataSources.RemoteMatchesDataSource.MatchesCallback {
            override fun onNoMatches() {
                callbacks.onNoMatches()
            }

            override fun onMatches(matches: Set<MatchDM>) {
                localDS.saveMatches(matches)
                callbacks.onMatches(matches)
            }
        })
    }

    /**
     * Remote only, and unlike the other remote-only queries, results go to the caller without
     * being saved locally.
     */
    override fun getMatchesWithWinnerForTeam(teamId: Int, callbacks: MatchesCallback) {
        remoteDS.fetchMatchesWithWinnerForTeam(teamId, object : DataSources.RemoteMatchesDataSource.MatchesCallback {
            override fun onNoMatches() {
                callbacks.onNoMatches()
            }

            override fun onMatches(matches: Set<MatchDM>) {
                callbacks.onMatches(matches)
            }

        })
    }

    /**
     * Clears all three sources in order: remote, then realtime, then local.
     */
    override fun clear() {
        remoteDS.clear()
        realTimeDS.clear()
        localDS.clear()
    }

}
