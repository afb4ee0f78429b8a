/*
 * Routes each FollowsFacade call to a FollowsRepository, attaching the signed-in user's id when
 * one can be fetched. Every public method except clear first asks CurrentUserRepository whether
 * someone is logged in. If so, it fetches the id and calls the repository overload that takes it.
 * Otherwise, or when fetchUserId reports no user, it calls the overload without an id.
 * Listener-based methods wrap the caller's listener in a private adapter that turns repository
 * callbacks into facade callbacks, and they clear the repository before each subscription or
 * query.
 */
package com.daltelin.followsfacade

import com.daltelin.currentuser.di.CurrentUserRepository
import com.daltelin.follows.datasourceproviders.FollowsRepository
import com.daltelin.model.FollowsDM

/**
 * Default implementation of [FollowsFacade].
 */
class DefaultFollowsFacade(private val followsRepository: FollowsRepository,
                           private val currentUserRepository: CurrentUserRepository) : FollowsFacade {

    /**
     * Passes each loaded FollowsDM unchanged to the facade listener; only subscribeFollows creates
     * it.
     */
    private class FollowsListenerAdapter(val listener : FollowsFacade.FollowsListener): FollowsRepository.FollowsListener{
        override fun onFollowsLoaded(follows: FollowsDM) {
            listener.onFollows(follows)
        }
    }

    /**
     * Maps onFollowed to onSuccess and onNotFollowed to onFailure, so onFailure here means "not
     * followed" rather than an error; used only for competition follow-state queries.
     */
    private class LoadListenerAdapter(val listener: FollowsFacade.LoadListener): FollowsRepository.FollowStateListener{
        override fun onFollowed() {
            listener.onSuccess()
        }

        override fun onNotFollowed() {
            listener.onFailure()
        }
    }

    /**
     * Same mapping as LoadListenerAdapter, but used only by loadTeamFollowState.
     */
    private class LoadListenerAdapterB(val listener: FollowsFacade.LoadListener): FollowsRepository.FollowStateListener{
        override fun onFollowed() {
            listener.onSuccess()
        }

        override fun onNotFollowed() {
            listener.onFailure()
        }
    }

    /**
     * Same mapping as LoadListenerAdapter, but used only by loadPlayerFollowState.
     */
    private class LoadListenerAdapterC(val listener: FollowsFacade.LoadListener): FollowsRepository.FollowStateListener{
        override fun onFollowed() {
            listener.onSuccess()
        }

        override fun onNotFollowed() {
            listener.onFailure()
        }
    }

    /**
     * Forwards the id set as-is; used only for competition ids in subscribeFollowIds.
     */
    private class IdsListenerAdapter(val listener: FollowsFacade.IdsListener): FollowsRepository.IdsListener{
        override fun onIdsLoaded(ids: Set<Int>) {
            listener.onIds(ids)
        }
    }

    /**
     * Forwards the id set as-is; used only for player ids in subscribeFollowingIds.
     */
    private class IdsListenerAdapterB(val listener: FollowsFacade.IdsListener): FollowsRepository.IdsListener{
        override fun onIdsLoaded(ids: Set<Int>) {
            listener.onIds(ids)
        }
    }

    /**
     * Forwards the id set as-is; used only for team ids in subscribeFollowedIds.
     */
    private class IdsListenerAdapterC(val listener: FollowsFacade.IdsListener): FollowsRepository.IdsListener{
        override fun onIdsLoaded(ids: Set<Int>) {
            listener.onIds(ids)
        }
    }




    /**
     * Takes one of three paths: logged in with an id, logged in but onNoUser, or logged out. Each
     * path ends in subscribeFollows, so the listener is subscribed in every case; only whether a
     * user id is passed differs.
     */
    override fun loadFollows(listener: FollowsFacade.FollowsListener) {
        if(currentUserRepository.isLoggedIn()){
            // The subscription happens inside the callback, so it happens only once fetchUserId
            // calls back, whenever that is.
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId: Int) {
                    subscribeFollows(listener, userId)
                }

                override fun onNoUser() {
                    subscribeFollows(listener)
                }

            })
        }else{
            subscribeFollows(listener)
        }
    }

    /**
     * The default -1 marks "no user id". For example, userId 42 leads to subscribe(adapter, 42),
     * while onNoUser leads to subscribe(adapter). A fetched id that is itself -1 takes the no-id
     * path too.
     */
    private fun subscribeFollows(listener: FollowsFacade.FollowsListener, id:Int = -1){
        val listenerAdapter = FollowsListenerAdapter(listener)
        // Clearing runs before the subscribe call, so whatever clear() resets cannot undo the
        // subscription made just after it.
        followsRepository.clear()
        if(id != -1) {
            followsRepository.subscribe(listenerAdapter, id)
        }else{
            followsRepository.subscribe(listenerAdapter)
        }
    }

    /**
     * Reaches subscribeToCompetitions, using the same logged-in, no-user and logged-out split as
     * loadFollows.
     */
    override fun loadFollowIds(listener: FollowsFacade.IdsListener){
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId: Int) {
                    subscribeFollowIds(listener, userId)
                }
                override fun onNoUser() {
                    subscribeFollowIds(listener)
                }
            })
        }else{
            subscribeFollowIds(listener)
        }
    }

    private fun subscribeFollowIds(listener : FollowsFacade.IdsListener, id: Int= -1){
        val listenerAdapter = IdsListenerAdapter(listener)
        followsRepository.clear()
        if(id != -1){
            followsRepository.subscribeToCompetitions(listenerAdapter, id)
        }else{
            followsRepository.subscribeToCompetitions(listenerAdapter)
        }
    }

    /**
     * Despite the name, this reaches subscribeToTeams, with IdsListenerAdapterC as the wrapper.
     */
    override fun loadFollowedIds(listener:FollowsFacade.IdsListener){
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId: Int) {
                    subscribeFollowedIds(listener, userId)
                }
                override fun onNoUser() {
                    subscribeFollowedIds(listener)
                }
            })
        }else{
            subscribeFollowedIds(listener)
        }
    }

    private fun subscribeFollowedIds(listener : FollowsFacade.IdsListener, id : Int = -1){
        val listenerAdapter = IdsListenerAdapterC(listener)
        followsRepository.clear()
        if(id != -1){
            followsRepository.subscribeToTeams(listenerAdapter, id)
        }else {
            followsRepository.subscribeToTeams(listenerAdapter)
        }
    }

    /**
     * Reaches subscribeToPlayers, with IdsListenerAdapterB as the wrapper.
     */
    override fun loadFollowingIds(listener: FollowsFacade.IdsListener){
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId: Int) {
                    subscribeFollowingIds(listener, userId)
                }
                override fun onNoUser() {
                    subscribeFollowingIds(listener)
                }
            })
        }else{
            subscribeFollowingIds(listener)
        }
    }

    private fun subscribeFollowingIds(listener : FollowsFacade.IdsListener, id: Int = -1){
        val listenerAdapter = IdsListenerAdapterB(listener)
        followsRepository.clear()
        if(id != -1){
            followsRepository.subscribeToPlayers(listenerAdapter, id)
        }else{
            followsRepository.subscribeToPlayers(listenerAdapter)
        }

    }

    /**
     * Changes no follow state itself; it asks isFollowingCompetition whether the competition with
     * this id is followed and reports the answer through the listener.
     */
    override fun followWithListener(id:Int, listener:FollowsFacade.LoadListener) {
       if(currentUserRepository.isLoggedIn()){
           currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
               override fun onUserId(userId:Int) {
                   loadCompetitionFollowState(listener, id, userId)
               }
               override fun onNoUser() {
                   loadCompetitionFollowState(listener, id)
               }
           })
       }else{
           loadCompetitionFollowState(listener,id)
       }

    }

    /**
     * Both branches pass userId itself, so the repository receives -1 when no user id was fetched.
     */
    private fun loadCompetitionFollowState(listener : FollowsFacade.LoadListener, id: Int, userId:Int= -1){
        val listenerAdapter = LoadListenerAdapter(listener)
        followsRepository.clear()
        if(userId != -1){
            followsRepository.isFollowingCompetition(id, listenerAdapter, userId)
        }else{
            followsRepository.isFollowingCompetition(id, listenerAdapter, userId)
        }
    }

    /**
     * Changes no follow state itself; it queries isFollowingPlayer for this id and reports the
     * answer through the listener.
     */
    override fun unfollowWithListener(id: Int, listener: FollowsFacade.LoadListener) {
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId: Int) {
                    loadPlayerFollowState(listener, id, userId)
                }
                override fun onNoUser() {
                    loadPlayerFollowState(listener, id)
                }
            })
        }else{
            loadPlayerFollowState(listener, id)
        }
    }

    /**
     * As in loadCompetitionFollowState, -1 is passed straight through when there is no user id.
     */
    private fun loadPlayerFollowState(listener: FollowsFacade.LoadListener, id: Int, userId:Int=-1) {
        val listenerAdapter = LoadListenerAdapterC(listener)
        followsRepository.clear()
        if(userId != -1){
            followsRepository.isFollowingPlayer(id, listenerAdapter, userId)
        }else{
            followsRepository.isFollowingPlayer(id, listenerAdapter, userId)
        }
    }

    /**
     * Changes no follow state itself; it queries isFollowingTeam for this id and reports the
     * answer through the listener.
     */
    override fun toggleFollowWithListener(id: Int, listener: FollowsFacade.LoadListener) {
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId: Int) {
                    loadTeamFollowState(listener, id, userId)
                }
                override fun onNoUser() {
                    loadTeamFollowState(listener, id)
                }
            })
        }else{
            loadTeamFollowState(listener, id)
        }
    }

    private fun loadTeamFollowState(listener: FollowsFacade.LoadListener, id: Int,userId:Int=-1) {
        val listenerAdapter = LoadListenerAdapterB(listener)
        followsRepository.clear()
        if(userId != -1){
            followsRepository.isFollowingTeam(id, listenerAdapter, userId)
        }else{
            followsRepository.isFollowingTeam(id, listenerAdapter, userId)
        }
    }


    /**
     * Hands all three id sets to followsRepository.unfollow in one call, adding the user id when
     * one is fetched. It takes no listener, so the caller gets no result.
     */
    override fun loadFollowsFor(competitionIds:Set<Int>, teamIds:Set<Int>, playerIds:Set<Int>) {
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId:Int) {
                    followsRepository.unfollow(competitionIds, teamIds, playerIds, userId)
                }
                override fun onNoUser() {
                    followsRepository.unfollow(competitionIds, teamIds, playerIds)
                }
            })
        }else{
            followsRepository.unfollow(competitionIds, teamIds, playerIds)
        }
    }

    /**
     * Calls followCompetition for this id, with no listener, so callers learn of no outcome.
     */
    override fun follow(id: Int) {
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId:Int) {
                    followsRepository.followCompetition(id, userId)
                }
                override fun onNoUser() {
                    followsRepository.followCompetition(id)
                }
            })
        }else{
            followsRepository.followCompetition(id)
        }
    }

    /**
     * Calls unfollowCompetition for this id.
     */
    override fun unfollow(id: Int) {
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId:Int) {
                    followsRepository.unfollowCompetition(id, userId)
                }
                override fun onNoUser() {
                    followsRepository.unfollowCompetition(id)
                }
            })
        }else{
            followsRepository.unfollowCompetition(id)
        }
    }

    /**
     * Always calls followTeam; it reads no current state first, so repeated calls all request a
     * follow.
     */
    override fun toggleFollow(id: Int) {
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId:Int) {
                    followsRepository.followTeam(id, userId)
                }
                override fun onNoUser() {
                    followsRepository.followTeam(id)
                }
            })
        }else{
            followsRepository.followTeam(id)
        }
    }

    /**
     * Calls unfollowTeam for this id.
     */
    override fun markFollowed(id: Int) {
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId:Int) {
                    followsRepository.unfollowTeam(id, userId)
                }
                override fun onNoUser() {
                    followsRepository.unfollowTeam(id)
                }
            })
        }else{
            followsRepository.unfollowTeam(id)
        }
    }

    /**
     * Calls followPlayer for this id.
     */
    override fun removeFollowed(id: Int) {
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId:Int) {
                    followsRepository.followPlayer(id, userId)
                }
                override fun onNoUser() {
                    followsRepository.followPlayer(id)
                }
            })
        }else{
            followsRepository.followPlayer(id)
        }
    }

    /**
     * Calls unfollowPlayer for this id.
     */
    override fun refreshFollow(id: Int) {
        if(currentUserRepository.isLoggedIn()){
            currentUserRepository.fetchUserId(object : CurrentUserRepository.UserIdCallback{
                override fun onUserId(userId:Int) {
                    followsRepository.unfollowPlayer(id, userId)
                }
                override fun onNoUser() {
                    followsRepository.unfollowPlayer(id)
                }
            })
        }else{
            followsRepository.unfollowPlayer(id)
        }
    }

    /**
     * Clears the follows repository first, then asks the current-user repository to refresh the
     * user.
     */
    override fun clear() {
        followsRepository.clear()
        currentUserRepository.refreshUser()
    }
}
