/*
 * Assembles every repository that RepositoryComponent exposes from one Android Context, wiring
 * each repository to its local source, remote source and helper objects. Databases, their DAOs and
 * the two token sources sit behind lazily filled single-instance providers set up by initialize.
 * API services, loggers, data sources and repositories are made again by static factory calls
 * every time a getter runs. A repository getter calls private helpers, which call further helpers
 * down to the Context, so one getter call can build many objects. The Builder must be given a
 * non-null Context before build, which runs the constructor and then initialize.
 */
package com.daltelin.di;

import android.content.Context;

import com.daltelin.follows.datasources.local.FollowsDatabase;
import com.daltelin.home.feed.data.datasources.local.HomeFeedDatabase;
import com.daltelin.match.players.data.datasources.local.MatchPlayersDatabase;
import com.daltelin.matches.data.datasources.local.MatchesDatabase;
import com.daltelin.organizations.data.datasources.local.OrganizationsDatabase;
import com.daltelin.player.profiles.data.datasources.local.PlayerProfilesDatabase;
import com.daltelin.player.stats.data.datasources.local.PlayerStatsDatabase;
import com.daltelin.rounds.data.datasources.local.RoundsDatabase;
import com.daltelin.seasons.data.datasources.local.SeasonsDatabase;
import com.daltelin.stadiums.datasources.local.StadiumsDatabase;
import com.daltelin.subregions.data.datasources.local.SubRegionsDatabase;
import com.daltelin.teams.data.datasources.local.TeamsDatabase;
import com.daltelin.top.regions.data.datasources.local.TopRegionsDatabase;
import com.daltelin.users.data.datasources.local.UsersDatabase;
import com.daltelin.videos.data.datasources.local.VideosDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Instances come only from Builder.build, because the constructor is private. Each instance owns
 * its own set of cached providers, so two components built from the same Context keep separate
 * database and DAO instances.
 */
public final class DaggerAppComponent implements RepositoryComponent {
  private javax.inject.Provider<com.daltelin.competitions.data.datasources.local.CompetitionsDao> competitionsDaoProvider;

  private javax.inject.Provider<com.daltelin.competitions.data.datasources.local.CompetitionsDatabase> competitionsDatabaseProvider;

  /**
   * Wraps the Context held in the context field as a provider, because the database and
   * token-source factories in initialize take providers rather than plain values. InstanceFactory
   * rejects a null instance, and the Builder has already ruled that out.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * Cached local token source. It is read only by getEventsRepository, together with
   * remoteTokenSourceProvider.
   */
  private javax.inject.Provider<com.daltelin.di.resources.providers.FcmTokenContracts.LocalTokenSource> localTokenSourceProvider;

  private javax.inject.Provider<com.daltelin.matchevents.data.datasources.local.MatchEventsDao> matchEventsDaoProvider;

  private javax.inject.Provider<com.daltelin.matchevents.data.datasources.local.MatchEventsDatabase> matchEventsDatabaseProvider;

  private javax.inject.Provider<com.daltelin.league.tables.data.datasources.local.LeagueTablesDao> leagueTablesDaoProvider;

  private javax.inject.Provider<com.daltelin.league.tables.data.datasources.local.LeagueTablesDatabase> leagueTablesDatabaseProvider;

  private javax.inject.Provider<com.daltelin.organizations.data.datasources.local.OrganizationsDao> organizationsDaoProvider;

  private javax.inject.Provider<OrganizationsDatabase> organizationsDatabaseProvider;

  private javax.inject.Provider<com.daltelin.match.players.data.datasources.local.MatchPlayersDao> matchPlayersDaoProvider;

  private javax.inject.Provider<MatchPlayersDatabase> matchPlayersDatabaseProvider;

  private javax.inject.Provider<com.daltelin.player.stats.data.datasources.local.PlayerStatsDao> playerStatsDaoProvider;

  private javax.inject.Provider<PlayerStatsDatabase> playerStatsDatabaseProvider;

  private javax.inject.Provider<com.daltelin.player.profiles.data.datasources.local.PlayerProfileDao> playerProfileDaoProvider;

  private javax.inject.Provider<PlayerProfilesDatabase> playerProfilesDatabaseProvider;

  private javax.inject.Provider<com.daltelin.teams.data.datasources.local.TeamsDao> teamsDaoProvider;

  private javax.inject.Provider<TeamsDatabase> teamsDatabaseProvider;

  private javax.inject.Provider<com.daltelin.stadiums.datasources.local.StadiumDao> stadiumDaoProvider;

  private javax.inject.Provider<StadiumsDatabase> stadiumsDatabaseProvider;

  private javax.inject.Provider<com.daltelin.videos.data.datasources.local.VideoDao> videosDaoProvider;

  private javax.inject.Provider<VideosDatabase> videosDatabaseProvider;

  private javax.inject.Provider<com.daltelin.subregions.data.datasources.local.SubRegionDao> subRegionsDaoProvider;

  private javax.inject.Provider<SubRegionsDatabase> subRegionsDatabaseProvider;

  private javax.inject.Provider<com.daltelin.search.data.datasources.local.SearchDao> searchDaoProvider;

  private javax.inject.Provider<com.daltelin.search.data.datasources.local.SearchDatabase> searchDatabaseProvider;

  private javax.inject.Provider<com.daltelin.top.regions.data.datasources.local.TopRegionDao> topRegionsDaoProvider;

  private javax.inject.Provider<TopRegionsDatabase> topRegionsDatabaseProvider;

  private javax.inject.Provider<com.daltelin.users.data.datasources.local.UserDao> usersDaoProvider;

  private javax.inject.Provider<UsersDatabase> usersDatabaseProvider;

  /**
   * Unlike the other databases, the follows database has no cached DAO provider beside it.
   * followsDao asks its factory for a DAO on every call, always passing this one cached database.
   */
  private javax.inject.Provider<FollowsDatabase> followsDatabaseProvider;

  private javax.inject.Provider<com.daltelin.rounds.data.datasources.local.RoundsDao> roundsDaoProvider;

  private javax.inject.Provider<RoundsDatabase> roundsDatabaseProvider;

  private javax.inject.Provider<com.daltelin.home.feed.data.datasources.local.HomeFeedDao> homeFeedDaoProvider;

  private javax.inject.Provider<HomeFeedDatabase> homeFeedDatabaseProvider;

  private javax.inject.Provider<com.daltelin.matches.data.datasources.local.MatchDao> matchDaoProvider;

  private javax.inject.Provider<MatchesDatabase> matchesDatabaseProvider;

  private javax.inject.Provider<com.daltelin.seasons.data.datasources.local.SeasonDao> seasonDaoProvider;

  private javax.inject.Provider<SeasonsDatabase> seasonsDatabaseProvider;

  /**
   * Declared last among the fields, but assigned in initialize right after the local token source.
   */
  private javax.inject.Provider<com.daltelin.di.resources.providers.FcmTokenContracts.RemoteTokenSource> remoteTokenSourceProvider;

