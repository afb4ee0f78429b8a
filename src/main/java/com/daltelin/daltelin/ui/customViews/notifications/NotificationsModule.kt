/*
 * Builds the notification subcomponent's graph from the view it was created with: the view's
 * Context, a presenter that renders into that same view, and a coordinator wired to four
 * repositories plus a @UIThread Handler and a @Background Executor from the parent graph.
 */
package com.daltelin.daltelin.ui.customViews.notifications

import android.content.Context
import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsContract.NotificationsCoordinator
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsContract.NotificationsSubscription
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
class NotificationsModule(private val notificationsView: NotificationsView) {

    @Provides fun provideContext(): Context = notificationsView.context
    /**
     * Scoped to NotificationsSessionScope, so one component instance keeps a single presenter; the
     * view also serves as the presenter's NotificationsRenderer.
     */
    @Provides @NotificationsSessionScope fun providePresenter(coordinator: NotificationsCoordinator, analytics: ContributionsSheetInteractor): NotificationsSubscription = NotificationsPresenter(notificationsView, coordinator, analytics)
    /**
     * Also session-scoped, so everything in this component shares one coordinator.
     */
    @Provides @NotificationsSessionScope fun provideCoordinator(competitionsRepository: CompetitionsRepository, teamsRepository: TeamsRepository, matchesRepository: MatchesRepository, organizationsRepository: OrganizationsRepository, @UIThread mainThreadHandler: Handler, @Background backgroundExecutor: Executor): NotificationsCoordinator = NotificationsCoordinatorImpl(competitionsRepository, teamsRepository, matchesRepository, organizationsRepository, mainThreadHandler, backgroundExecutor)
}
