package com.daltelin.daltelin.di;

import android.app.Application;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.about.view.legal.LegalActivity;
import com.daltelin.about.view.oss.OssLicensesActivity;
import com.daltelin.di.RepositoryComponent;
import com.daltelin.daltelin.ui.base.EntryActivity;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionActivity;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionActivity;
import com.daltelin.daltelin.ui.mainActivity.MainActivity;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionDiscussionActivity;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordActivity;
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInWithEmailOrUsernameActivity;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailActivity;
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpWithSocialNetworkActivity;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionActivity;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.settings.SettingsActivity;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionActivity;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.daltelin.daltelin.ui.welcome.WelcomeActivity;
import com.daltelin.debug.menu.view.DebugMenuActivity;
import com.daltelin.flags.showcase.view.FlagsShowcaseActivity;
import com.daltelin.image.picker.ImagePickerActivity;
import com.daltelin.player.contribution.view.PlayerContributionActivity;
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragment;
import com.daltelin.search.view.SearchActivity;
import com.daltelin.team.input.view.TeamInputFragment;
import com.daltelin.team.search.view.TeamSearchActivity;
import com.daltelin.update.app.view.UpdateAppActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

// Dagger component that wires the application's Android injectors and data dependencies.
public final class AppComponentImpl implements AppComponent {
  /**
   * One provider per injectable activity or fragment class, each used as the value for that class
   * in getInjectorFactoryMap.
   */
  private Provider<com.daltelin.team.input.view.TeamInputViewModule.TeamInputFragmentSubcomponent.Factory> teamInputFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.player.contribution.view.PlayerContributionViewModule.PlayerContributionActivitySubcomponent.Factory> playerContributionActivitySubcomponentFactoryProvider;

  private Provider<com.daltelin.flags.showcase.view.FlagsShowcaseActivitySubcomponent.Builder.Factory> flagsShowcaseActivitySubcomponentFactoryProvider;

  private Provider<com.daltelin.debug.menu.view.DebugMenuActivitySubcomponent.Builder.FactoryBuilder> debugMenuActivitySubcomponentFactoryProvider;

  private Provider<com.daltelin.about.view.legal.LegalViewModule.LegalActivitySubcomponent.Factory> legalActivitySubcomponentFactoryProvider;

  private Provider<com.daltelin.about.view.oss.OssLicensesViewModule.OssLicensesActivitySubcomponent.Factory> ossLicensesActivitySubcomponentFactoryProvider;

  private Provider<com.daltelin.about.view.about.AboutViewModule.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  private Provider<WelcomeActivityInjectorModule.WelcomeActivitySubcomponent.WelcomeActivitySubcomponentBuilder> welcomeActivitySubcomponentBuilderProvider;

  private Provider<EntryActivityInjectorModule.EntryActivitySubcomponent.EntryActivitySubcomponentBuilder> entryActivitySubcomponentBuilderProvider;

  private Provider<MainActivityInjectorModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivitySubcomponentBuilderProvider;

  private Provider<TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.TeamDetailsActivitySubcomponentBuilder> teamDetailsActivitySubcomponentBuilderProvider;

  private Provider<OnboardingActivityInjectorModule.OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent.SignUpWithEmailActivitySubcomponentBuilder> signUpWithEmailActivitySubcomponentBuilderProvider;

  private Provider<FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.FinalScoreContributionActivitySubcomponentBuilder> finalScoreContributionActivitySubcomponentBuilderProvider;

  private Provider<SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent.SubstitutionContributionActivitySubcomponentBuilder> substitutionContributionActivitySubcomponentBuilderProvider;

  private Provider<SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent.SubstitutionContributionFragmentSubcomponentBuilder> substitutionContributionFragmentSubcomponentBuilderProvider;

  private Provider<GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent.GoalContributionFragmentSubcomponentBuilder> goalContributionFragmentSubcomponentBuilderProvider;

  private Provider<GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent.GoalContributionActivitySubcomponentBuilder> goalContributionActivitySubcomponentBuilderProvider;

  private Provider<CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent.CompetitionDetailsActivitySubcomponentBuilder> competitionDetailsActivitySubcomponentBuilderProvider;

