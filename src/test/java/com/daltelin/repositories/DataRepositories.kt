package com.daltelin.repositories

import android.content.Context
import com.daltelin.competitions.data.datasources.local.CompetitionsDaoFactory
import com.daltelin.competitions.data.datasources.local.CompetitionsDatabaseFactory
import com.daltelin.competitions.data.datasources.remote.CompetitionsApiServiceFactory
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.competitions.data.repository.CompetitionsRepositoryFactory2
import com.daltelin.contributions.data.datasources.ContributionsDataSourceFactory2
import com.daltelin.contributions.data.datasources.remote.ContributionsApiServiceFactory2
import com.daltelin.contributions.data.repository.ContributionsRepository
import com.daltelin.contributions.data.repository.ContributionsRepositoryFactory2
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.datasources.expiry.ExpiryNotifierProvider
import com.daltelin.datasources.logger.LoggerProvider
import com.daltelin.datasources.logging.DatasourceLoggerProvider
import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.home.feed.data.datasources.HomeFeedLocalDataSourceFactory
import com.daltelin.home.feed.data.datasources.HomeFeedRemoteDataSourceFactory
import com.daltelin.home.feed.data.datasources.HomeFeedSettingsDataSourceFactory
import com.daltelin.home.feed.data.datasources.local.HomeFeedDaoFactory
import com.daltelin.home.feed.data.datasources.local.HomeFeedDatabaseFactory
import com.daltelin.home.feed.data.datasources.remote.HomeFeedApiServiceFactory
import com.daltelin.home.feed.data.repository.HomeFeedRepository
import com.daltelin.home.feed.data.repository.HomeFeedRepositoryProviderFactory
import com.daltelin.league.tables.data.datasources.local.LeagueTablesDaoFactory
import com.daltelin.league.tables.data.datasources.local.LeagueTablesDatabaseFactory
import com.daltelin.league.tables.data.datasources.remote.LeagueTablesApiServiceFactory2
import com.daltelin.league.tables.data.repository.LeagueTablesRepository
import com.daltelin.match.players.data.datasources.local.MatchPlayersDaoFactory
import com.daltelin.match.players.data.datasources.local.MatchPlayersDatabaseFactory
import com.daltelin.match.players.data.datasources.remote.MatchPlayersApiService_Factory
import com.daltelin.match.players.data.repository.MatchPlayersRepository
import com.daltelin.match.players.data.repository.MatchPlayersRepositoryFactory
import com.daltelin.matches.data.datasources.DataSourceFactory
import com.daltelin.matches.data.datasources.local.MatchesDaoFactory
import com.daltelin.matches.data.datasources.local.MatchesDatabaseFactory
import com.daltelin.matches.data.datasources.remote.MatchesApiServiceFactory
import com.daltelin.matches.data.logging.StoreFactory
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.matchevents.data.coordination.MatchEventsCoordinatorFactory
import com.daltelin.matchevents.data.coordination.MatchEventsRepository
import com.daltelin.matchevents.data.datasources.LocalMatchEventsDataSourceFactory
import com.daltelin.matchevents.data.datasources.RemoteMatchEventsDataSourceFactory
import com.daltelin.matchevents.data.datasources.local.MatchEventsDaoFactory
import com.daltelin.matchevents.data.datasources.local.MatchEventsDatabaseFactory
import com.daltelin.matchevents.data.datasources.remote.MatchEventsApiServiceFactory2
import com.daltelin.matchevents.data.repository.MatchEventLoggerProviderFactory
import com.daltelin.organizations.data.datasources.local.OrganizationsDaoFactory
import com.daltelin.organizations.data.datasources.local.OrganizationsDatabaseFactory2
import com.daltelin.organizations.data.datasources.remote.OrganizationsApiServiceProvider
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.organizations.data.repository.RepositoryFactory2
import com.daltelin.rounds.data.datasources.local.RoundsDaoFactory
import com.daltelin.rounds.data.datasources.local.RoundsDatabaseFactory
import com.daltelin.rounds.data.datasources.remote.RoundsApiServiceFactory
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.rounds.data.repository.RoundsRepositoryFactory2
import com.daltelin.seasons.data.datasources.local.SeasonsDaoFactory
import com.daltelin.seasons.data.datasources.local.SeasonsDatabaseFactory2
import com.daltelin.seasons.data.datasources.remote.SeasonsApiServiceFactory2
import com.daltelin.seasons.data.di.SeasonsRepository
import com.daltelin.videos.data.datasources.local.VideoDaoFactory
import com.daltelin.videos.data.datasources.local.VideosDatabaseFactory
import com.daltelin.videos.data.datasources.remote.VideosApiServiceFactory2
import com.daltelin.videos.data.repository.VideosRepository
import com.daltelin.videos.data.repository.VideosRepositoryFactory

