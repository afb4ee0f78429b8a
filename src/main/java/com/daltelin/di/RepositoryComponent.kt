/*
 * Exposes the data layer as one getter per repository or service, and includes a builder that
 * takes a Context before building. Instances are obtained through RepositoryComponentProvider from
 * an application that implements HasRepositoryComponent. The return type, not the getter name,
 * says what each getter supplies. Several names describe something other than the type they
 * return.
 */
package com.daltelin.di

import android.content.Context
import com.daltelin.api.factory.PreferencesRepository
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.contributions.data.repository.ContributionsRepository
import com.daltelin.currentuser.di.CurrentUserRepository
import com.daltelin.di.resources.components.TokenRepository
import com.daltelin.dynamiclinks.inject.UrisRepository
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.home.feed.data.repository.HomeFeedRepository
import com.daltelin.league.tables.data.repository.LeagueTablesRepository
import com.daltelin.login.LoginService
import com.daltelin.match.players.data.repository.MatchPlayersRepository
import com.daltelin.matchevents.data.coordination.MatchEventsRepository
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.onboarding.repositories.OnboardingUseCase
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.player.stats.data.repository.PlayerStatsRepository
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.search.data.repositories.SearchRepository
import com.daltelin.seasons.data.di.SeasonsRepository
import com.daltelin.stadiums.repository.StadiumRepository
import com.daltelin.subregions.data.di.SubRegionRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.teams.di.TeamsForRounds
import com.daltelin.top.regions.data.di.RegionsRepository
import com.daltelin.users.data.repository.UsersRepository
import com.daltelin.videos.data.repository.VideosRepository

interface RepositoryComponent {

    /**
     * setContext returns the builder so calls chain; build is called last to produce the
     * component.
     */
    interface RepositoryComponentBuilder {
        fun setContext(context: Context): RepositoryComponentBuilder
        fun build(): RepositoryComponent
    }

    fun getSeasonsRepository(): SeasonsRepository

    /**
     * Returns a TokenRepository, whatever the getter name suggests.
     */
    fun getEventsRepository(): TokenRepository

    /**
     * Returns a UrisRepository.
     */
    fun getUpdatesRepository(): UrisRepository

    fun getRoundsRepository(): RoundsRepository

    /**
     * Returns a FollowsFacade rather than a repository type.
     */
    fun getFavouritesRepository(): FollowsFacade

    fun getUsersRepository(): UsersRepository

    fun getTopRegionsRepository(): RegionsRepository

    fun getSearchRepository(): SearchRepository

    fun getSubregionsRepository(): SubRegionRepository

    fun getVideosRepository(): VideosRepository

    fun getLeagueTablesRepository(): LeagueTablesRepository

    fun getOrganizationsRepository(): OrganizationsRepository

    fun getStadiumsRepository(): StadiumRepository

    fun getTeamsRepository(): TeamsRepository

    fun getPlayerProfilesRepository(): PlayerProfileRepository

    fun getPlayerStatsRepository(): PlayerStatsRepository

    fun getMatchPlayersRepository(): MatchPlayersRepository

    /**
     * Returns an OnboardingUseCase.
     */
    fun getOnboardingRepository(): OnboardingUseCase

    fun getSettingsRepository(): PreferencesRepository

    fun getContributionsRepository(): ContributionsRepository

    fun getMatchEventsRepository(): MatchEventsRepository

    fun getCompetitionsRepository(): CompetitionsRepository

    fun getMatchesRepository(): MatchesRepository

    fun getCurrentUserRepository(): CurrentUserRepository

    /**
     * Returns a TeamsForRounds.
     */
    fun getFollowedTeamsRepository(): TeamsForRounds

    /**
     * Returns a LoginService.
     */
    fun getNotificationsRepository(): LoginService

    fun getHomeFeedRepository(): HomeFeedRepository
}