  private Provider<CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.CommentDiscussionActivitySubcomponentBuilder> commentDiscussionActivitySubcomponentBuilderProvider;

  private Provider<LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent.LineupContributionActivitySubcomponentBuilder> lineupContributionActivitySubcomponentBuilderProvider;

  private Provider<CardContributionActivityInjectorModule.CardContributionActivitySubcomponent.CardContributionActivitySubcomponentBuilder> cardContributionActivitySubcomponentBuilderProvider;

  private Provider<PenaltyContributionActivityInjectorModule.PenaltyContributionActivitySubcomponent.PenaltyContributionActivitySubcomponentBuilder> penaltyContributionActivitySubcomponentBuilderProvider;

  private Provider<CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.CardDiscussionActivitySubcomponentBuilder> cardDiscussionActivitySubcomponentBuilderProvider;

  private Provider<GoalDiscussionActivityInjectorModule.GoalDiscussionActivitySubcomponent.GoalDiscussionActivitySubcomponentBuilder> goalDiscussionActivitySubcomponentBuilderProvider;

  private Provider<PenaltyDiscussionActivityInjectorModule.PenaltyDiscussionActivitySubcomponent.PenaltyDiscussionActivitySubcomponentBuilder> penaltyDiscussionActivitySubcomponentBuilderProvider;

  private Provider<StateDiscussionActivityInjectorModule.StateDiscussionActivitySubcomponent.StateDiscussionActivitySubcomponentBuilder> stateDiscussionActivitySubcomponentBuilderProvider;

  private Provider<SubstitutionDiscussionActivityInjectorModule.SubstitutionDiscussionActivitySubcomponent.SubstitutionDiscussionActivitySubcomponentBuilder> substitutionDiscussionActivitySubcomponentBuilderProvider;

  private Provider<MatchDetailsActivityInjectorModule.MatchDetailsActivitySubcomponent.MatchDetailsActivitySubcomponentBuilder> matchDetailsActivitySubcomponentBuilderProvider;

  private Provider<EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent.EditUserAccountActivitySubcomponentBuilder> editUserAccountActivitySubcomponentBuilderProvider;

  private Provider<UserAccountActivityInjectorModule.UserAccountActivitySubcomponent.UserAccountActivitySubcomponentBuilder> userAccountActivitySubcomponentBuilderProvider;

  private Provider<SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent.SelectTeamActivitySubcomponentBuilder> selectTeamActivitySubcomponentBuilderProvider;

  private Provider<ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder> resetPasswordActivitySubcomponentBuilderProvider;

  private Provider<SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent.SignInWithEmailOrUsernameActivitySubcomponentBuilder> signInWithEmailOrUsernameActivitySubcomponentBuilderProvider;

  private Provider<SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent.SignUpWithSocialNetworkActivitySubcomponentBuilder> signUpWithSocialNetworkActivitySubcomponentBuilderProvider;

  private Provider<PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent.PlayerDetailsActivitySubcomponentBuilder> playerDetailsActivitySubcomponentBuilderProvider;

  private Provider<SettingsActivityInjectorModule.SettingsActivitySubcomponent.SettingsActivitySubcomponentBuilder> settingsActivitySubcomponentBuilderProvider;

  private Provider<FollowFragmentInjectorModule.FollowFragmentSubcomponent.FollowFragmentSubcomponentBuilder> followFragmentSubcomponentBuilderProvider;

  private Provider<MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent.MatchLeagueTableFragmentSubcomponentBuilder> matchLeagueTableFragmentSubcomponentBuilderProvider;

  private Provider<PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.PlayerProfileFragmentSubcomponentBuilder> playerProfileFragmentSubcomponentBuilderProvider;

  private Provider<PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent.PlayerStatisticsFragmentSubcomponentBuilder> playerStatisticsFragmentSubcomponentBuilderProvider;

  private Provider<SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent.SettingsPreferenceFragmentSubcomponentBuilder> settingsPreferenceFragmentSubcomponentBuilderProvider;

  private Provider<TeamDetailsInfoFragmentInjectorModule.TeamDetailsInfoFragmentSubcomponent.TeamDetailsInfoFragmentSubcomponentBuilder> teamDetailsInfoFragmentSubcomponentBuilderProvider;