  /**
   * The plain Context handed to the static factory methods of the uncached helpers below. It is
   * the same object that contextProvider wraps, so uncached helpers and cached databases see one
   * Context.
   */
  private final Context context;

  /**
   * The field and the providers built by initialize end up referring to the same Context. No
   * database, DAO or token source is created here; initialize only installs provider wrappers that
   * fill themselves on first use.
   */
  private DaggerAppComponent(Context contextParam) {
    this.context = contextParam;
    initialize(contextParam);
  }

  /**
   * Callers set a Context on the returned Builder and then call build to get a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call runs the static provider again, with the Context and a logger from
   * LoggerProvider.provideLogger. Whether callers share one DatasourceLogger therefore depends on
   * those static methods, not on this class. Most data sources and several feature loggers call
   * this helper, so one repository getter can reach it several times.
   */
  private com.daltelin.datasource.logging.DatasourceLogger datasourceLogger() {
    return com.daltelin.datasources.logging.DatasourceLoggerProvider.provideDatasourceLogger(context, com.daltelin.datasources.logger.LoggerProvider.provideLogger());
  }

  private com.daltelin.contributions.data.datasources.remote.ContributionsApiService contributionsApiService() {
    // Called once for each remote contributions source built, with no caching here.
    return com.daltelin.contributions.data.datasources.remote.ContributionsApiServiceFactory2.provideContributionsApiService(context);
  }

  private com.daltelin.contributions.data.datasources.ContributionsDataSourceContract.ContributionsRemoteSource remoteContributionsDataSource() {
    // The contributions remote source gets a newly requested API service and datasource logger.
    // getContributionsRepository uses it as its single input.
    return com.daltelin.contributions.data.datasources.ContributionsDataSourceFactory2.provideDataSource(contributionsApiService(), datasourceLogger());
  }

  private com.daltelin.matchevents.data.datasources.remote.MatchEventsApiService matchEventsApiService() {
    // The match-events API service is made from the Context alone, through apiServiceFromContext
    // rather than a provide method.
    return com.daltelin.matchevents.data.datasources.remote.MatchEventsApiServiceFactory2.apiServiceFromContext(context);
  }

  private com.daltelin.matchevents.data.repository.MatchEventLogger matchEventLogger() {
    // Combines the Context, a datasource logger and an expiry notifier into the match-events
    // logger. getMatchEventsRepository reaches this method three times, once directly and once
    // through each data source, so the coordinator and both sources each get the result of a
    // separate call.
    return com.daltelin.matchevents.data.repository.MatchEventLoggerProviderFactory.createMatchEventLogger(context, datasourceLogger(), expiryNotifier());
  }

  private com.daltelin.matchevents.data.datasources.MatchEventsDataSource.RemoteDataSource remoteMatchEventsDataSource() {
    // The remote match-events source takes the match-events logger in place of the datasource
    // logger that most remote sources here receive.
    return com.daltelin.matchevents.data.datasources.RemoteMatchEventsDataSourceFactory.createRemoteDataSource(matchEventsApiService(), matchEventLogger());
  }

  private com.daltelin.matchevents.data.datasources.MatchEventsDataSource.LocalDataSource localMatchEventsDataSource() {
    // matchEventsDaoProvider.get() is where the match-events DAO and database are first created
    // within this component. Later calls get the same DAO back through DoubleCheck.
    return com.daltelin.matchevents.data.datasources.LocalMatchEventsDataSourceFactory.createLocalDataSource(matchEventsDaoProvider.get(), matchEventLogger());
  }

  private com.daltelin.competitions.data.datasources.CompetitionsDataSources.CompetitionsLocalDataSource localCompetitionsDataSource() {
    // The competitions local source reads the cached competitions DAO and gets a fresh datasource
    // logger per call.
    return com.daltelin.competitions.data.datasources.LocalDataSourceFactory.provideLocalDataSource(competitionsDaoProvider.get(), datasourceLogger());
  }

  private com.daltelin.competitions.data.datasources.remote.CompetitionsApiService competitionsApiService() {
    // Each call produces the competitions API service from the Context through its own factory.
    return com.daltelin.competitions.data.datasources.remote.CompetitionsApiServiceFactory.provideCompetitionsApiService(context);
  }

  private com.daltelin.competitions.data.datasources.CompetitionsDataSources.CompetitionsRemoteDataSource remoteCompetitionsDataSource() {
    // Pairs a newly requested competitions API service with a datasource logger. Nothing here is
    // cached between calls.
    return com.daltelin.competitions.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(competitionsApiService(), datasourceLogger());
  }

  private com.daltelin.datasources.providers.room.ExpiryNotifier expiryNotifier() {
    // Many repository getters pass the result of their own call here, and the match-events,
    // stadium and users loggers call it too. For example, getStadiumsRepository calls
    // stadiumLogger three times, and so reaches this method three times.
    return com.daltelin.datasources.expiry.ExpiryNotifierProvider.provideExpiryNotifier(context, com.daltelin.datasources.logger.LoggerProvider.provideLogger());
  }

  private com.daltelin.matches.data.logging.MatchesLogger matchesLogger() {
    // The matches logger replaces the shared datasource logger for all three match data sources,
    // so getMatchesRepository calls this method once per source, three times in total.
    return com.daltelin.matches.data.logging.StoreFactory.provideStore(context, datasourceLogger());
  }

  private com.daltelin.matches.data.datasources.DataSources.LocalMatchesDataSource localMatchesDataSource() {
    // The local matches source pairs the cached match DAO with its own matches logger.
    return com.daltelin.matches.data.datasources.LocalDataSourceFactory.provideLocalDataSource(matchDaoProvider.get(), matchesLogger());
  }

  private com.daltelin.matches.data.datasources.remote.MatchesApiService matchesApiService() {
    // The matches API service is made from the Context through createMatchesApiService.
    return com.daltelin.matches.data.datasources.remote.MatchesApiServiceFactory.createMatchesApiService(context);
  }

  private com.daltelin.matches.data.datasources.DataSources.RemoteMatchesDataSource remoteMatchesDataSource() {
    // The remote matches source gets a new API service and a separately built matches logger.
    return com.daltelin.matches.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(matchesApiService(), matchesLogger());
  }

  private com.daltelin.matches.data.datasources.DataSources.RealtimeMatchesDataSource realtimeMatchesDataSource() {
    // The realtime source is built from the matches logger alone, with no API service, DAO or
    // Context argument.
    return com.daltelin.matches.data.datasources.DataSourceFactory.provideDataSource(matchesLogger());
  }

  private com.daltelin.currentuser.datasources.local.CurrentUserDao currentUserLocalStore() {
    // The current-user store is made from the Context by its own factory rather than through a
    // cached database provider. Nothing in this class keeps it between calls, even though its type
    // is named as a DAO.
    return com.daltelin.currentuser.datasources.local.CurrentUserLocalStoreFactory.provideLocalStore(context);
  }

