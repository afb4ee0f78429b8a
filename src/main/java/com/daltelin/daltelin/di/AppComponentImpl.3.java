package com.daltelin.daltelin.di;

import android.app.Application;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.about.view.about.AboutActivityInjectorModule;
import com.daltelin.analytics.tracking.AccountStoreFactory;
import com.daltelin.analytics.tracking.FollowRepositoryFactory;
import com.daltelin.analytics.tracking.FollowStoreFactory;
import com.daltelin.analytics.tracking.Tracker;
import com.daltelin.analytics.tracking.trackers.DevelopmentTracker;
import com.daltelin.analytics.tracking.trackers.ProductionTracker;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragmentInjectorModule;
import com.daltelin.competition.matches.view.CompetitionMatchesFragment;
import com.daltelin.competition.matches.view.CompetitionMatchesFragmentInjectorModule;
import com.daltelin.competition.teams.view.CompetitionTeamsFragment;
import com.daltelin.competition.teams.view.CompetitionTeamsFragmentInjectorModule;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;
import com.daltelin.daltelin.ui.follow.FeedInteractorFactory;
import com.daltelin.daltelin.ui.follow.FollowContract;
import com.daltelin.daltelin.ui.follow.FollowFragment;
import com.daltelin.daltelin.ui.follow.FollowFragmentInjector_MembersInjector;
import com.daltelin.daltelin.ui.follow.FollowPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentsFragmentInjector_MembersInjector;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentsPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentsFragment;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.LeagueTableContract;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTableFragment;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTableFragmentInjector_MembersInjector;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTableLoaderFactory;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTablePresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileFragment;
import com.daltelin.daltelin.ui.playerDetails.profile.ProfileFragmentMembersInjector;
import com.daltelin.daltelin.ui.playerDetails.profile.ProfileLoaderFactory;
import com.daltelin.daltelin.ui.playerDetails.profile.ProfilePresenterFactory;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerDetailsStatsContract;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsFragment;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsFragmentInjector_MembersInjector;
import com.daltelin.daltelin.ui.playerDetails.statistics.StatsLoaderFactory;
import com.daltelin.daltelin.ui.playerDetails.statistics.StatsPresenterFactory;
import com.daltelin.daltelin.ui.settings.preferences.SettingsModelFactory;
import com.daltelin.daltelin.ui.settings.preferences.SettingsPreferenceFragment;
import com.daltelin.daltelin.ui.settings.preferences.SettingsPreferenceFragmentInjector_MembersInjector;
import com.daltelin.daltelin.ui.settings.preferences.SettingsPresenterFactory;
import com.daltelin.daltelin.ui.teamDetails.info.TeamDetailsInfoFragment;
import com.daltelin.daltelin.ui.teamDetails.info.TeamInfoFragmentInjector_MembersInjector;
import com.daltelin.daltelin.ui.teamDetails.info.TeamInfoModelFactory;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTablePresenterFactory;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableRepositoryFactory;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableContract;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableFragment;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableFragmentInjector_MembersInjector;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersFragment;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersFragmentInjector_MembersInjector;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersPresenterFactory;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersRepositoryFactory;
import com.daltelin.explore.subregions.view.SubregionsFragment;
import com.daltelin.explore.subregions.view.SubregionsFragmentInjectorModule;
import com.daltelin.home.feed.view.FeedFragmentInjectorModule;
import com.daltelin.search.view.SearchActivityInjectorModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: holds the Application and the RepositoryComponent handed to its Builder, and
 * creates one subcomponent per screen. Every repository a screen needs is read from appModule at
 * injection time, so a screen sees whatever that component returns at that moment.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<SettingsActivityInjectorModule.SettingsActivitySubcomponent.Factory>
      settingsActivityBuilderProvider;

  private Provider<PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent.Factory>
      playerDetailsActivityBuilderProvider;

  private Provider<TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.Factory>
      teamDetailsActivityBuilderProvider;

  private Provider<PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.Factory>
      playerProfileBuilderProvider;

  private Provider<FeedFragmentInjectorModule.FeedFragmentSubcomponent.Factory>
      feedBuilderProvider;

  private Provider<
          CompetitionLeagueTableFragmentInjectorModule.CompetitionLeagueTableFragmentSubcomponent
              .Factory>
      leagueTableBuilderProvider;

  private Provider<
          CompetitionTeamsFragmentInjectorModule.CompetitionTeamsFragmentSubcomponent.Factory>
      competitionTeamsBuilderProvider;

  private Provider<SearchActivityInjectorModule.SearchActivitySubcomponent.Factory>
      searchBuilderProvider;

  /**
   * Source of every repository getter used below. It is set once through the Builder, which
   * rejects null, and is never reassigned.
   */
  private final RepositoryComponent appModule;

  /**
   * Passed to the tracker factories in FollowSubcomponentImpl. It is non-null for the same reason
   * as appModule.
   */
  private final Application application;

  /**
   * Each factory below rejects a null screen before building its subcomponent. Because of that,
   * the subcomponent's stored screen field is never null.
   */
  private final class CardDiscussionSubcomponentBuilder
      implements CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.Factory {
    @Override
    public CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent create(
        CardDiscussionActivity cardDiscussionActivity) {
      Preconditions.checkNotNull(cardDiscussionActivity);
      return new CardDiscussionSubcomponentImpl(cardDiscussionActivity);
    }
  }

  private final class CardContributionSubcomponentBuilder
      implements CardContributionActivityInjectorModule.CardContributionActivitySubcomponent
          .Factory {
    @Override
    public CardContributionActivityInjectorModule.CardContributionActivitySubcomponent create(
        CardContributionActivity cardContributionActivity) {
      Preconditions.checkNotNull(cardContributionActivity);
      return new CardContributionSubcomponentImpl(cardContributionActivity);
    }
  }

  private final class CommentDiscussionSubcomponentBuilder
      implements CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent
          .Factory {
    @Override
    public CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent create(
        CommentDiscussionActivity commentDiscussionActivity) {
      Preconditions.checkNotNull(commentDiscussionActivity);
      return new CommentDiscussionSubcomponentImpl(commentDiscussionActivity);
    }
  }

  private final class CompetitionDetailsFactory
      implements CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent
          .Factory {
    @Override
    public CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent create(
        CompetitionDetailsActivity competitionDetailsActivity) {
      Preconditions.checkNotNull(competitionDetailsActivity);
      return new CompetitionDetailsSubcomponentImpl(competitionDetailsActivity);
    }
  }

  private final class FinalScoreContributionSubcomponentBuilder
      implements FinalScoreContributionActivityInjectorModule
          .FinalScoreContributionActivitySubcomponent.Factory {
    @Override
    public FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent
        create(FinalScoreContributionActivity finalScoreContributionActivity) {
      Preconditions.checkNotNull(finalScoreContributionActivity);
      return new FinalScoreContributionSubcomponentImpl(finalScoreContributionActivity);
    }
  }

  private final class AboutSubcomponentBuilder
      implements AboutActivityInjectorModule.AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivityInjectorModule.AboutActivitySubcomponent create(
        AboutActivity aboutActivity) {
      Preconditions.checkNotNull(aboutActivity);
      return new AboutSubcomponentImpl(aboutActivity);
    }
  }

  private final class SubregionsSubcomponentBuilder
      implements SubregionsFragmentInjectorModule.SubregionsFragmentSubcomponent.Factory {
    @Override
    public SubregionsFragmentInjectorModule.SubregionsFragmentSubcomponent create(
        SubregionsFragment subregionsFragment) {
      Preconditions.checkNotNull(subregionsFragment);
      return new SubregionsSubcomponentImpl(subregionsFragment);
    }
  }

  private final class MatchesSubcomponentBuilder
      implements CompetitionMatchesFragmentInjectorModule.CompetitionMatchesFragmentSubcomponent
          .Factory {
    @Override
    public CompetitionMatchesFragmentInjectorModule.CompetitionMatchesFragmentSubcomponent create(
        CompetitionMatchesFragment competitionMatchesFragment) {
      Preconditions.checkNotNull(competitionMatchesFragment);
      return new MatchesSubcomponentImpl(competitionMatchesFragment);
    }
  }

  private final class CompetitionTeamsSubcomponentBuilder
      implements CompetitionTeamsFragmentInjectorModule.CompetitionTeamsFragmentSubcomponent
          .Factory {
    @Override
    public CompetitionTeamsFragmentInjectorModule.CompetitionTeamsFragmentSubcomponent create(
        CompetitionTeamsFragment competitionTeamsFragment) {
      Preconditions.checkNotNull(competitionTeamsFragment);
      return new CompetitionTeamsSubcomponentImpl(competitionTeamsFragment);
    }
  }

  private final class LeagueTableSubcomponentBuilder
      implements CompetitionLeagueTableFragmentInjectorModule
          .CompetitionLeagueTableFragmentSubcomponent.Factory {
    @Override
    public CompetitionLeagueTableFragmentInjectorModule.CompetitionLeagueTableFragmentSubcomponent
        create(CompetitionLeagueTableFragment competitionLeagueTableFragment) {
      Preconditions.checkNotNull(competitionLeagueTableFragment);
      return new LeagueTableSubcomponentImpl(competitionLeagueTableFragment);
    }
  }

  /**
   * Static so it can exist before any component does. Both values are required: the setters reject
   * null at once, and build() rejects a value that was never set.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private RepositoryComponent appModule;

    /**
     * Interface entry point. It only delegates, so the null check in setApplication applies here
     * too.
     */
    @Override
    public AppComponent.Builder application(Application application) {
      return setApplication(application);
    }

    /**
     * Interface method named apiModule that fills the appModule field. It delegates to
     * setAppModule and keeps its null check.
     */
    @Override
    public AppComponent.Builder apiModule(RepositoryComponent appModule) {
      return setAppModule(appModule);
    }

    /**
     * Fails on null here, at the call site, rather than later in build().
     */
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Fails on null here, at the call site, rather than later in build().
     */
    public Builder setAppModule(RepositoryComponent module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Each call makes a new AppComponentImpl from the current values. Calling it twice gives two
     * components that share the same Application and RepositoryComponent.
     */
    @Override
    public AppComponent build() {
      // Fails when application(...) was never called, naming the missing type. Calling it with
      // null has already failed in setApplication.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, RepositoryComponent.class);
      return new AppComponentImpl(appModule, application);
    }
  }

  /**
   * Hands the result of buildMapFactory() to the instance through b.a.f_2.a and returns the same
   * object, so calls can be chained.
   */
  private b.a.e_2 injectApplication(b.a.e_2 instance) {
    b.a.f_2.a(instance, buildMapFactory());
    return instance;
  }

  /**
   * Short-lived graph for one comments fragment. The fragment given to create() is held here and
   * used to build its presenter.
   */
  private final class CommentsSubcomponentImpl
      implements CommentsFragmentInjectorModule.CommentsFragmentSubcomponent {
    private final MatchCommentsFragment matchCommentsFragment;

    private CommentsSubcomponentImpl(MatchCommentsFragment matchCommentsFragment) {
      this.matchCommentsFragment = matchCommentsFragment;
    }

    /**
     * A new presenter on every call. A null current-user repository throws NullPointerException
     * with the message below at this point, instead of failing later inside the presenter.
     */
    private Object provideCommentsScreen() {
      return CommentsPresenterFactory.newPresenter(
          matchCommentsFragment,
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getCurrentUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter is built around the fragment captured in create(), not around this argument.
     * Passing a different fragment gives that fragment a presenter bound to the captured one.
     */
    @Override
    public void inject(MatchCommentsFragment instance) {
      injectComments(instance);
    }

    /**
     * buildMapFactory() is applied before the presenter is injected. Each call injects a newly
     * built presenter.
     */
    private MatchCommentsFragment injectComments(MatchCommentsFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      CommentsFragmentInjector_MembersInjector.injectPresenter(instance, provideCommentsScreen());
      return instance;
    }
  }

  private final class CommentsSubcomponentBuilder
      implements CommentsFragmentInjectorModule.CommentsFragmentSubcomponent.Factory {
    @Override
    public CommentsFragmentInjectorModule.CommentsFragmentSubcomponent create(
        MatchCommentsFragment matchCommentsFragment) {
      Preconditions.checkNotNull(matchCommentsFragment);
      return new CommentsSubcomponentImpl(matchCommentsFragment);
    }
  }

  /**
   * Short-lived graph for one team-scorers fragment.
   */
  private final class ScorersSubcomponentImpl
      implements TeamScorersFragmentInjectorModule.TeamScorersFragmentSubcomponent {
    private final TeamScorersFragment teamScorersFragment;

    private ScorersSubcomponentImpl(TeamScorersFragment teamScorersFragment) {
      this.teamScorersFragment = teamScorersFragment;
    }

    /**
     * The repository arguments are positional, in the order competitions, player profiles, player
     * stats. Nothing here caches the result, and each call also asks for a handler and an executor
     * again.
     */
    private Object provideScorersModel() {
      return TeamScorersRepositoryFactory.provideRepository(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getCompetitionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getPlayerProfilesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getPlayerStatsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Builds a new model for every presenter, so two injections never share a model.
     */
    private Object provideScorersPresenter() {
      return TeamScorersPresenterFactory.newPresenter(teamScorersFragment, provideScorersModel());
    }

    @Override
    public void inject(TeamScorersFragment instance) {
      injectScorers(instance);
    }

    /**
     * buildMapFactory() is applied first, then the presenter. The presenter is tied to the
     * fragment given to create().
     */
    private TeamScorersFragment injectScorers(TeamScorersFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      TeamScorersFragmentInjector_MembersInjector.injectPresenter(
          instance, provideScorersPresenter());
      return instance;
    }
  }

  private final class ScorersSubcomponentBuilder
      implements TeamScorersFragmentInjectorModule.TeamScorersFragmentSubcomponent.Factory {
    @Override
    public TeamScorersFragmentInjectorModule.TeamScorersFragmentSubcomponent create(
        TeamScorersFragment teamScorersFragment) {
      Preconditions.checkNotNull(teamScorersFragment);
      return new ScorersSubcomponentImpl(teamScorersFragment);
    }
  }

  /**
   * Short-lived graph for one team league-table fragment.
   */
  private final class LeagueTableDetailsSubcomponentImpl
      implements TeamLeagueTableFragmentInjectorModule.TeamLeagueTableFragmentSubcomponent {
    private final TeamLeagueTableFragment teamLeagueTableFragment;

    private LeagueTableDetailsSubcomponentImpl(TeamLeagueTableFragment teamLeagueTableFragment) {
      this.teamLeagueTableFragment = teamLeagueTableFragment;
    }

    /**
     * Takes teams, rounds, competitions and league-tables repositories, in that order. The same
     * four getters, in the same order, feed MatchLeagueTableSubcomponentImpl. A null from any
     * getter throws NullPointerException here.
     */
    private TeamLeagueTableContract.TeamLeagueTableRepository provideLeagueTableDetailsModel() {
      return LeagueTableRepositoryFactory.provideRepository(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getRoundsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getCompetitionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getLeagueTablesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * The presenter wraps the captured fragment and a freshly built repository.
     */
    private TeamLeagueTableContract.TeamLeagueTablePresenterApi
        provideLeagueTableDetailsPresenter() {
      return LeagueTablePresenterFactory.providePresenter(
          teamLeagueTableFragment, provideLeagueTableDetailsModel());
    }

    @Override
    public void inject(TeamLeagueTableFragment instance) {
      injectLeagueTableDetails(instance);
    }

    /**
     * The order is the same as in the other fragments: buildMapFactory() first, then the
     * presenter.
     */
    private TeamLeagueTableFragment injectLeagueTableDetails(TeamLeagueTableFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      TeamLeagueTableFragmentInjector_MembersInjector.injectPresenter(
          instance, provideLeagueTableDetailsPresenter());
      return instance;
    }
  }

  private final class LeagueTableDetailsSubcomponentBuilder
      implements TeamLeagueTableFragmentInjectorModule.TeamLeagueTableFragmentSubcomponent
          .Factory {
    @Override
    public TeamLeagueTableFragmentInjectorModule.TeamLeagueTableFragmentSubcomponent create(
        TeamLeagueTableFragment teamLeagueTableFragment) {
      Preconditions.checkNotNull(teamLeagueTableFragment);
      return new LeagueTableDetailsSubcomponentImpl(teamLeagueTableFragment);
    }
  }

  /**
   * Short-lived graph for one team-info fragment. Unlike its siblings, it reads nothing from
   * appModule.
   */
  private final class TeamInfoSubcomponentImpl
      implements TeamDetailsInfoFragmentInjectorModule.TeamDetailsInfoFragmentSubcomponent {
    private final TeamDetailsInfoFragment teamDetailsInfoFragment;

    private TeamInfoSubcomponentImpl(TeamDetailsInfoFragment teamDetailsInfoFragment) {
      this.teamDetailsInfoFragment = teamDetailsInfoFragment;
    }

    /**
     * Built only from the captured fragment, with no repository, handler or executor.
     */
    private Object provideTeamInfoModel() {
      return TeamInfoModelFactory.provideModel(teamDetailsInfoFragment);
    }

    @Override
    public void inject(TeamDetailsInfoFragment instance) {
      injectTeamInfo(instance);
    }

    /**
     * The object injected as the presenter is whatever TeamInfoModelFactory.provideModel returns
     * for the captured fragment.
     */
    private TeamDetailsInfoFragment injectTeamInfo(TeamDetailsInfoFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      TeamInfoFragmentInjector_MembersInjector.injectPresenter(instance, provideTeamInfoModel());
      return instance;
    }
  }

  private final class TeamInfoSubcomponentBuilder
      implements TeamDetailsInfoFragmentInjectorModule.TeamDetailsInfoFragmentSubcomponent
          .Factory {
    @Override
    public TeamDetailsInfoFragmentInjectorModule.TeamDetailsInfoFragmentSubcomponent create(
        TeamDetailsInfoFragment teamDetailsInfoFragment) {
      Preconditions.checkNotNull(teamDetailsInfoFragment);
      return new TeamInfoSubcomponentImpl(teamDetailsInfoFragment);
    }
  }

  /**
   * Short-lived graph for one settings fragment.
   */
  private final class SettingsSubcomponentImpl
      implements SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent {
    private final SettingsPreferenceFragment settingsPreferenceFragment;

    private SettingsSubcomponentImpl(SettingsPreferenceFragment settingsPreferenceFragment) {
      this.settingsPreferenceFragment = settingsPreferenceFragment;
    }

    /**
     * The store comes from the root component's provideDataStore(), not from appModule, so the
     * null checks used for repositories do not apply to it.
     */
    private Object provideSettingsModel() {
      return SettingsModelFactory.provideModel(
          AppComponentImpl.this.provideDataStore(),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Builds a new model, handler and executor request on every call.
     */
    private Object provideSettingsPresenter() {
      return SettingsPresenterFactory.newPresenter(
          settingsPreferenceFragment, provideSettingsModel());
    }

    @Override
    public void inject(SettingsPreferenceFragment instance) {
      injectSettings(instance);
    }

    /**
     * buildMapFactory() is applied first, then the presenter built around the captured fragment.
     */
    private SettingsPreferenceFragment injectSettings(SettingsPreferenceFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      SettingsPreferenceFragmentInjector_MembersInjector.injectPresenter(
          instance, provideSettingsPresenter());
      return instance;
    }
  }

  private final class SettingsSubcomponentBuilder
      implements SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent
          .Factory {
    @Override
    public SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent create(
        SettingsPreferenceFragment settingsPreferenceFragment) {
      Preconditions.checkNotNull(settingsPreferenceFragment);
      return new SettingsSubcomponentImpl(settingsPreferenceFragment);
    }
  }

  /**
   * Short-lived graph for one player-statistics fragment.
   */
  private final class PlayerStatisticsSubcomponentImpl
      implements PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent {
    private final PlayerStatisticsFragment playerStatisticsFragment;

    private PlayerStatisticsSubcomponentImpl(PlayerStatisticsFragment playerStatisticsFragment) {
      this.playerStatisticsFragment = playerStatisticsFragment;
    }

    /**
     * The argument order here is player profiles, player stats, competitions. This differs from
     * the scorers model, which puts competitions first, so keep each factory's own order when
     * editing.
     */
    private PlayerDetailsStatsContract.StatsLoader providePlayerStatisticsModel() {
      return StatsLoaderFactory.createLoader(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getPlayerProfilesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getPlayerStatsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getCompetitionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Each call pairs the captured fragment with a newly created loader.
     */
    private PlayerDetailsStatsContract.StatsPresenter providePlayerStatisticsPresenter() {
      return StatsPresenterFactory.providePresenter(
          playerStatisticsFragment, providePlayerStatisticsModel());
    }

    @Override
    public void inject(PlayerStatisticsFragment instance) {
      injectPlayerStatistics(instance);
    }

    /**
     * buildMapFactory() is applied first, then the presenter.
     */
    private PlayerStatisticsFragment injectPlayerStatistics(PlayerStatisticsFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      PlayerStatisticsFragmentInjector_MembersInjector.injectPresenter(
          instance, providePlayerStatisticsPresenter());
      return instance;
    }
  }

  private final class PlayerStatisticsSubcomponentBuilder
      implements PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent
          .Factory {
    @Override
    public PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent create(
        PlayerStatisticsFragment playerStatisticsFragment) {
      Preconditions.checkNotNull(playerStatisticsFragment);
      return new PlayerStatisticsSubcomponentImpl(playerStatisticsFragment);
    }
  }

  /**
   * Short-lived graph for one player-profile fragment.
   */
  private final class PlayerProfileSubcomponentImpl
      implements PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent {
    private final PlayerDetailsProfileFragment playerDetailsProfileFragment;

    private PlayerProfileSubcomponentImpl(
        PlayerDetailsProfileFragment playerDetailsProfileFragment) {
      this.playerDetailsProfileFragment = playerDetailsProfileFragment;
    }

    /**
     * Takes users, teams, player profiles and subregions repositories, in that order, plus a new
     * handler and executor. A null from any getter throws NullPointerException here.
     */
    private Object providePlayerProfileModel() {
      return ProfileLoaderFactory.createLoader(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getUsersRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getPlayerProfilesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getSubregionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * The presenter is bound to the fragment captured in create().
     */
    private Object providePlayerProfilePresenter() {
      return ProfilePresenterFactory.createPresenter(
          playerDetailsProfileFragment, providePlayerProfileModel());
    }

    @Override
    public void inject(PlayerDetailsProfileFragment instance) {
      injectPlayerProfile(instance);
    }

    /**
     * buildMapFactory() is applied first, then the presenter.
     */
    private PlayerDetailsProfileFragment injectPlayerProfile(
        PlayerDetailsProfileFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      ProfileFragmentMembersInjector.injectPresenter(instance, providePlayerProfilePresenter());
      return instance;
    }
  }

  private final class PlayerProfileSubcomponentBuilder
      implements PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.Factory {
    @Override
    public PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent create(
        PlayerDetailsProfileFragment playerDetailsProfileFragment) {
      Preconditions.checkNotNull(playerDetailsProfileFragment);
      return new PlayerProfileSubcomponentImpl(playerDetailsProfileFragment);
    }
  }

  /**
   * Short-lived graph for one match league-table fragment.
   */
  private final class MatchLeagueTableSubcomponentImpl
      implements MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent {
    private final MatchLeagueTableFragment matchLeagueTableFragment;

    private MatchLeagueTableSubcomponentImpl(MatchLeagueTableFragment matchLeagueTableFragment) {
      this.matchLeagueTableFragment = matchLeagueTableFragment;
    }

    /**
     * Uses the same four repositories, in the same order, as the team league-table model, but
     * passes them to a different factory.
     */
    private LeagueTableContract.LeagueTableLoader provideMatchLeagueTableModel() {
      return MatchLeagueTableLoaderFactory.createLoader(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getRoundsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getCompetitionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getLeagueTablesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Each call builds a new loader for the captured fragment.
     */
    private LeagueTableContract.LeagueTablePresenter provideMatchLeagueTablePresenter() {
      return MatchLeagueTablePresenterFactory.createPresenter(
          matchLeagueTableFragment, provideMatchLeagueTableModel());
    }

    @Override
    public void inject(MatchLeagueTableFragment instance) {
      injectMatchLeagueTable(instance);
    }

    /**
     * buildMapFactory() is applied first, then the presenter.
     */
    private MatchLeagueTableFragment injectMatchLeagueTable(MatchLeagueTableFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      MatchLeagueTableFragmentInjector_MembersInjector.injectPresenter(
          instance, provideMatchLeagueTablePresenter());
      return instance;
    }
  }

  private final class MatchLeagueTableSubcomponentBuilder
      implements MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent
          .Factory {
    @Override
    public MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent create(
        MatchLeagueTableFragment matchLeagueTableFragment) {
      Preconditions.checkNotNull(matchLeagueTableFragment);
      return new MatchLeagueTableSubcomponentImpl(matchLeagueTableFragment);
    }
  }

  /**
   * Short-lived graph for one follow fragment. Its presenter takes two collaborators: an
   * interactor built from repositories, and a Tracker built from the Application.
   */
  private final class FollowSubcomponentImpl
      implements FollowFragmentInjectorModule.FollowFragmentSubcomponent {
    private final FollowFragment followFragment;

    private FollowSubcomponentImpl(FollowFragment followFragment) {
      this.followFragment = followFragment;
    }

    /**
     * Five repositories in a fixed order: teams, player profiles, favourites, competitions,
     * organizations. Then a new handler and executor.
     */
    private FollowContract.FollowInteractor provideFeedModel() {
      return FeedInteractorFactory.createInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getPlayerProfilesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getFavouritesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getCompetitionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getOrganizationsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Built from the Application alone. The result is typed as DevelopmentTracker and is passed as
     * the second argument below.
     */
    private DevelopmentTracker provideDevelopmentTracker() {
      return FollowStoreFactory.provideStorageItem(AppComponentImpl.this.application);
    }

    /**
     * Built from the Application alone. The result is typed as ProductionTracker and is passed as
     * the third argument below.
     */
    private ProductionTracker provideProductionTracker() {
      return AccountStoreFactory.provideStorageItem(AppComponentImpl.this.application);
    }

    /**
     * The argument order is the Application, then the DevelopmentTracker, then the
     * ProductionTracker. Both trackers are created again on every call.
     */
    private Tracker provideFeedRepository() {
      return FollowRepositoryFactory.provideRepository(
          AppComponentImpl.this.application,
          provideDevelopmentTracker(),
          provideProductionTracker());
    }

    /**
     * Builds the interactor first, then the Tracker, because Java evaluates arguments left to
     * right. Neither is shared between injections.
     */
    private FollowContract.FollowPresenter provideFeedPresenter() {
      return FollowPresenterFactory.createPresenter(
          followFragment, provideFeedModel(), provideFeedRepository());
    }

    @Override
    public void inject(FollowFragment instance) {
      injectFeed(instance);
    }

    /**
     * buildMapFactory() is applied first, then a presenter built around the fragment captured in
     * create().
     */
    private FollowFragment injectFeed(FollowFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      FollowFragmentInjector_MembersInjector.injectPresenter(instance, provideFeedPresenter());
      return instance;
    }
  }
}