  private Provider<TeamLeagueTableFragmentInjectorModule.TeamLeagueTableFragmentSubcomponent.TeamLeagueTableFragmentSubcomponentBuilder> teamLeagueTableFragmentSubcomponentBuilderProvider;

  private Provider<TeamScorersFragmentInjectorModule.TeamScorersFragmentSubcomponent.TeamScorersFragmentSubcomponentBuilder> teamScorersFragmentSubcomponentBuilderProvider;

  private Provider<CommentsFragmentInjectorModule.CommentsFragmentSubcomponent.CommentsFragmentSubcomponentBuilder> commentsFragmentSubcomponentBuilderProvider;

  private Provider<com.daltelin.home.feed.view.HomeFeedViewComponents.HomeFeedFragmentSubcomponent.Factory> homeFeedFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.competition.league.table.view.CompetitionLeagueTableContract.View2.Factory> competitionLeagueTableFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.competition.teams.view.CompetitionTeamsViewComponents.CompetitionTeamsFragmentSubcomponent.Factory> competitionTeamsFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.competition.stats.view.CompetitionStatsViewModule.CompetitionStatsFragmentSubcomponent.Factory> competitionStatsFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.competition.videos.view.CompetitionVideosViewModule.CompetitionVideosFragmentSubcomponent.Factory> competitionVideosFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.team.videos.view.TeamVideosViewModule.TeamVideosFragmentSubcomponent.Factory> teamVideosFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.team.squad.view.TeamSquadViewModule.TeamSquadFragmentSubcomponent.Factory> teamSquadFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.competition.matches.view.MatchesSubcomponents.MatchesFragmentSubcomponent.Factory> competitionMatchesFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.team.matches.view.TeamMatchesViewModule.TeamMatchesFragmentSubcomponent.Factory> teamMatchesFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.match.list.view.matchday.MatchdayViewComponents.MatchdayFragmentSubcomponent.Factory> matchdayFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.match.list.view.MatchListContract.MatchListFragmentSubcomponent.Factory> matchListFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.latest.events.view.LatestEventsViewModule.LatestEventsFragmentSubcomponent.Factory> latestEventsFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.explore.content.view.ExploreContentContract.ExploreContentSubcomponent.Factory> exploreContentFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.explore.subregions.view.SubRegionsComponent.Builder.Factory> exploreSubRegionsFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.explore.competitions.view.ExploreCompetitionsViewModule.ExploreCompetitionsFragmentSubcomponent.Factory> exploreCompetitionsFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.explore.teams.view.TeamsComponent.Builder.Factory> exploreTeamsFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.explore.players.view.ExplorePlayersViewModule.ExplorePlayersFragmentSubcomponent.Factory> explorePlayersFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract.ExploreOrchestratorSubcomponent.Factory> exploreOrchestratorFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.match.timeline.view.MatchTimelineViewModule.MatchTimelineFragmentSubcomponent.Factory> matchTimelineFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.search.view.SearchViewModule.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<com.daltelin.update.app.view.UpdateAppViewModule.UpdateAppActivitySubcomponent.Factory> updateAppActivitySubcomponentFactoryProvider;

  private Provider<com.daltelin.image.picker.ImagePickerModule.ImagePickerActivitySubcomponent.Factory> imagePickerActivitySubcomponentFactoryProvider;

  private Provider<com.daltelin.profilepicturepicker.ProfilePicturePickerModule.ProfilePicturePickerFragmentSubcomponent.Factory> profilePicturePickerFragmentSubcomponentFactoryProvider;

  private Provider<com.daltelin.team.search.view.TeamSearchViewModule.TeamSearchActivitySubcomponent.Factory> teamSearchActivitySubcomponentFactoryProvider;

  private final RepositoryComponent appModule;

  private final Application application;

  /**
   * Instances come only from AppComponentBuilder.build, which has already rejected an unset or
   * null Application and RepositoryComponent. Both fields are assigned before initialize runs, so
   * anything it sets up can read them.
   */
  private AppComponentImpl(RepositoryComponent appModuleParam, Application application) {
    appModule = appModuleParam;
    this.application = application;
    // The provider fields have no initializers and are not assigned in this constructor body, so
    // they hold null until something assigns them. Nothing should build the injector map before
    // initialize returns, or the map would hold null providers.
    initialize(appModuleParam, application);
  }