  private com.daltelin.currentuser.datasources.CurrentUserDataSource.LocalDataSource localCurrentUserDataSource() {
    // Wraps a newly built current-user store. This local source gets no logger.
    return com.daltelin.currentuser.datasources.CurrentUserDataSourceFactory2.provideLocalDataSource(currentUserLocalStore());
  }

  private com.daltelin.currentuser.datasources.remote.CurrentUserApiService currentUserApiService() {
    // Each remote current-user source gets its own API service call here.
    return com.daltelin.currentuser.datasources.remote.CurrentUserApiServiceFactory.provideApiService(context);
  }

  private com.daltelin.currentuser.datasources.CurrentUserDataSource.RemoteDataSource remoteCurrentUserDataSource() {
    // The remote current-user source receives only its API service; unlike most remote sources
    // here, it is given no logger.
    return com.daltelin.currentuser.datasources.CurrentUserRemoteDataSourceFactory.provideRemoteDataSource(currentUserApiService());
  }

  private com.daltelin.home.feed.data.datasources.HomeFeedDataSources.LocalDataSource localHomeFeedDataSource() {
    // Home feed sources use proxyCreate factory methods but follow the usual pattern of cached DAO
    // plus datasource logger.
    return com.daltelin.home.feed.data.datasources.HomeFeedLocalDataSourceFactory.proxyCreateLocalDataSource(homeFeedDaoProvider.get(), datasourceLogger());
  }

  private com.daltelin.home.feed.data.datasources.remote.HomeFeedApiService homeFeedApiService() {
    // The home feed API service is made from the Context on each call.
    return com.daltelin.home.feed.data.datasources.remote.HomeFeedApiServiceFactory.provideHomeFeedApiService(context);
  }

  private com.daltelin.home.feed.data.datasources.HomeFeedDataSources.RemoteDataSource remoteHomeFeedDataSource() {
    // Pairs the home feed API service with a datasource logger, mirroring the local home feed
    // source.
    return com.daltelin.home.feed.data.datasources.HomeFeedRemoteDataSourceFactory.proxyCreateRemoteDataSource(homeFeedApiService(), datasourceLogger());
  }

  private com.daltelin.home.feed.data.datasources.HomeFeedDataSources.RealTimeDataSource realTimeHomeFeedDataSource() {
    // The real-time home feed source is built from a logger alone. getHomeFeedRepository passes it
    // as the third of its four arguments.
    return com.daltelin.home.feed.data.datasources.HomeFeedSettingsDataSourceFactory.proxyCreateSettingsDataSource(datasourceLogger());
  }

  private com.daltelin.seasons.data.datasources.SeasonsDataSource.LocalSeasonsDataSource localSeasonsDataSource() {
    // The local seasons source reads the cached season DAO. The first call on a component is what
    // creates the seasons database.
    return com.daltelin.seasons.data.datasources.LocalDataSourceFactory.provideLocalDataSource(seasonDaoProvider.get(), datasourceLogger());
  }

  private com.daltelin.seasons.data.datasources.remote.SeasonsApiService seasonsApiService() {
    // Seasons build their API service through createSeasonsApiService with the Context.
    return com.daltelin.seasons.data.datasources.remote.SeasonsApiServiceFactory2.createSeasonsApiService(context);
  }

  private com.daltelin.seasons.data.datasources.SeasonsDataSource.RemoteSeasonsDataSource remoteSeasonsDataSource() {
    // The remote seasons source gets a new API service and datasource logger each time
    // getSeasonsRepository runs.
    return com.daltelin.seasons.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(seasonsApiService(), datasourceLogger());
  }

