package com.daltelin.di

import android.content.Context
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.contributions.data.repository.ContributionsRepository
import com.daltelin.currentuser.di.CurrentUserRepository
import com.daltelin.events.data.repository.EventsRepository
import com.daltelin.favourites.FavouritesRepository
import com.daltelin.home.feed.data.repository.HomeFeedRepository
import com.daltelin.league.tables.data.repository.LeagueTablesRepository
import com.daltelin.match.players.data.repository.MatchPlayersRepository
import com.daltelin.matchevents.data.coordination.MatchEventsRepository
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.notifications.NotificationsRepository
import com.daltelin.onboarding.repositories.OnboardingRepository
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfilesRepository
import com.daltelin.player.stats.data.repository.PlayerStatsRepository
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.search.data.repositories.SearchRepository
import com.daltelin.seasons.data.di.SeasonsRepository
import com.daltelin.settings.data.local.repository.SettingsRepository
import com.daltelin.stadiums.repository.StadiumsRepository
import com.daltelin.subregions.data.di.SubregionsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.teams.followed.repository.FollowedTeamsRepository
import com.daltelin.top.regions.data.di.TopRegionsRepository
import com.daltelin.updates.data.repository.UpdatesRepository
import com.daltelin.users.data.repository.UsersRepository
import com.daltelin.videos.data.repository.VideosRepository

/**
 * One getter per repository. Screens reach this through RepositoryComponentProvider, from a
 * Context whose class implements HasRepositoryComponent.
 */
interface RepositoryComponent {

    /**
     * Each setter returns the builder so calls can be chained before build.
     */
    interface RepositoryComponentBuilder {
        fun setContext(context: Context): RepositoryComponentBuilder
        fun build(): RepositoryComponent
    }

    fun getSeasonsRepository(): SeasonsRepository

    fun getEventsRepository(): EventsRepository

    fun getUpdatesRepository(): UpdatesRepository

    fun getRoundsRepository(): RoundsRepository

    fun getFavouritesRepository(): FavouritesRepository

    fun getUsersRepository(): UsersRepository

    fun getTopRegionsRepository(): TopRegionsRepository

    fun getSearchRepository(): SearchRepository

    fun getSubregionsRepository(): SubregionsRepository

    fun getVideosRepository(): VideosRepository

    /**
     * LeagueTableCoordinator uses the league tables, rounds and teams repositories, in that order,
     * to build one screen.
     */
    fun getLeagueTablesRepository(): LeagueTablesRepository

    fun getOrganizationsRepository(): OrganizationsRepository

    fun getStadiumsRepository(): StadiumsRepository

    fun getTeamsRepository(): TeamsRepository

    fun getPlayerProfilesRepository(): PlayerProfilesRepository

    fun getPlayerStatsRepository(): PlayerStatsRepository

    fun getMatchPlayersRepository(): MatchPlayersRepository

    fun getOnboardingRepository(): OnboardingRepository

    fun getSettingsRepository(): SettingsRepository

    fun getContributionsRepository(): ContributionsRepository

    fun getMatchEventsRepository(): MatchEventsRepository

    fun getCompetitionsRepository(): CompetitionsRepository

    fun getMatchesRepository(): MatchesRepository

    fun getCurrentUserRepository(): CurrentUserRepository

    fun getFollowedTeamsRepository(): FollowedTeamsRepository

    fun getNotificationsRepository(): NotificationsRepository

    fun getHomeFeedRepository(): HomeFeedRepository
}