  /**
   * Each call returns a new, independent builder. Both application and apiModule must be set
   * before build, or build throws.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  // Android injector factories keyed by the class each one injects.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactoryMap() {
    // The capacity 70 matches the 70 provider fields above and the 70 put calls below. Adding or
    // removing an injectable class means changing the field, this entry and this count together.
    // The map is rebuilt on every call.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(70)
        .put(com.daltelin.home.feed.view.HomeFeedFragment.class, (Provider) homeFeedFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment.class, (Provider) competitionLeagueTableFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.competition.teams.view.CompetitionTeamsFragment.class, (Provider) competitionTeamsFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.competition.stats.view.CompetitionStatsFragment.class, (Provider) competitionStatsFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.competition.videos.view.CompetitionVideosFragment.class, (Provider) competitionVideosFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.team.videos.view.TeamVideosFragment.class, (Provider) teamVideosFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.team.squad.view.TeamSquadFragment.class, (Provider) teamSquadFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.competition.matches.view.CompetitionMatchesFragment.class, (Provider) competitionMatchesFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.team.matches.view.TeamMatchesFragment.class, (Provider) teamMatchesFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.match.list.view.matchday.MatchdayFragment.class, (Provider) matchdayFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.match.list.view.MatchListFragment.class, (Provider) matchListFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.latest.events.view.LatestEventsFragment.class, (Provider) latestEventsFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.explore.content.view.ExploreContentFragment.class, (Provider) exploreContentFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.explore.subregions.view.ExploreSubRegionsFragment.class, (Provider) exploreSubRegionsFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.explore.competitions.view.ExploreCompetitionsFragment.class, (Provider) exploreCompetitionsFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.explore.teams.view.ExploreTeamsFragment.class, (Provider) exploreTeamsFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.explore.players.view.ExplorePlayersFragment.class, (Provider) explorePlayersFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment.class, (Provider) exploreOrchestratorFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.match.timeline.view.MatchTimelineFragment.class, (Provider) matchTimelineFragmentSubcomponentFactoryProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
        .put(UpdateAppActivity.class, (Provider) updateAppActivitySubcomponentFactoryProvider)
        .put(ImagePickerActivity.class, (Provider) imagePickerActivitySubcomponentFactoryProvider)
        .put(ProfilePicturePickerFragment.class, (Provider) profilePicturePickerFragmentSubcomponentFactoryProvider)
        .put(TeamSearchActivity.class, (Provider) teamSearchActivitySubcomponentFactoryProvider)
        .put(TeamInputFragment.class, (Provider) teamInputFragmentSubcomponentFactoryProvider)
        .put(PlayerContributionActivity.class, (Provider) playerContributionActivitySubcomponentFactoryProvider)
        .put(FlagsShowcaseActivity.class, (Provider) flagsShowcaseActivitySubcomponentFactoryProvider)
        .put(DebugMenuActivity.class, (Provider) debugMenuActivitySubcomponentFactoryProvider)
        .put(LegalActivity.class, (Provider) legalActivitySubcomponentFactoryProvider)
        .put(OssLicensesActivity.class, (Provider) ossLicensesActivitySubcomponentFactoryProvider)
        .put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
        .put(EntryActivity.class, (Provider) entryActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(TeamDetailsActivity.class, (Provider) teamDetailsActivitySubcomponentBuilderProvider)
        .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider)
        .put(SignUpWithEmailActivity.class, (Provider) signUpWithEmailActivitySubcomponentBuilderProvider)
        .put(FinalScoreContributionActivity.class, (Provider) finalScoreContributionActivitySubcomponentBuilderProvider)
        .put(SubstitutionContributionActivity.class, (Provider) substitutionContributionActivitySubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionFragment.class, (Provider) substitutionContributionFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionFragment.class, (Provider) goalContributionFragmentSubcomponentBuilderProvider)
        .put(GoalContributionActivity.class, (Provider) goalContributionActivitySubcomponentBuilderProvider)
        .put(CompetitionDetailsActivity.class, (Provider) competitionDetailsActivitySubcomponentBuilderProvider)
        .put(CommentDiscussionActivity.class, (Provider) commentDiscussionActivitySubcomponentBuilderProvider)
        .put(LineupContributionActivity.class, (Provider) lineupContributionActivitySubcomponentBuilderProvider)
        .put(CardContributionActivity.class, (Provider) cardContributionActivitySubcomponentBuilderProvider)
        .put(PenaltyContributionActivity.class, (Provider) penaltyContributionActivitySubcomponentBuilderProvider)
        .put(CardDiscussionActivity.class, (Provider) cardDiscussionActivitySubcomponentBuilderProvider)
        .put(GoalDiscussionActivity.class, (Provider) goalDiscussionActivitySubcomponentBuilderProvider)
        .put(PenaltyDiscussionActivity.class, (Provider) penaltyDiscussionActivitySubcomponentBuilderProvider)
        .put(StateDiscussionActivity.class, (Provider) stateDiscussionActivitySubcomponentBuilderProvider)
        .put(SubstitutionDiscussionActivity.class, (Provider) substitutionDiscussionActivitySubcomponentBuilderProvider)
        .put(MatchDetailsActivity.class, (Provider) matchDetailsActivitySubcomponentBuilderProvider)
        .put(EditUserAccountActivity.class, (Provider) editUserAccountActivitySubcomponentBuilderProvider)
        .put(UserAccountActivity.class, (Provider) userAccountActivitySubcomponentBuilderProvider)
        .put(SelectTeamActivity.class, (Provider) selectTeamActivitySubcomponentBuilderProvider)
        .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentBuilderProvider)
        .put(SignInWithEmailOrUsernameActivity.class, (Provider) signInWithEmailOrUsernameActivitySubcomponentBuilderProvider)
        .put(SignUpWithSocialNetworkActivity.class, (Provider) signUpWithSocialNetworkActivitySubcomponentBuilderProvider)
        .put(PlayerDetailsActivity.class, (Provider) playerDetailsActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.follow.FollowCompetitionActions.class, (Provider) followFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTableFragment.class, (Provider) matchLeagueTableFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.playerDetails.profile.PlayerProfileFragment.class, (Provider) playerProfileFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsFragment.class, (Provider) playerStatisticsFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.settings.preference.SettingsPreferenceFragment.class, (Provider) settingsPreferenceFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.teamDetails.info.TeamDetailsInfoFragment.class, (Provider) teamDetailsInfoFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableFragment.class, (Provider) teamLeagueTableFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersFragment.class, (Provider) teamScorersFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.matchDetails.comments.CommentsFragment.class, (Provider) commentsFragmentSubcomponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
    // A new injector, over a newly built map, is made on every call. The second argument is the
    // map keyed by class name. Passing an empty one leaves the class-keyed map above as the only
    // source of factories.
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(), Collections.emptyMap());
  }

  /**
   * Each call asks the factory again; this component keeps no reference to the returned source.
   */
  private com.daltelin.storage.local.source.PrimaryStorageSource getPrimaryStorageSource() {
    return com.daltelin.storage.local.PrimaryStorageSourceFactory.provide(application);
  }

