package com.daltelin.daltelin.ui.matchDetails

import com.daltelin.daltelin.di.AppComponent
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.di.RepositoryComponent
import dagger.android.DaggerApplication

/**
 * The app component as the app shell (AppComponentImpl, not in the build yet) gives it to the
 * discussion views: each repository from the app's shared repository component.
 */
class RepositoryAppComponent(private val repositories: RepositoryComponent) : AppComponent {
    override fun getPlayerProfileRepository() = repositories.getPlayerProfilesRepository()
    override fun getOnboardingRepository() = repositories.getOnboardingRepository()
    override fun getVersionRepository() = repositories.getSettingsRepository()
    override fun getCurrentUserRepository() = repositories.getCurrentUserRepository()
    override fun getMatchRepository() = repositories.getMatchesRepository()
    override fun getMatchEventRepository() = repositories.getMatchEventsRepository()
    override fun getTeamRepository() = repositories.getTeamsRepository()
    override fun getStadiumRepository() = repositories.getStadiumsRepository()
    override fun getContributionRepository() = repositories.getContributionsRepository()
    override fun inject(app: DalteLinApplication) = Unit
    override fun inject(instance: DaggerApplication) = Unit
}