  // Databases, DAOs and token sources are created once and cached.
  private void initialize(final Context contextParam) {
    // Must be assigned first, because every database and token-source factory below receives the
    // value of contextProvider at the moment its line runs. Moved lower, those factories would be
    // handed null.
    this.contextProvider = InstanceFactory.create(contextParam);
    // DoubleCheck makes get() create the database on the first call and return that same instance
    // afterwards, with locking so concurrent first calls still yield one instance. The wrapper
    // does no work until then.
    this.competitionsDatabaseProvider = DoubleCheck.provider(com.daltelin.competitions.data.datasources.local.CompetitionsDatabaseFactory.create(contextProvider));
    // Each DAO line must follow its database line, because the DAO factory is handed the database
    // provider field's current value. With the order swapped, it would receive null instead of the
    // cached database provider.
    this.competitionsDaoProvider = DoubleCheck.provider(com.daltelin.competitions.data.datasources.local.CompetitionsDaoFactory.create(competitionsDatabaseProvider));
    this.matchEventsDatabaseProvider = DoubleCheck.provider(com.daltelin.matchevents.data.datasources.local.MatchEventsDatabaseFactory.create(contextProvider));
    // Same pairing as competitions: the match-events DAO provider is tied to the match-events
    // database provider built just above.
    this.matchEventsDaoProvider = DoubleCheck.provider(com.daltelin.matchevents.data.datasources.local.MatchEventsDaoFactory.create(matchEventsDatabaseProvider));
    // Both token sources take the shared logger. A single cached instance of each is shared by
    // every TokenRepository this component returns.
    this.localTokenSourceProvider = DoubleCheck.provider(com.daltelin.di.resources.providers.StringIdsFactory.create(com.daltelin.datasources.logger.LoggerProvider.create(), contextProvider));
    // Each token-source factory receives the result of its own LoggerProvider.create() call, plus
    // contextProvider. That is why contextProvider must already be set.
    this.remoteTokenSourceProvider = DoubleCheck.provider(com.daltelin.di.resources.providers.ItemIdsFactory.create(com.daltelin.datasources.logger.LoggerProvider.create(), contextProvider));
    // League tables, organizations, match players, player stats, player profiles, teams, stadiums,
    // videos, subregions and search each follow the same database-then-DAO pattern below.
    this.leagueTablesDatabaseProvider = DoubleCheck.provider(com.daltelin.league.tables.data.datasources.local.LeagueTablesDatabaseFactory.create(contextProvider));
    this.leagueTablesDaoProvider = DoubleCheck.provider(com.daltelin.league.tables.data.datasources.local.LeagueTablesDaoFactory.create(leagueTablesDatabaseProvider));
    // Organizations use a factory class with a 2 suffix for the database but a plain one for the
    // DAO. Each pair must still hand its own database provider to its own DAO factory.
    this.organizationsDatabaseProvider = DoubleCheck.provider(com.daltelin.organizations.data.datasources.local.OrganizationsDatabaseFactory2.create(contextProvider));
    this.organizationsDaoProvider = DoubleCheck.provider(com.daltelin.organizations.data.datasources.local.OrganizationsDaoFactory.create(organizationsDatabaseProvider));
    this.matchPlayersDatabaseProvider = DoubleCheck.provider(com.daltelin.match.players.data.datasources.local.MatchPlayersDatabaseFactory.create(contextProvider));
    this.matchPlayersDaoProvider = DoubleCheck.provider(com.daltelin.match.players.data.datasources.local.MatchPlayersDaoFactory.create(matchPlayersDatabaseProvider));
    this.playerStatsDatabaseProvider = DoubleCheck.provider(com.daltelin.player.stats.data.datasources.local.PlayerStatsDatabaseFactory.create(contextProvider));
    this.playerStatsDaoProvider = DoubleCheck.provider(com.daltelin.player.stats.data.datasources.local.PlayerStatsDaoFactory.create(playerStatsDatabaseProvider));
    this.playerProfilesDatabaseProvider = DoubleCheck.provider(com.daltelin.player.profiles.data.datasources.local.PlayerProfilesDatabaseFactory2.create(contextProvider));
    this.playerProfileDaoProvider = DoubleCheck.provider(com.daltelin.player.profiles.data.datasources.local.PlayerProfilesDaoFactory.create(playerProfilesDatabaseProvider));
    this.teamsDatabaseProvider = DoubleCheck.provider(com.daltelin.teams.data.datasources.local.TeamsDatabaseFactory.create(contextProvider));
    this.teamsDaoProvider = DoubleCheck.provider(com.daltelin.teams.data.datasources.local.TeamsDaoFactory.create(teamsDatabaseProvider));
    this.stadiumsDatabaseProvider = DoubleCheck.provider(com.daltelin.stadiums.datasources.local.StadiumsDatabaseFactory.create(contextProvider));
    this.stadiumDaoProvider = DoubleCheck.provider(com.daltelin.stadiums.datasources.local.StadiumsDaoFactory.create(stadiumsDatabaseProvider));
    this.videosDatabaseProvider = DoubleCheck.provider(com.daltelin.videos.data.datasources.local.VideosDatabaseFactory.create(contextProvider));
    this.videosDaoProvider = DoubleCheck.provider(com.daltelin.videos.data.datasources.local.VideoDaoFactory.create(videosDatabaseProvider));
    this.subRegionsDatabaseProvider = DoubleCheck.provider(com.daltelin.subregions.data.datasources.local.SubRegionsDatabaseFactory.create(contextProvider));
    this.subRegionsDaoProvider = DoubleCheck.provider(com.daltelin.subregions.data.datasources.local.SubRegionsDaoFactory.create(subRegionsDatabaseProvider));
    // The search database and DAO are cached like the others, although the search sources
    // themselves take the search logger rather than the datasource logger.
    this.searchDatabaseProvider = DoubleCheck.provider(com.daltelin.search.data.datasources.local.SearchDatabaseFactory2.create(contextProvider));
    this.searchDaoProvider = DoubleCheck.provider(com.daltelin.search.data.datasources.local.SearchDaoFactory.create(searchDatabaseProvider));
    // Top regions use plain DatabaseFactory and DaoFactory names from their own package, so the
    // package, not the class name, decides which database is built.
    this.topRegionsDatabaseProvider = DoubleCheck.provider(com.daltelin.top.regions.data.datasources.local.DatabaseFactory.create(contextProvider));
    this.topRegionsDaoProvider = DoubleCheck.provider(com.daltelin.top.regions.data.datasources.local.DaoFactory.create(topRegionsDatabaseProvider));
    this.usersDatabaseProvider = DoubleCheck.provider(com.daltelin.users.data.datasources.local.UsersDatabaseFactory.create(contextProvider));
    this.usersDaoProvider = DoubleCheck.provider(com.daltelin.users.data.datasources.local.UsersDaoFactory.create(usersDatabaseProvider));
    // Follows gets only a database provider. Its DAO is requested from followsDao on each use.
    this.followsDatabaseProvider = DoubleCheck.provider(com.daltelin.follows.datasources.local.FollowsDatabaseProviderFactory.create(contextProvider));
    // Rounds, matches, home feed and seasons complete the pairs. Each DAO provider again follows
    // its database provider.
    this.roundsDatabaseProvider = DoubleCheck.provider(com.daltelin.rounds.data.datasources.local.RoundsDatabaseFactory.create(contextProvider));
    this.roundsDaoProvider = DoubleCheck.provider(com.daltelin.rounds.data.datasources.local.RoundsDaoFactory.create(roundsDatabaseProvider));
    this.matchesDatabaseProvider = DoubleCheck.provider(com.daltelin.matches.data.datasources.local.MatchesDatabaseFactory.create(contextProvider));
    this.matchDaoProvider = DoubleCheck.provider(com.daltelin.matches.data.datasources.local.MatchesDaoFactory.create(matchesDatabaseProvider));
    this.homeFeedDatabaseProvider = DoubleCheck.provider(com.daltelin.home.feed.data.datasources.local.HomeFeedDatabaseFactory.create(contextProvider));
    this.homeFeedDaoProvider = DoubleCheck.provider(com.daltelin.home.feed.data.datasources.local.HomeFeedDaoFactory.create(homeFeedDatabaseProvider));
    this.seasonsDatabaseProvider = DoubleCheck.provider(com.daltelin.seasons.data.datasources.local.SeasonsDatabaseFactory2.create(contextProvider));
    this.seasonDaoProvider = DoubleCheck.provider(com.daltelin.seasons.data.datasources.local.SeasonsDaoFactory.create(seasonsDatabaseProvider));
  }

  @Override
  public com.daltelin.matches.data.repository.MatchesRepository getMatchesRepository() {
    // Arguments are evaluated left to right. On the first call, the local source, and with it the
    // match DAO and matches database, is therefore created before the remote and realtime sources.
    return com.daltelin.matches.data.repository.RepositoryFactory.provideRepository(localMatchesDataSource(), remoteMatchesDataSource(), realtimeMatchesDataSource());
  }

  @Override
  public com.daltelin.matchevents.data.coordination.MatchEventsRepository getMatchEventsRepository() {
    // The remote source comes first here. If building the remote side throws, this call never
    // touches the match-events DAO or database.
    return com.daltelin.matchevents.data.coordination.MatchEventsCoordinatorFactory.createMatchEventsCoordinator(remoteMatchEventsDataSource(), localMatchEventsDataSource(), matchEventLogger());
  }

  @Override
  public com.daltelin.competitions.data.repository.CompetitionsRepository getCompetitionsRepository() {
    // Each call gets a new repository from the factory, built from new sources. Only the DAO and
    // database inside the local source are shared between calls on one component.
    return com.daltelin.competitions.data.repository.CompetitionsRepositoryFactory2.get(localCompetitionsDataSource(), remoteCompetitionsDataSource(), expiryNotifier());
  }