  /**
   * Each call asks the factory again; this component keeps no reference to the returned source.
   */
  private com.daltelin.storage.local.source.SecondaryStorageSource getSecondaryStorageSource() {
    return com.daltelin.storage.local.SecondaryStorageSourceFactory.provide(application);
  }

  /**
   * The primary source is obtained before the secondary source, in argument order. Each call goes
   * through all three factories again; nothing here keeps the result.
   */
  private com.daltelin.storage.local.LocalStorage getLocalStorage() {
    return com.daltelin.storage.local.LocalStorageFactory.provide(application, getPrimaryStorageSource(), getSecondaryStorageSource());
  }

  /**
   * Builds on a LocalStorage obtained anew through getLocalStorage, so each call runs the whole
   * storage chain again.
   */
  private com.daltelin.daltelin.data.store.source.StoredDataContract.DataSource getStoredDataSource() {
    return com.daltelin.daltelin.data.store.source.StoredDataSourceFactory.provide(getLocalStorage());
  }

  /**
   * Each call runs the chain source, LocalStorage and data source, ending in a repository; none of
   * the steps is kept between calls.
   */
  private com.daltelin.daltelin.data.store.repository.StoredDataRepository getStoredDataRepository() {
    return com.daltelin.daltelin.data.store.repository.StoredDataRepositoryFactory.provide(getStoredDataSource());
  }

