/*
 * Builds FollowsFacade instances backed by DefaultFollowsFacade; @JvmStatic lets Java callers call
 * create directly, without INSTANCE.
 */
package com.daltelin.followsfacade

import com.daltelin.currentuser.di.CurrentUserRepository
import com.daltelin.follows.datasourceproviders.FollowsRepository

object FollowsFacadeFactory {

    @JvmStatic
    fun create(followsRepository: FollowsRepository,currentUserRepository: CurrentUserRepository): FollowsFacade {
        return DefaultFollowsFacade(followsRepository, currentUserRepository)
    }
}
