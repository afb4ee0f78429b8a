/*
 * Dagger providers for the squad screen. The presenter is built from the view, a coordinator and a
 * navigator, and the coordinator is built from two repositories, a main-thread handler and a
 * background executor.
 */
package com.daltelin.team.squad.view

import android.os.Handler
import com.daltelin.di.Navigator
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.subregions.data.di.SubRegionRepository
import com.daltelin.utils.common.android.ExtrasReader
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
abstract class TeamSquadModule {

    @Module
    companion object Providers {

        @JvmStatic
        @Provides
        fun providesPresenter(
            view: TeamSquadContract.View,
            coordinator: TeamSquadContract.Coordinator,
            navigator: Navigator
        ): TeamSquadContract.Presenter {
            // The view is cast to TeamSquadFragment because the team id comes from that fragment's
            // arguments, so any other View implementation fails here. A missing argument gives -1.
            return TeamSquadPresenter(ExtrasReader.getIntArgument("teamId", view as TeamSquadFragment, -1), view, coordinator, navigator)
        }

        @JvmStatic
        @Provides
        fun providesCoordinator(
            playerProfilesRepository: PlayerProfileRepository,
            subRegionsRepository: SubRegionRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor
        ): TeamSquadContract.Coordinator {
            return TeamSquadCoordinator(
                playerProfilesRepository,
                subRegionsRepository,
                mainThreadHandler,
                backgroundExecutor
            )
        }
    }
}
