package com.daltelin.followsfacade

import com.daltelin.model.FollowsDM

/**
 * Entry point for reading and changing follows. The default implementation runs each call with the
 * logged-in user's id when one is found, and without a user id otherwise.
 */
interface FollowsFacade {

    /**
     * Listener for loaded follows.
     */
    interface FollowsListener {

        fun onFollows(follows: FollowsDM)
    }

    /**
     * Listener that receives a set of followed ids.
     */
    interface IdsListener {

        fun onIds(ids:Set<Int>)
    }

    /**
     * Listener for various load events
     */
    interface LoadListener {

        /**
         * In the default implementation onSuccess means the item is followed and onFailure means
         * it is not.
         */
        fun onSuccess()

        fun onFailure()
    }

    /**
     * Load a [FollowsDM] from the [FollowsRepository].
     *
     * @param listener The listener that is notified of the data that has been retrieved.
     */
    fun loadFollows(listener: FollowsListener)

    /**
     * Load the IDs of followed competitions.
     */
    fun loadFollowIds(listener: IdsListener)

    /**
     * Load a set of followed IDs; the default implementation takes them from the players
     * subscription.
     */
    fun loadFollowingIds(listener:IdsListener)

    /**
     * Load the IDs of followed teams.
     */
    fun loadFollowedIds(listener: IdsListener)

    /**
     * Passes the [competitionIds], [teamIds] and [playerIds] to the [FollowsRepository] in one call.
     */
    fun loadFollowsFor(competitionIds:Set<Int>, teamIds: Set<Int>, playerIds:Set<Int>)

    fun followWithListener(id:Int, listener:LoadListener)

    fun unfollowWithListener(id:Int, listener:LoadListener)

    fun follow(id:Int)

    fun unfollow(id:Int)

    fun toggleFollowWithListener(id:Int, listener:LoadListener)

    fun toggleFollow(id:Int)

    fun markFollowed(id: Int)

    fun removeFollowed(id:Int)

    fun refreshFollow(id: Int)

    /**
     * Clears the contained [FollowsRepository] and refreshes the current user.
     */
    fun clear()
}
