/*
 * Declares the app-wide dependency graph as an injector for DaggerApplication. Its getters let
 * other code pull the shared repositories out of the graph, inject fills a DalteLinApplication,
 * and AppComponentBuilder takes the Application and a RepositoryComponent before build returns the
 * finished component.
 */
package com.daltelin.daltelin.di

import android.app.Application
import com.daltelin.contributions.data.repository.ContributionsRepository
import com.daltelin.di.RepositoryComponent
import com.daltelin.currentuser.di.CurrentUserRepository
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.matchevents.data.coordination.MatchEventsRepository
import com.daltelin.onboarding.repositories.OnboardingUseCase
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.stadiums.repository.StadiumRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.api.factory.PreferencesRepository
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

interface AppComponent: AndroidInjector<DaggerApplication> {

  fun getPlayerProfileRepository(): PlayerProfileRepository
  fun getOnboardingRepository(): OnboardingUseCase
  fun getVersionRepository(): PreferencesRepository
  fun getCurrentUserRepository(): CurrentUserRepository
  fun getMatchRepository(): MatchesRepository
  fun getMatchEventRepository(): MatchEventsRepository
  fun getTeamRepository(): TeamsRepository
  fun getStadiumRepository(): StadiumRepository
  fun getContributionRepository(): ContributionsRepository

  /**
   * Takes the concrete DalteLinApplication type rather than the generic DaggerApplication that the
   * inherited injector expects.
   */
  fun inject(app: DalteLinApplication)

  /**
   * Each setter returns the builder, so calls chain and end with build.
   */
  interface AppComponentBuilder {
    fun application(app: Application): AppComponentBuilder
    fun apiModule(apiModule: RepositoryComponent): AppComponentBuilder
    fun build(): AppComponent
  }
}
