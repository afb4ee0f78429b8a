/*
 * Uses the local follow store as what listeners observe and treats the remote store as something
 * to sync with. Each read registers an adapter on local changes and then may pull from the remote,
 * and each write changes local data first and then may push the whole local state. The adapters
 * reshape each local FollowsDM change into one of the three repository listener forms.
 * pullFromRemote reconciles the two sides and pushToRemote uploads local state. Both do nothing
 * when requestId is -1, and both cancel pending remote requests before starting.
 */
package com.daltelin.follows.datasourceproviders

import com.daltelin.follows.datasources.FollowsDataSource
import com.daltelin.follows.logging.FollowsLogger
import com.daltelin.model.FollowsDM
import com.daltelin.model.isDifferentFrom
import com.daltelin.model.merge

internal class FollowsRepositoryImpl(
        private val localDataSource: FollowsDataSource.LocalFollowsSource,
        private val remoteDataSource: FollowsDataSource.RemoteFollowsSource,
        private val logger: FollowsLogger
) : FollowsRepository {

    // region Follows read

    override fun subscribe(listener: FollowsRepository.FollowsListener, requestId: Int) {
        // The listener is registered before the pull, so a local update made by the pull's
        // followAll can reach this listener.
        localDataSource.observeFollows(FollowsListenerAdapter(listener))
        pullFromRemote(requestId)
    }

    /**
     * Forwards every local change unchanged as a full FollowsDM.
     */
    class FollowsListenerAdapter(
        private val listener: FollowsRepository.FollowsListener
    ) : FollowsDataSource.LocalFollowsSource.LocalFollowsListener {
        override fun onFollowsChanged(follows: FollowsDM) {
            listener.onFollowsLoaded(follows)
        }
    }

    override fun subscribeToCompetitions(listener: FollowsRepository.IdsListener, requestId: Int) {
        localDataSource.observeFollows(CompetitionIdsAdapter(listener))
        pullFromRemote(requestId)
    }

    /**
     * On every local change, passes on only the competition ids. The team and player adapters
     * below do the same for their own sets.
     */
    class CompetitionIdsAdapter(
        private val listener: FollowsRepository.IdsListener
    ) : FollowsDataSource.LocalFollowsSource.LocalFollowsListener {
        override fun onFollowsChanged(follows: FollowsDM) {
            listener.onIdsLoaded(follows.competitionIds)
        }
    }

    override fun subscribeToTeams(listener: FollowsRepository.IdsListener, requestId: Int) {
        localDataSource.observeFollows(TeamIdsAdapter(listener))
        pullFromRemote(requestId)
    }

    class TeamIdsAdapter(
        private val listener: FollowsRepository.IdsListener
    ) : FollowsDataSource.LocalFollowsSource.LocalFollowsListener {
        override fun onFollowsChanged(follows: FollowsDM) {
            listener.onIdsLoaded(follows.teamIds)
        }
    }

    override fun subscribeToPlayers(listener: FollowsRepository.IdsListener, requestId: Int) {
        localDataSource.observeFollows(PlayerIdsAdapter(listener))
        pullFromRemote(requestId)
    }

    class PlayerIdsAdapter(
        private val listener: FollowsRepository.IdsListener
    ) : FollowsDataSource.LocalFollowsSource.LocalFollowsListener {
        override fun onFollowsChanged(follows: FollowsDM) {
            listener.onIdsLoaded(follows.playerIds)
        }
    }

    // endregion

    // region Follow state

    override fun isFollowingCompetition(competitionId: Int, listener: FollowsRepository.FollowStateListener, requestId: Int) {
        localDataSource.observeFollows(CompetitionFollowedAdapter(competitionId, listener))
        pullFromRemote(requestId)
    }

    /**
     * This answers on every local change, not once, so the listener can be called many times and
     * can flip. For example, with competitionId 7 followed and then unfollowed, onFollowed is
     * called and then onNotFollowed.
     */
    class CompetitionFollowedAdapter(
        private val competitionId: Int,
        private val listener: FollowsRepository.FollowStateListener
    ) : FollowsDataSource.LocalFollowsSource.LocalFollowsListener {
        override fun onFollowsChanged(follows: FollowsDM) {
            if (follows.containsCompetitionId(competitionId)) {
                listener.onFollowed()
            } else {
                listener.onNotFollowed()
            }
        }
    }

    override fun isFollowingTeam(teamId: Int, listener: FollowsRepository.FollowStateListener, requestId: Int) {
        localDataSource.observeFollows(TeamFollowedAdapter(teamId, listener))
        pullFromRemote(requestId)
    }

    class TeamFollowedAdapter(
        private val teamId: Int,
        private val listener: FollowsRepository.FollowStateListener
    ) : FollowsDataSource.LocalFollowsSource.LocalFollowsListener {
        override fun onFollowsChanged(follows: FollowsDM) {
            if (follows.containsTeamId(teamId)) {
                listener.onFollowed()
            } else {
                listener.onNotFollowed()
            }
        }
    }

    override fun isFollowingPlayer(playerId: Int, listener: FollowsRepository.FollowStateListener, requestId: Int) {
        localDataSource.observeFollows(PlayerFollowedAdapter(playerId, listener))
        pullFromRemote(requestId)
    }

    class PlayerFollowedAdapter(
        private val playerId: Int,
        private val listener: FollowsRepository.FollowStateListener
    ) : FollowsDataSource.LocalFollowsSource.LocalFollowsListener {
        override fun onFollowsChanged(follows: FollowsDM) {
            if (follows.containsPlayerId(playerId)) {
                listener.onFollowed()
            } else {
                listener.onNotFollowed()
            }
        }
    }

    // endregion

    // region Follows write

    override fun followCompetition(competitionId: Int, requestId: Int) {
        // The local write must happen before the push, because pushToRemote reloads local state
        // and uploads all of it. In the other order, the remote would get the set without this
        // change.
        localDataSource.followCompetition(competitionId)
        pushToRemote(requestId)
    }

    override fun unfollowCompetition(competitionId: Int, requestId: Int) {
        localDataSource.unfollowCompetition(competitionId)
        pushToRemote(requestId)
    }

    override fun followTeam(teamId: Int, requestId: Int) {
        localDataSource.followTeam(teamId)
        pushToRemote(requestId)
    }

    override fun unfollowTeam(teamId: Int, requestId: Int) {
        localDataSource.unfollowTeam(teamId)
        pushToRemote(requestId)
    }

    override fun followPlayer(playerId: Int, requestId: Int) {
        localDataSource.followPlayer(playerId)
        pushToRemote(requestId)
    }

    override fun unfollowPlayer(playerId: Int, requestId: Int) {
        localDataSource.unfollowPlayer(playerId)
        pushToRemote(requestId)
    }

    /**
     * Removes all three id sets in one local call, followed by a single push instead of one per
     * id.
     */
    override fun unfollow(competitionIds: Set<Int>, teamIds: Set<Int>, playerIds: Set<Int>, requestId: Int) {
        localDataSource.unfollowAll(competitionIds, teamIds, playerIds)
        pushToRemote(requestId)
    }

    // endregion

    // region Data management

    override fun clear() {
        // Only local observation stops here. Remote requests and stored follows are left as they
        // are.
        localDataSource.stopObserving()
    }

    private fun pullFromRemote(callingRequestId: Int) {
        // Fetches remote follows first, then loads local ones inside that callback, so both
        // snapshots are on hand when deciding how to reconcile.
        if (callingRequestId != -1) { //-1 skips syncing with the remote source
            remoteDataSource.cancelRequests()

            remoteDataSource.fetchFollows(object :
                    FollowsDataSource.FollowsResultCallback {
                override fun onFollowsReady(remoteFollows: FollowsDM) {
                    localDataSource.loadFollows(object : FollowsDataSource.FollowsResultCallback {
                        override fun onFollowsReady(localFollows: FollowsDM) {
                            // Four cases. If both sides are non-empty, they merge only when they
                            // differ, and equal sets cause no writes. If only local has ids, they
                            // are uploaded. If only remote has ids, they are copied down. If both
                            // are empty, nothing happens.
                            if (localFollows.isNotEmpty && remoteFollows.isNotEmpty) {
                                if (localFollows.isDifferentFrom(remoteFollows)) {
                                    logger.logMergingLocalWithRemote(
                                            localFollows.competitionIds.size,
                                            localFollows.teamIds.size,
                                            localFollows.playerIds.size,
                                            remoteFollows.competitionIds.size,
                                            remoteFollows.teamIds.size,
                                            remoteFollows.playerIds.size
                                    )
                                    // The merged sets are written locally and then pushed, so both
                                    // stores end up holding the merged result.
                                    val merged = localFollows.merge(remoteFollows)
                                    localDataSource.followAll(merged.competitionIds, merged.teamIds, merged.playerIds)
                                    // callingRequestId is known not to be -1 here, so the push
                                    // always runs. It reloads local state, which now includes the
                                    // merge.
                                    pushToRemote(callingRequestId)
                                }

                            } else if (localFollows.isNotEmpty) {
                                pushToRemote(callingRequestId)
                            } else if (remoteFollows.isNotEmpty) {
                                // The remote sizes are logged before the copy, since local is
                                // known to be empty at this point.
                                logger.logCopyingRemoteToLocal(
                                        remoteFollows.competitionIds.size,
                                        remoteFollows.teamIds.size,
                                        remoteFollows.playerIds.size
                                )
                                // No push follows, because the remote already holds exactly these
                                // ids.
                                localDataSource.followAll(
                                        remoteFollows.competitionIds,
                                        remoteFollows.teamIds,
                                        remoteFollows.playerIds
                                )
                            }
                        }
                    })
                }
            })
        }
    }

    /**
     * Uploads the full current local state rather than a diff. It reads the state back through
     * loadFollows after any write, so the upload reflects the latest local sets. The three sets
     * are tagged with the calling requestId.
     */
    private fun pushToRemote(callingRequestId: Int) {
        if (callingRequestId != -1) { //-1 skips syncing with the remote source
            remoteDataSource.cancelRequests()
            localDataSource.loadFollows(object :
                    FollowsDataSource.FollowsResultCallback {
                override fun onFollowsReady(follows: FollowsDM) {
                    logger.logSyncingWithRemote(follows.competitionIds.size, follows.teamIds.size, follows.playerIds.size)
                    remoteDataSource.saveFollows(
                            follows.competitionIds,
                            follows.teamIds,
                            follows.playerIds,
                            callingRequestId
                    )
                }
            })
        }
    }

    // endregion

}