/**
 * Builds the part's repositories the way the app's repository component does, through the
 * factories of each module: one database per module and instance, new sources, loggers and API
 * services on every call.
 */
class DataRepositories(private val context: Context) {

    private val matchesDatabase by lazy { MatchesDatabaseFactory.provideDatabase(context) }
    private val matchEventsDatabase by lazy { MatchEventsDatabaseFactory.provideDatabase(context) }
    private val competitionsDatabase by lazy { CompetitionsDatabaseFactory.provideDatabase(context) }
    private val roundsDatabase by lazy { RoundsDatabaseFactory.provideRoundsDatabase(context) }
    private val leagueTablesDatabase by lazy { LeagueTablesDatabaseFactory.provideDatabase(context) }
    private val organizationsDatabase by lazy { OrganizationsDatabaseFactory2.provideDatabase(context) }
    private val seasonsDatabase by lazy { SeasonsDatabaseFactory2.provideDatabase(context) }
    private val matchPlayersDatabase by lazy { MatchPlayersDatabaseFactory.provideMatchPlayersDatabase(context) }
    private val homeFeedDatabase by lazy { HomeFeedDatabaseFactory.provideDatabase(context) }
    private val videosDatabase by lazy { VideosDatabaseFactory.provideDatabase(context) }

    private fun datasourceLogger(): DatasourceLogger =
            DatasourceLoggerProvider.provideDatasourceLogger(context, LoggerProvider.provideLogger())

    private fun expiryNotifier(): ExpiryNotifier =
            ExpiryNotifierProvider.provideExpiryNotifier(context, LoggerProvider.provideLogger())

    fun matches(): MatchesRepository = com.daltelin.matches.data.repository.RepositoryFactory.provideRepository(
            com.daltelin.matches.data.datasources.LocalDataSourceFactory.provideLocalDataSource(
                    MatchesDaoFactory.provideMatchesDao(matchesDatabase), StoreFactory.provideStore(context, datasourceLogger())),
            com.daltelin.matches.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(
                    MatchesApiServiceFactory.createMatchesApiService(context), StoreFactory.provideStore(context, datasourceLogger())),
            DataSourceFactory.provideDataSource(StoreFactory.provideStore(context, datasourceLogger())))

    fun matchEvents(): MatchEventsRepository {
        fun logger() = MatchEventLoggerProviderFactory.createMatchEventLogger(context, datasourceLogger(), expiryNotifier())
        return MatchEventsCoordinatorFactory.createMatchEventsCoordinator(
                RemoteMatchEventsDataSourceFactory.createRemoteDataSource(MatchEventsApiServiceFactory2.apiServiceFromContext(context), logger()),
                LocalMatchEventsDataSourceFactory.createLocalDataSource(MatchEventsDaoFactory.provideDao(matchEventsDatabase), logger()),
                logger())
    }

    fun contributions(): ContributionsRepository = ContributionsRepositoryFactory2.provideContributionsRepository(
            ContributionsDataSourceFactory2.provideDataSource(
                    ContributionsApiServiceFactory2.provideContributionsApiService(context), datasourceLogger()))