  @Override
  public com.daltelin.subregions.data.di.SubRegionRepository getSubregionsRepository() {
    // Subregions follow the usual shape of local source, remote source and expiry notifier. Their
    // helpers are declared below this getter, which has no effect on behaviour.
    return com.daltelin.subregions.data.di.SubRegionsRepositoryFactory.provideRepository(localSubRegionsDataSource(), remoteSubRegionsDataSource(), expiryNotifier());
  }

  private com.daltelin.subregions.data.datasources.SubRegionDataSource.LocalSubRegionDataSource localSubRegionsDataSource() {
    // Reads the cached subregion DAO. The first call on a component is what creates the subregions
    // database.
    return com.daltelin.subregions.data.datasources.SubRegionsLocalDataSourceFactory.provideLocalDataSource(subRegionsDaoProvider.get(), datasourceLogger());
  }

  private com.daltelin.subregions.data.datasources.SubRegionDataSource.RemoteSubRegionDataSource remoteSubRegionsDataSource() {
    // The remote subregions source gets a new API service and datasource logger per call.
    return com.daltelin.subregions.data.datasources.SubRegionsRemoteDataSourceFactory.provideRemoteDataSource(subRegionsApiService(), datasourceLogger());
  }

  private com.daltelin.subregions.data.datasources.remote.SubRegionsApiService subRegionsApiService() {
    // The subregions API service is made from the Context through its own factory.
    return com.daltelin.subregions.data.datasources.remote.SubRegionsApiServiceFactory.provideSubRegionsApiService(context);
  }

  @Override
  public com.daltelin.videos.data.repository.VideosRepository getVideosRepository() {
    // Videos pass the remote source before the local one, the reverse of teams and subregions. The
    // order follows each factory's own parameters, so check them when editing.
    return com.daltelin.videos.data.repository.VideosRepositoryFactory.create(remoteVideosDataSource(), localVideosDataSource(), expiryNotifier());
  }

  private com.daltelin.videos.data.datasources.VideoDataSource.VideoRemoteDataSource remoteVideosDataSource() {
    // Pairs the videos API service with a datasource logger.
    return com.daltelin.videos.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(videosApiService(), datasourceLogger());
  }

  private com.daltelin.videos.data.datasources.remote.VideosApiService videosApiService() {
    // The videos API service comes from a factory with a 2 suffix, still taking only the Context.
    return com.daltelin.videos.data.datasources.remote.VideosApiServiceFactory2.provideVideosApiService(context);
  }

  private com.daltelin.videos.data.datasources.VideoDataSource.VideoLocalDataSource localVideosDataSource() {
    // Reads the cached video DAO held in videosDaoProvider.
    return com.daltelin.videos.data.datasources.LocalDataSourceFactory.provideLocalDataSource(videosDaoProvider.get(), datasourceLogger());
  }

  @Override
  public com.daltelin.league.tables.data.repository.LeagueTablesRepository getLeagueTablesRepository() {
    // League tables also pass the remote source first, followed by the local source and an expiry
    // notifier.
    return com.daltelin.league.tables.data.repository.RepositoryFactory.provideRepository(remoteLeagueTablesDataSource(), localLeagueTablesDataSource(), expiryNotifier());
  }

  private com.daltelin.league.tables.data.datasources.DataSources.RemoteDataSource remoteLeagueTablesDataSource() {
    // The remote league tables source gets its own API service and datasource logger each call.
    return com.daltelin.league.tables.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(leagueTablesApiService(), datasourceLogger());
  }

  private com.daltelin.league.tables.data.datasources.remote.LeagueTablesApiService leagueTablesApiService() {
    // The league tables API service is made from the Context.
    return com.daltelin.league.tables.data.datasources.remote.LeagueTablesApiServiceFactory2.provideLeagueTablesApiService(context);
  }

  private com.daltelin.league.tables.data.datasources.DataSources.LocalDataSource localLeagueTablesDataSource() {
    // Reads the cached league tables DAO. The first call on a component is what creates the league
    // tables database.
    return com.daltelin.league.tables.data.datasources.LocalDataSourceFactory.provideLocalDataSource(leagueTablesDaoProvider.get(), datasourceLogger());
  }

  @Override
  public com.daltelin.organizations.data.repository.OrganizationsRepository getOrganizationsRepository() {
    // Organizations take the remote source first, like videos and league tables.
    return com.daltelin.organizations.data.repository.RepositoryFactory2.provideRepository(remoteOrganizationsDataSource(), localOrganizationsDataSource(), expiryNotifier());
  }

  private com.daltelin.organizations.data.datasources.OrganizationsDataSource.RemoteOrganizationsDataSource remoteOrganizationsDataSource() {
    // The remote organizations source pairs a new API service with a datasource logger.
    return com.daltelin.organizations.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(organizationsApiService(), datasourceLogger());
  }

  private com.daltelin.organizations.data.datasources.remote.OrganizationsApiService organizationsApiService() {
    // The organizations API service comes from a class named OrganizationsApiServiceProvider
    // rather than a Factory, but it is called the same way, with the Context.
    return com.daltelin.organizations.data.datasources.remote.OrganizationsApiServiceProvider.provideOrganizationsApiService(context);
  }

  private com.daltelin.organizations.data.datasources.OrganizationsDataSource.LocalOrganizationsDataSource localOrganizationsDataSource() {
    // Reads the cached organizations DAO.
    return com.daltelin.organizations.data.datasources.LocalDataSourceFactory.provideLocalDataSource(organizationsDaoProvider.get(), datasourceLogger());
  }

  @Override
  public com.daltelin.stadiums.repository.StadiumRepository getStadiumsRepository() {
    // The stadium logger replaces the datasource logger for both stadium sources. The repository
    // also takes it where most others take an expiry notifier, and the logger carries the expiry
    // notifier inside.
    return com.daltelin.stadiums.repository.StadiumsRepositoryModuleFactory.provideStadiumsRepositoryImpl(localStadiumsDataSource(), remoteStadiumsDataSource(), stadiumLogger());
  }

  private com.daltelin.stadiums.logging.StadiumLogger stadiumLogger() {
    // Each call builds all its inputs again: one datasourceLogger, one expiryNotifier and one
    // datasourceLanguageLogger call per stadium logger.
    return com.daltelin.stadiums.logging.StadiumLoggerModuleFactory.provideStadiumsRepository(context, datasourceLogger(), expiryNotifier(), datasourceLanguageLogger());
  }

  private com.daltelin.datasource.logging.DatasourceLanguageLogger datasourceLanguageLogger() {
    // Same shape as datasourceLogger, but uses the language logger provider. Only stadiumLogger
    // calls it.
    return com.daltelin.datasources.logging.DatasourceLanguageLoggerProvider.provideDatasourceLanguageLogger(context, com.daltelin.datasources.logger.LoggerProvider.provideLogger());
  }

