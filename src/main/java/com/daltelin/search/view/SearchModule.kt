/*
 * Exposes static factory functions that build the search coordinator and presenter from their
 * collaborators. The class is abstract and its factories live in the companion, so it is used
 * without an instance. @JvmStatic makes each factory callable from Java as a plain static method
 * on SearchModule. The coordinator factory returns the SearchContract.Coordinator interface, which
 * a caller can pass on to the presenter factory.
 */
package com.daltelin.search.view

import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.di.Navigator
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.search.data.repositories.SearchRepository
import com.daltelin.subregions.data.di.SubRegionRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

abstract class SearchModule {

    companion object {

        /**
         * Forwards its nine arguments in constructor order to SearchCoordinator. Swapping two
         * arguments of the same type, such as two repositories that share an interface, would
         * compile only if the types line up, so the order here must match the constructor.
         */
        @JvmStatic
        fun createCoordinator(searchRepository: SearchRepository,
                              competitionsRepository: CompetitionsRepository,
                              teamsRepository: TeamsRepository,
                              playerProfilesRepository: PlayerProfileRepository,
                              organizationsRepository: OrganizationsRepository,
                              subRegionsRepository: SubRegionRepository,
                              followsCurrentUserRepository: FollowsFacade,
                              mainThreadHandler: Handler,
                              backgroundExecutor: Executor): SearchContract.Coordinator {
            return SearchCoordinator(searchRepository, competitionsRepository, teamsRepository,
                    playerProfilesRepository, organizationsRepository, subRegionsRepository,
                    followsCurrentUserRepository, mainThreadHandler, backgroundExecutor)
        }

        /**
         * The coordinator is taken as the SearchContract.Coordinator interface, so any
         * implementation can be supplied, not only the one built above.
         */
        @JvmStatic
        fun createPresenter(view: SearchContract.View,
                            coordinator: SearchContract.Coordinator,
                            navigator: Navigator,
                            analytics: ContributionsSheetInteractor): SearchContract.Presenter {
            return SearchPresenter(view, coordinator, navigator, analytics)
        }
    }

}