    fun matchPlayers(): MatchPlayersRepository = MatchPlayersRepositoryFactory.provideRepository(
            com.daltelin.match.players.data.datasources.LocalDataSourceFactory.provideLocalDataSource(
                    MatchPlayersDaoFactory.provideMatchPlayersDao(matchPlayersDatabase), datasourceLogger()),
            com.daltelin.match.players.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(
                    MatchPlayersApiService_Factory.provideMatchPlayersApiService(context), datasourceLogger()))

    fun competitions(): CompetitionsRepository = CompetitionsRepositoryFactory2.get(
            com.daltelin.competitions.data.datasources.LocalDataSourceFactory.provideLocalDataSource(
                    CompetitionsDaoFactory.provideDao(competitionsDatabase), datasourceLogger()),
            com.daltelin.competitions.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(
                    CompetitionsApiServiceFactory.provideCompetitionsApiService(context), datasourceLogger()),
            expiryNotifier())

    fun rounds(): RoundsRepository = RoundsRepositoryFactory2.provideRepository(
            com.daltelin.rounds.data.datasources.LocalDataSourceFactory.provideLocalDataSource(
                    RoundsDaoFactory.provideRoundsDao(roundsDatabase), datasourceLogger()),
            com.daltelin.rounds.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(
                    RoundsApiServiceFactory.provideRoundsApiService(context), datasourceLogger()),
            expiryNotifier())

    fun leagueTables(): LeagueTablesRepository = com.daltelin.league.tables.data.repository.RepositoryFactory.provideRepository(
            com.daltelin.league.tables.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(
                    LeagueTablesApiServiceFactory2.provideLeagueTablesApiService(context), datasourceLogger()),
            com.daltelin.league.tables.data.datasources.LocalDataSourceFactory.provideLocalDataSource(
                    LeagueTablesDaoFactory.provideLeagueTablesDao(leagueTablesDatabase), datasourceLogger()),
            expiryNotifier())

    fun organizations(): OrganizationsRepository = RepositoryFactory2.provideRepository(
            com.daltelin.organizations.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(
                    OrganizationsApiServiceProvider.provideOrganizationsApiService(context), datasourceLogger()),
            com.daltelin.organizations.data.datasources.LocalDataSourceFactory.provideLocalDataSource(
                    OrganizationsDaoFactory.provideOrganizationsDao(organizationsDatabase), datasourceLogger()),
            expiryNotifier())

    fun seasons(): SeasonsRepository = com.daltelin.seasons.data.di.RepositoryFactory.provideRepository(
            com.daltelin.seasons.data.datasources.LocalDataSourceFactory.provideLocalDataSource(
                    SeasonsDaoFactory.provideSeasonsDao(seasonsDatabase), datasourceLogger()),
            com.daltelin.seasons.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(
                    SeasonsApiServiceFactory2.createSeasonsApiService(context), datasourceLogger()),
            expiryNotifier())

    fun homeFeed(): HomeFeedRepository = HomeFeedRepositoryProviderFactory.proxyCreateRepository(
            HomeFeedLocalDataSourceFactory.proxyCreateLocalDataSource(HomeFeedDaoFactory.provideHomeFeedDao(homeFeedDatabase), datasourceLogger()),
            HomeFeedRemoteDataSourceFactory.proxyCreateRemoteDataSource(HomeFeedApiServiceFactory.provideHomeFeedApiService(context), datasourceLogger()),
            HomeFeedSettingsDataSourceFactory.proxyCreateSettingsDataSource(datasourceLogger()),
            expiryNotifier())

    fun videos(): VideosRepository = VideosRepositoryFactory.create(
            com.daltelin.videos.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(
                    VideosApiServiceFactory2.provideVideosApiService(context), datasourceLogger()),
            com.daltelin.videos.data.datasources.LocalDataSourceFactory.provideLocalDataSource(
                    VideoDaoFactory.provideDao(videosDatabase), datasourceLogger()),
            expiryNotifier())
}