  private com.daltelin.stadiums.datasources.StadiumDataSources.LocalDataSource localStadiumsDataSource() {
    // The local stadiums source reads the cached stadium DAO and its own stadium logger.
    return com.daltelin.stadiums.datasources.LocalStadiumsDataSourceFactory.provideLocalStadiumsDataSource(stadiumDaoProvider.get(), stadiumLogger());
  }

  private com.daltelin.stadiums.datasources.StadiumDataSources.RemoteDataSource remoteStadiumsDataSource() {
    // The remote stadiums source gets a new API service and a separately built stadium logger.
    return com.daltelin.stadiums.datasources.RemoteStadiumsDataSourceFactory.provideRemoteStadiumsDataSource(stadiumsApiService(), stadiumLogger());
  }

  private com.daltelin.stadiums.datasources.remote.StadiumsApiService stadiumsApiService() {
    // The stadiums API service is made from the Context through ProvideStadiumsApiServiceFactory.
    return com.daltelin.stadiums.datasources.remote.ProvideStadiumsApiServiceFactory.provideStadiumsApiService(context);
  }

  @Override
  public com.daltelin.teams.data.repository.TeamsRepository getTeamsRepository() {
    // The teams repository takes the local source first, then the remote source and an expiry
    // notifier. getFollowedTeamsRepository also calls this getter.
    return com.daltelin.teams.data.repository.TeamsRepositoryFactory2.provideTeamsRepository(localTeamsDataSource(), remoteTeamsDataSource(), expiryNotifier());
  }

  private com.daltelin.teams.data.datasources.TeamsDataSource.TeamsLocalDataSource localTeamsDataSource() {
    // Reads the cached teams DAO. The first call on a component is what creates the teams
    // database.
    return com.daltelin.teams.data.datasources.LocalDataSourceFactory.provideLocalDataSource(teamsDaoProvider.get(), datasourceLogger());
  }

  private com.daltelin.teams.data.datasources.TeamsDataSource.TeamsRemoteDataSource remoteTeamsDataSource() {
    // Pairs the teams API service with a datasource logger.
    return com.daltelin.teams.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(teamsApiService(), datasourceLogger());
  }

  private com.daltelin.teams.data.datasources.remote.TeamsApiService teamsApiService() {
    return com.daltelin.teams.data.datasources.remote.TeamsApiServiceFactory.provideTeamsApiService(context);
  }

  @Override
  public com.daltelin.player.profiles.data.repository.PlayerProfileRepository getPlayerProfilesRepository() {
    // Player profiles follow the local-first pattern with an expiry notifier.
    return com.daltelin.player.profiles.data.repository.PlayerProfilesRepositoryFactory.provideRepository(localPlayerProfilesDataSource(), remotePlayerProfilesDataSource(), expiryNotifier());
  }

  private com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.LocalPlayerProfileDataSource localPlayerProfilesDataSource() {
    // Reads the cached player profile DAO through createLocalDataSource.
    return com.daltelin.player.profiles.data.datasources.PlayerProfilesLocalDataSourceFactory.createLocalDataSource(playerProfileDaoProvider.get(), datasourceLogger());
  }

  private com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.RemotePlayerProfileDataSource remotePlayerProfilesDataSource() {
    // Each call gives the remote player profiles source a new API service and datasource logger.
    return com.daltelin.player.profiles.data.datasources.PlayerProfilesRemoteDataSourceFactory.provideRemoteDataSource(playerProfilesApiService(), datasourceLogger());
  }

  private com.daltelin.player.profiles.data.datasources.remote.PlayerProfilesApiService playerProfilesApiService() {
    return com.daltelin.player.profiles.data.datasources.remote.PlayerProfilesApiServiceFactory.providePlayerProfilesApiService(context);
  }

  @Override
  public com.daltelin.player.stats.data.repository.PlayerStatsRepository getPlayerStatsRepository() {
    // Player stats, like match players, pass only the local and remote sources, with no expiry
    // notifier.
    return com.daltelin.player.stats.data.repository.PlayerStatsRepositoryFactory2.provideRepository(localPlayerStatsDataSource(), remotePlayerStatsDataSource());
  }

  private com.daltelin.player.stats.data.datasources.PlayerStatsDataSource.PlayerStatsLocalDataSource localPlayerStatsDataSource() {
    // Reads the cached player stats DAO.
    return com.daltelin.player.stats.data.datasources.LocalDataSourceFactory.provideLocalDataSource(playerStatsDaoProvider.get(), datasourceLogger());
  }

  private com.daltelin.player.stats.data.datasources.PlayerStatsDataSource.PlayerStatsRemoteDataSource remotePlayerStatsDataSource() {
    // Pairs the player stats API service with a datasource logger.
    return com.daltelin.player.stats.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(playerStatsApiService(), datasourceLogger());
  }

  private com.daltelin.player.stats.data.datasources.remote.PlayerStatsApiService playerStatsApiService() {
    return com.daltelin.player.stats.data.datasources.remote.PlayerStatsApiServiceFactory.providePlayerStatsApiService(context);
  }

  @Override
  public com.daltelin.match.players.data.repository.MatchPlayersRepository getMatchPlayersRepository() {
    // Match players take no expiry notifier, only the local and remote sources.
    return com.daltelin.match.players.data.repository.MatchPlayersRepositoryFactory.provideRepository(localMatchPlayersDataSource(), remoteMatchPlayersDataSource());
  }

  private com.daltelin.match.players.data.datasources.MatchPlayersDataSources.LocalMatchPlayersDataSource localMatchPlayersDataSource() {
    // Reads the cached match players DAO.
    return com.daltelin.match.players.data.datasources.LocalDataSourceFactory.provideLocalDataSource(matchPlayersDaoProvider.get(), datasourceLogger());
  }

  private com.daltelin.match.players.data.datasources.MatchPlayersDataSources.RemoteMatchPlayersDataSource remoteMatchPlayersDataSource() {
    // The remote match players source gets an API service and datasource logger built for this
    // call.
    return com.daltelin.match.players.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(matchPlayersApiService(), datasourceLogger());
  }

  private com.daltelin.match.players.data.datasources.remote.MatchPlayersApiService matchPlayersApiService() {
    return com.daltelin.match.players.data.datasources.remote.MatchPlayersApiService_Factory.provideMatchPlayersApiService(context);
  }

  @Override
  public com.daltelin.rounds.data.repository.RoundsRepository getRoundsRepository() {
    // getFollowedTeamsRepository calls this getter too, so the rounds sources are built again for
    // each of those calls.
    return com.daltelin.rounds.data.repository.RoundsRepositoryFactory2.provideRepository(localRoundsDataSource(), remoteRoundsDataSource(), expiryNotifier());
  }

  private com.daltelin.rounds.data.datasources.RoundsDataSources.LocalRoundsDataSource localRoundsDataSource() {
    // Reads the cached rounds DAO. The first call on a component is what creates the rounds
    // database.
    return com.daltelin.rounds.data.datasources.LocalDataSourceFactory.provideLocalDataSource(roundsDaoProvider.get(), datasourceLogger());
  }