  /**
   * The cache source needs neither the Application nor local storage, so this chain is independent
   * of the storage getters above. Both factories are called again on every call.
   */
  private com.daltelin.daltelin.data.cache.repository.CacheRepository getCacheRepository() {
    return com.daltelin.daltelin.data.cache.repository.CacheRepositoryFactory.provide(com.daltelin.daltelin.data.cache.source.CacheSourceFactory.provide());
  }

  /**
   * Inner rather than static class, so every instance holds the enclosing AppComponentImpl. The
   * subcomponent it creates is built from within this component. Each create call returns a new
   * subcomponent object.
   */
  private final class FollowSubcomponentBuilder implements FollowFragmentInjectorModule.FollowFragmentSubcomponent.FollowFragmentSubcomponentBuilder {
    @Override
    public FollowFragmentInjectorModule.FollowFragmentSubcomponent create(
        com.daltelin.daltelin.ui.follow.FollowCompetitionActions actions) {
      // A null argument throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(actions);
      return new FollowSubcomponentImpl(actions);
    }
  }

  /**
   * Same pattern as FollowSubcomponentBuilder: a null activity is rejected, otherwise a new
   * subcomponent is created per call.
   */
  private final class CompetitionDetailsFactory implements CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent.CompetitionDetailsActivitySubcomponentBuilder {
    @Override
    public CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent create(
        CompetitionDetailsActivity competitionDetailsActivity) {
      Preconditions.checkNotNull(competitionDetailsActivity);
      return new CompetitionDetailsSubcomponent(competitionDetailsActivity);
    }
  }

  /**
   * A null activity is rejected. Each call creates a separate subcomponent, so two activities
   * never share one.
   */
  private final class GoalContributionFactory implements GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent.GoalContributionActivitySubcomponentBuilder {
    @Override
    public GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent create(
        GoalContributionActivity goalContributionActivity) {
      Preconditions.checkNotNull(goalContributionActivity);
      return new GoalContributionSubcomponent(goalContributionActivity);
    }
  }

  /**
   * A null activity is rejected. Each call creates a separate subcomponent.
   */
  private final class FinalScoreContributionSubcomponentBuilder implements FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.FinalScoreContributionActivitySubcomponentBuilder {
    @Override
    public FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent create(
        FinalScoreContributionActivity finalScoreContributionActivity) {
      Preconditions.checkNotNull(finalScoreContributionActivity);
      return new FinalScoreContributionSubcomponent(finalScoreContributionActivity);
    }
  }

  /**
   * create returns the subcomponent's Builder type rather than a subcomponent, as the
   * FactoryBuilder interface declares. A null activity is rejected first.
   */
  private final class DebugMenuFactory implements com.daltelin.debug.menu.view.DebugMenuActivitySubcomponent.Builder.FactoryBuilder {
    @Override
    public com.daltelin.debug.menu.view.DebugMenuActivitySubcomponent.Builder create(
        DebugMenuActivity debugMenuActivity) {
      Preconditions.checkNotNull(debugMenuActivity);
      return new DebugMenuSubcomponent(debugMenuActivity);
    }
  }

  /**
   * Like DebugMenuFactory, create returns a Builder type as declared by the Factory interface. A
   * null activity is rejected first.
   */
  private final class FlagsShowcaseSubcomponentFactory implements com.daltelin.flags.showcase.view.FlagsShowcaseActivitySubcomponent.Builder.Factory {
    @Override
    public com.daltelin.flags.showcase.view.FlagsShowcaseActivitySubcomponent.Builder create(
        FlagsShowcaseActivity flagsShowcaseActivity) {
      Preconditions.checkNotNull(flagsShowcaseActivity);
      return new FlagsShowcaseSubcomponentImpl(flagsShowcaseActivity);
    }
  }

