/*
 * Dagger module that builds the match timeline's loader and presenter. createCoordinator wraps the
 * five repositories, a main-thread Handler and a background Executor into a TimelineLoader.
 * createPresenter takes that loader as its coordinator, reads the match id from the fragment's
 * arguments, and passes both to MatchTimelinePresenter with the analytics interactor and
 * navigator. The presenter needs the loader, so Dagger resolves createCoordinator first.
 */
package com.daltelin.match.timeline.view

import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.matchevents.data.coordination.MatchEventsRepository
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.utils.common.android.ExtrasReader
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
abstract class MatchTimelineFactory {
    companion object Factory {
        @JvmStatic
        @Provides
        fun createCoordinator(matchesRepository: MatchesRepository,
                              matchEventsRepository: MatchEventsRepository,
                              playerProfilesRepository: PlayerProfileRepository,
                              teamsRepository: TeamsRepository,
                              organizationsRepository: OrganizationsRepository,
                              mainThreadHandler: Handler,
                              backgroundExecutor: Executor): TimelineContract.Loader {
            return TimelineLoader(matchesRepository, matchEventsRepository, playerProfilesRepository, teamsRepository, organizationsRepository, mainThreadHandler, backgroundExecutor)
        }

        @JvmStatic
        @Provides
        fun createPresenter(view: TimelineContract.View,
                            coordinator: TimelineContract.Loader,
                            analytics: ContributionsSheetInteractor,
                            navigator: Navigator): TimelineContract.Presenter {
            // The view must be a MatchTimelineFragment, or the cast throws ClassCastException. The
            // "matchId" key must match the one written by MatchTimelineFragment.newInstance, and
            // -1 is given as the fallback value.
            val matchId = ExtrasReader.getIntArgument("matchId", view as MatchTimelineFragment, -1)
            return MatchTimelinePresenter(matchId, view, coordinator, analytics, navigator)
        }
    }
}