  private com.daltelin.rounds.data.datasources.RoundsDataSources.RemoteRoundsDataSource remoteRoundsDataSource() {
    // Pairs the rounds API service with a datasource logger.
    return com.daltelin.rounds.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(roundsApiService(), datasourceLogger());
  }

  private com.daltelin.rounds.data.datasources.remote.RoundsApiService roundsApiService() {
    return com.daltelin.rounds.data.datasources.remote.RoundsApiServiceFactory.provideRoundsApiService(context);
  }

  public com.daltelin.follows.datasourceproviders.FollowsRepository getFollowsRepository() {
    return com.daltelin.follows.datasourceproviders.FollowsDataSourcesFactory.provideFollowsDataSources(localFollowsSource(), remoteFollowsSource(), followsLogger());
  }

  private com.daltelin.follows.datasources.FollowsDataSource.LocalFollowsSource localFollowsSource() {
    // The local follows source is the only local source in this class that also takes the Context
    // directly, alongside its DAO and logger.
    return com.daltelin.follows.datasources.FollowsLocalDataSourceFactory.provideLocalDataSource(context, followsDao(), followsLogger());
  }

  private com.daltelin.follows.datasources.local.FollowsDao followsDao() {
    // followsDatabaseProvider.get() creates the follows database once per component. The DAO
    // factory is called on every request with that same database.
    return com.daltelin.follows.datasources.local.FollowsDaoFactory.provideFollowsDao(followsDatabaseProvider.get());
  }

  private com.daltelin.follows.logging.FollowsLogger followsLogger() {
    // The follows logger takes the shared logger directly instead of an ExpiryNotifier.
    return com.daltelin.follows.logging.FollowsLoggerProviderFactory.provideFollowsLogger(context, datasourceLogger(), com.daltelin.datasources.logger.LoggerProvider.provideLogger());
  }

  private com.daltelin.follows.datasources.FollowsDataSource.RemoteFollowsSource remoteFollowsSource() {
    // The remote follows source takes the follows logger instead of the datasource logger.
    return com.daltelin.follows.datasources.FollowsRemoteDataSourceFactory.provideRemoteDataSource(followsApiService(), followsLogger());
  }

  private com.daltelin.follows.datasources.remote.FollowsApiService followsApiService() {
    // The follows API service is made from the Context on each call.
    return com.daltelin.follows.datasources.remote.FollowsApiServiceFactory2.provideFollowsApiService(context);
  }

  @Override
  public com.daltelin.followsfacade.FollowsFacade getFavouritesRepository() {
    // Builds a complete follows repository and a complete current-user repository on every call,
    // so all their sources, loggers and analytics objects are made again each time.
    return com.daltelin.followsfacade.PresenterProviderFactory.providePresenter(getFollowsRepository(), getCurrentUserRepository());
  }

  @Override
  public com.daltelin.users.data.repository.UsersRepository getUsersRepository() {
    // The users logger replaces the datasource logger for both sources and for the repository, so
    // this getter calls usersLogger three times.
    return com.daltelin.users.data.repository.UsersRepositoryFactory2.provideUsersRepository(localUsersDataSource(), remoteUsersDataSource(), usersLogger());
  }

  private com.daltelin.users.data.datasources.UsersDataSources.LocalUsersDataSource localUsersDataSource() {
    // Reads the cached users DAO and gets its own users logger.
    return com.daltelin.users.data.datasources.LocalUsersDataSourceFactory.provideLocalDataSource(usersDaoProvider.get(), usersLogger());
  }

  private com.daltelin.users.data.datasources.UsersDataSources.RemoteUsersDataSource remoteUsersDataSource() {
    // Pairs the users API service with a separately built users logger.
    return com.daltelin.users.data.datasources.RemoteUsersDataSourceFactory.provideRemoteDataSource(usersApiService(), usersLogger());
  }

  private com.daltelin.users.data.logging.UsersLogger usersLogger() {
    // The UsersLogger comes from UserSessionFactory.provideUserSession, which combines the
    // Context, a datasource logger and an expiry notifier.
    return com.daltelin.users.data.logging.UserSessionFactory.provideUserSession(context, datasourceLogger(), expiryNotifier());
  }

  private com.daltelin.users.data.datasources.remote.UsersApiService usersApiService() {
    return com.daltelin.users.data.datasources.remote.UsersApiServiceFactory2.provideUsersApiService(context);
  }

  @Override
  public com.daltelin.top.regions.data.di.RegionsRepository getTopRegionsRepository() {
    // Top regions follow the local-first pattern with an expiry notifier.
    return com.daltelin.top.regions.data.di.RepositoryFactory.provideRepository(localTopRegionsSource(), remoteTopRegionsSource(), expiryNotifier());
  }

  private com.daltelin.top.regions.data.datasources.TopRegionsSource.LocalSource localTopRegionsSource() {
    // Reads the cached top region DAO.
    return com.daltelin.top.regions.data.datasources.LocalDataSourceFactory.provideLocalDataSource(topRegionsDaoProvider.get(), datasourceLogger());
  }

  private com.daltelin.top.regions.data.datasources.TopRegionsSource.RemoteSource remoteTopRegionsSource() {
    // The remote top regions source pairs a new API service with a datasource logger.
    return com.daltelin.top.regions.data.datasources.RemoteDataSourceFactory.provideRemoteDataSource(topRegionsApiService(), datasourceLogger());
  }

  private com.daltelin.top.regions.data.datasources.remote.TopRegionsApiService topRegionsApiService() {
    // Builds the top regions API through provideTopRegionsApi with the Context.
    return com.daltelin.top.regions.data.datasources.remote.TopRegionsApiServiceFactory2.provideTopRegionsApi(context);
  }

  @Override
  public com.daltelin.search.data.repositories.SearchRepository getSearchRepository() {
    // Search passes the remote source before the local one and takes no expiry notifier. Both
    // search sources use the search logger instead of the datasource logger.
    return com.daltelin.search.data.repositories.SearchRepositoryFactory.provideSearchRepository(remoteSearchDataSource(), localSearchDataSource());
  }

  private com.daltelin.search.data.datasources.SearchDataSources.RemoteSearchDataSource remoteSearchDataSource() {
    // The remote search source gets its own API service and search logger for each call.
    return com.daltelin.search.data.datasources.RemoteSearchDataSourceFactory.provideRemoteDataSource(searchApiService(), searchLogger());
  }

  private com.daltelin.search.data.providers.SearchLogger searchLogger() {
    // The search logger comes from SearchProviderFactory.provideSearchConfig, with the Context and
    // a newly requested datasource logger.
    return com.daltelin.search.data.providers.SearchProviderFactory.provideSearchConfig(context, datasourceLogger());
  }

