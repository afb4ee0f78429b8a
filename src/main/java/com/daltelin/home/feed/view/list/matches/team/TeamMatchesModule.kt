/*
 * Dagger module for the team-matches scope. It exposes the TeamMatchesView passed in as both the
 * contract View and the Context source, and builds the presenter and coordinator on top of it.
 * Every binding is scoped, so one component instance shares a single presenter and coordinator.
 */
package com.daltelin.home.feed.view.list.matches.team

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.teams.data.repository.TeamsRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
internal class TeamMatchesModule(private val matchView: TeamMatchesView) {

    @Provides
    @TeamMatchesScope
    fun provideView(): TeamMatchesContract.View {
        return matchView
    }

    @Provides
    @TeamMatchesScope
    fun provideContext(): Context {
        return matchView.context
    }

    @Provides
    @TeamMatchesScope
    fun providePresenter(view: TeamMatchesContract.View,
                         coordinator: TeamMatchesContract.Coordinator,
                         analyticsTracker: ContributionsSheetInteractor): TeamMatchesContract.Presenter {
        // The cast throws ClassCastException if the view's context is not a LifecycleOwner, and it
        // happens when the presenter is first provided.
        val lifecycleOwner = matchView.context as LifecycleOwner
        return TeamMatchesPresenter(view, lifecycleOwner, coordinator, analyticsTracker)
    }

    @Provides
    @TeamMatchesScope
    fun provideCoordinator(teamsRepository: TeamsRepository,
                           mainThreadHandler: Handler,
                           backgroundExecutor: Executor): TeamMatchesContract.Coordinator {
        return TeamMatchesCoordinatorImpl(teamsRepository, mainThreadHandler, backgroundExecutor)
    }
}