  /**
   * A null fragment is rejected. Each call creates a separate subcomponent.
   */
  private final class ExploreOrchestratorSubcomponentFactory implements com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract.ExploreOrchestratorSubcomponent.Factory {
    @Override
    public com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract.ExploreOrchestratorSubcomponent create(
        com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment exploreOrchestratorFragment) {
      Preconditions.checkNotNull(exploreOrchestratorFragment);
      return new ExploreOrchestratorSubcomponentImpl(exploreOrchestratorFragment);
    }
  }

  /**
   * create returns TeamsComponent.Builder, as declared by the Factory interface. A null fragment
   * is rejected first.
   */
  private final class ExploreTeamsComponentBuilder implements com.daltelin.explore.teams.view.TeamsComponent.Builder.Factory {
    @Override
    public com.daltelin.explore.teams.view.TeamsComponent.Builder create(
        com.daltelin.explore.teams.view.ExploreTeamsFragment exploreTeamsFragment) {
      Preconditions.checkNotNull(exploreTeamsFragment);
      return new ExploreTeamsComponentImpl(exploreTeamsFragment);
    }
  }

  /**
   * create returns SubRegionsComponent.Builder, as declared by the Factory interface. A null
   * fragment is rejected first.
   */
  private final class ExploreSubregionsComponentBuilder implements com.daltelin.explore.subregions.view.SubRegionsComponent.Builder.Factory {
    @Override
    public com.daltelin.explore.subregions.view.SubRegionsComponent.Builder create(
        com.daltelin.explore.subregions.view.ExploreSubRegionsFragment exploreSubRegionsFragment) {
      Preconditions.checkNotNull(exploreSubRegionsFragment);
      return new ExploreSubregionsComponentImpl(exploreSubRegionsFragment);
    }
  }

  /**
   * A null fragment is rejected. Each call creates a separate subcomponent.
   */
  private final class ExploreContentComponentFactory implements com.daltelin.explore.content.view.ExploreContentContract.ExploreContentSubcomponent.Factory {
    @Override
    public com.daltelin.explore.content.view.ExploreContentContract.ExploreContentSubcomponent create(
        com.daltelin.explore.content.view.ExploreContentFragment exploreContentFragment) {
      Preconditions.checkNotNull(exploreContentFragment);
      return new ExploreContentComponentImpl(exploreContentFragment);
    }
  }

  /**
   * A null fragment is rejected. Each call creates a separate CompetitionMatchesInjector.
   */
  private final class CompetitionMatchesInjectorFactory implements com.daltelin.competition.matches.view.MatchesSubcomponents.MatchesFragmentSubcomponent.Factory {
    @Override
    public com.daltelin.competition.matches.view.MatchesSubcomponents.MatchesFragmentSubcomponent create(
        com.daltelin.competition.matches.view.CompetitionMatchesFragment competitionMatchesFragment) {
      Preconditions.checkNotNull(competitionMatchesFragment);
      return new CompetitionMatchesInjector(competitionMatchesFragment);
    }
  }

  /**
   * create returns the View2 type declared by the Factory interface. A null fragment is rejected
   * first.
   */
  private final class LeagueTableInjectorFactory implements com.daltelin.competition.league.table.view.CompetitionLeagueTableContract.View2.Factory {
    @Override
    public com.daltelin.competition.league.table.view.CompetitionLeagueTableContract.View2 create(
        com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment competitionLeagueTableFragment) {
      Preconditions.checkNotNull(competitionLeagueTableFragment);
      return new LeagueTableInjector(competitionLeagueTableFragment);
    }
  }

  /**
   * Static nested class, so a builder holds no component. Both fields stay null until their
   * setters run.
   */
  private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    private Application application;

    private RepositoryComponent appModule;

    @Override
    public AppComponentBuilder application(Application application) {
      // checkNotNull throws NullPointerException at set time, so a null value never reaches build.
      // Calling the setter again replaces the earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponentBuilder apiModule(RepositoryComponent appModule) {
      // The setter named apiModule fills the field named appModule; both hold the same
      // RepositoryComponent. A null argument throws NullPointerException here, and a second call
      // replaces the first value.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each check throws IllegalStateException naming the missing type. With both values unset,
      // the Application check runs first, so it is the one reported.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, RepositoryComponent.class);
      // The constructor takes the RepositoryComponent first and the Application second, the
      // reverse of the field order in this builder.
      return new AppComponentImpl(appModule, application);
    }
  }
}