  private com.daltelin.search.data.datasources.remote.SearchApiService searchApiService() {
    return com.daltelin.search.data.datasources.remote.SearchApiServiceFactory2.createSearchApiService(context);
  }

  private com.daltelin.search.data.datasources.SearchDataSources.LocalSearchDataSource localSearchDataSource() {
    // Reads the cached search DAO. The first call on a component is what creates the search
    // database.
    return com.daltelin.search.data.datasources.LocalSearchDataSourceFactory.provideLocalDataSource(searchDaoProvider.get(), searchLogger());
  }

  @Override
  public com.daltelin.currentuser.di.CurrentUserRepository getCurrentUserRepository() {
    // Combines the two current-user sources with an analytics object. getFavouritesRepository and
    // getNotificationsRepository also call this getter.
    return com.daltelin.currentuser.di.CurrentUserRepositoryFactory2.provideCurrentUserRepository(localCurrentUserDataSource(), remoteCurrentUserDataSource(), analyticsTracker());
  }

  @Override
  public com.daltelin.teams.di.TeamsForRounds getFollowedTeamsRepository() {
    // Returns a TeamsForRounds made from complete rounds and teams repositories, each built afresh
    // by its own getter.
    return com.daltelin.teams.di.TeamsFactory.provideTeams(getRoundsRepository(), getTeamsRepository());
  }

  @Override
  public com.daltelin.login.LoginService getNotificationsRepository() {
    // Returns a LoginService built from the onboarding use case and the current-user repository.
    // Both are made on each call, so analyticsTracker runs twice per call.
    return com.daltelin.login.SessionFactory.provideSession(getOnboardingRepository(), getCurrentUserRepository());
  }

  @Override
  public com.daltelin.onboarding.repositories.OnboardingUseCase getOnboardingRepository() {
    // The local onboarding datasource factory takes no arguments, so unlike the other local
    // sources it depends on neither the Context nor a DAO from this component.
    return com.daltelin.onboarding.repositories.OnboardingRepositoryFactory.provideRepository(com.daltelin.onboarding.datasources.OnboardingLocalDatasourceFactory.provideLocalDatasource(), daltelinDataSource());
  }

  private com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource daltelinDataSource() {
    // The remote onboarding source takes an analytics object where other remote sources take a
    // logger.
    return com.daltelin.onboarding.datasources.OnboardingRemoteDatasourceFactory.provideRemoteDatasource(onboardingApiService(), analyticsTracker());
  }

  private com.daltelin.onboarding.datasources.daltelin.OnboardingApiService onboardingApiService() {
    // The onboarding API service is made from the Context through apiServiceFrom.
    return com.daltelin.onboarding.datasources.daltelin.OnboardingApiServiceFactory2.apiServiceFrom(context);
  }

  private com.daltelin.analytics.ContributionsSheetInteractor analyticsTracker() {
    // Combines the Context with two more objects, each built from the Context by its own factory.
    // Their types come from different packages even though both are named AnalyticsTracker.
    return com.daltelin.analytics.RepositoryFactory.provideRepository(context, analyticsLocalStore(), analyticsTrackerPrefs());
  }

  private com.daltelin.analytics2.AnalyticsTracker analyticsLocalStore() {
    return com.daltelin.analytics.LocalStoreFactory.provideLocalStore(context);
  }

  private com.daltelin.analytics.core.firebase.AnalyticsTracker analyticsTrackerPrefs() {
    return com.daltelin.analytics.PreferencesFactory.providePreferences(context);
  }

  @Override
  public com.daltelin.api.factory.PreferencesRepository getSettingsRepository() {
    // Returns a PreferencesRepository from ApiServiceFactory.provideApiService, given a
    // SettingsStore made by settingsStore.
    return com.daltelin.api.factory.ApiServiceFactory.provideApiService(settingsStore());
  }

  private com.daltelin.api.di.SettingsStore settingsStore() {
    // The SettingsStore comes from ApiClientFactory.provideApiClient with the Context. Nothing
    // here caches it.
    return com.daltelin.api.di.ApiClientFactory.provideApiClient(context);
  }

  @Override
  public com.daltelin.contributions.data.repository.ContributionsRepository getContributionsRepository() {
    // Contributions use only a remote source, so no DAO, database or expiry notifier is involved.
    return com.daltelin.contributions.data.repository.ContributionsRepositoryFactory2.provideContributionsRepository(remoteContributionsDataSource());
  }

  @Override
  public com.daltelin.home.feed.data.repository.HomeFeedRepository getHomeFeedRepository() {
    // Home feed is the only repository here given four inputs: local, remote and real-time sources
    // plus an expiry notifier.
    return com.daltelin.home.feed.data.repository.HomeFeedRepositoryProviderFactory.proxyCreateRepository(localHomeFeedDataSource(), remoteHomeFeedDataSource(), realTimeHomeFeedDataSource(), expiryNotifier());
  }

  @Override
  public com.daltelin.seasons.data.di.SeasonsRepository getSeasonsRepository() {
    // The seasons repository takes the local source first, then the remote source and an expiry
    // notifier.
    return com.daltelin.seasons.data.di.RepositoryFactory.provideRepository(localSeasonsDataSource(), remoteSeasonsDataSource(), expiryNotifier());
  }

  @Override
  public com.daltelin.di.resources.components.TokenRepository getEventsRepository() {
    // The only getter that reads provider fields directly instead of going through data-source
    // helpers. The first call creates the local token source, then the remote one.
    return com.daltelin.di.resources.components.ResourceHolderFactory.provideResourceHolder(localTokenSourceProvider.get(), remoteTokenSourceProvider.get());
  }

  private com.daltelin.links.data.datasources.LinksDataSourceContract.DataSource dynamicLinkStrings() {
    // Builds the links data source straight from the Context. Only getUpdatesRepository uses it.
    return com.daltelin.resources.inject.DynamicLinkStringsFactory.provideStrings(context);
  }

  @Override
  public com.daltelin.dynamiclinks.inject.UrisRepository getUpdatesRepository() {
    // Returns a UrisRepository resolver over a newly built links data source.
    return com.daltelin.dynamiclinks.inject.DynamicLinkResolverFactory.provideResolver(dynamicLinkStrings());
  }

  /**
   * Holds only the Context until build. Calling build again on the same Builder makes another
   * independent component with its own caches.
   */
  public static final class Builder implements RepositoryComponent.RepositoryComponentBuilder {
    private Context context;

    @Override
    public RepositoryComponent.RepositoryComponentBuilder setContext(Context context) {
      // Delegates to context, so both setters apply the same null check and return this same
      // Builder.
      return context(context);
    }

    public Builder context(Context context) {
      // Rejects null at once with a NullPointerException. A second call replaces the stored
      // Context.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public RepositoryComponent build() {
      // Throws IllegalStateException naming Context if no Context was set. Because context already
      // refuses null, this fires only when neither setter was called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerAppComponent(context);
    }
  }
}
