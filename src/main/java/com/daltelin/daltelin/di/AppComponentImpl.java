package com.daltelin.daltelin.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.about.view.about.AboutActivityBuilders;
import com.daltelin.about.view.about.AboutActivity_MembersInjector;
import com.daltelin.about.view.about.ContributionsSheetContract;
import com.daltelin.about.view.about.AboutModule_ProvideInteractorFactory;
import com.daltelin.about.view.about.AboutModule_ProvidePresenterFactory;
import com.daltelin.about.view.legal.LegalActivity;
import com.daltelin.about.view.legal.LegalActivityBuilders;
import com.daltelin.about.view.legal.LegalActivity_MembersInjector;
import com.daltelin.about.view.legal.LegalContract;
import com.daltelin.about.view.legal.LegalModule_ProvideInteractorFactory;
import com.daltelin.about.view.legal.LegalModule_ProvidePresenterFactory;
import com.daltelin.about.view.oss.OssLicensesActivity;
import com.daltelin.about.view.oss.OssLicensesActivityBuilders;
import com.daltelin.about.view.oss.OssLicensesActivity_MembersInjector;
import com.daltelin.about.view.oss.OssLicensesContract;
import com.daltelin.about.view.oss.OssLicensesModule_ProvidePresenterFactory;
import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.api.factory.PreferencesRepository;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableContract2;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragmentInjector;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableInjectorModule;
import com.daltelin.competition.league.table.view.CompetitionLeagueTablePresenterFactory;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableRepositoryFactory;
import com.daltelin.competition.matches.view.CompetitionMatchesContract;
import com.daltelin.competition.matches.view.CompetitionMatchesFragmentInjector;
import com.daltelin.competition.matches.view.MatchesInteractorFactory;
import com.daltelin.competition.matches.view.MatchesPresenterFactory;
import com.daltelin.competition.matches.view.MatchesSubcomponents;
import com.daltelin.competition.stats.view.CompetitionScorersContract;
import com.daltelin.competition.stats.view.CompetitionScorersFragmentMembersInjector;
import com.daltelin.competition.stats.view.StatsComponent;
import com.daltelin.competition.stats.view.StatsPresenterFactory;
import com.daltelin.competition.stats.view.StatsViewFactory;
import com.daltelin.competition.teams.view.CompetitionTeamsFragment;
import com.daltelin.competition.teams.view.CompetitionTeamsInjector;
import com.daltelin.competition.teams.view.CompetitionTeamsModule_ProvidePresenterFactory;
import com.daltelin.competition.teams.view.CompetitionTeamsModule_ProvideViewFactory;
import com.daltelin.competition.teams.view.CompetitionTeamsSubcomponent;
import com.daltelin.competition.teams.view.TeamsContract;
import com.daltelin.competition.videos.view.CompetitionVideosContract;
import com.daltelin.competition.videos.view.CompetitionVideosFragment;
import com.daltelin.competition.videos.view.CompetitionVideosModule_ProvidePresenterFactory;
import com.daltelin.competition.videos.view.CompetitionVideosModule_ProvideViewFactory;
import com.daltelin.competition.videos.view.CompetitionVideosSubcomponent;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.daltelin.data.links.firebase.DynamicLinks;
import com.daltelin.daltelin.data.links.firebase.LinkCreatorProvider;
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator;
import com.daltelin.daltelin.data.links.sharing.ShareUriCreatorProvider;
import com.daltelin.daltelin.data.settings.notify.FlagNotifier;
import com.daltelin.daltelin.data.settings.notify.FlagNotifierProvider;
import com.daltelin.daltelin.data.settings.prefs.PreferencesProvider;
import com.daltelin.daltelin.di.CardContributionActivityInjectorModule.CardContributionActivitySubcomponent;
import com.daltelin.daltelin.di.CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent;
import com.daltelin.daltelin.di.GoalDiscussionActivityInjectorModule.GoalDiscussionActivitySubcomponent;
import com.daltelin.daltelin.di.MatchDetailsActivityInjectorModule.MatchDetailsActivitySubcomponent;
import com.daltelin.daltelin.di.PenaltyContributionActivityInjectorModule.PenaltyContributionActivitySubcomponent;
import com.daltelin.daltelin.di.PenaltyDiscussionActivityInjectorModule.PenaltyDiscussionActivitySubcomponent;
import com.daltelin.daltelin.di.StateDiscussionActivityInjectorModule.StateDiscussionActivitySubcomponent;
import com.daltelin.daltelin.di.SubstitutionDiscussionActivityInjectorModule.SubstitutionDiscussionActivitySubcomponent;
import com.daltelin.daltelin.ui.base.ActivityInjector;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.base.EntryActivity;
import com.daltelin.daltelin.ui.base.EntryActivityInjector;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivityInjector;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract;
import com.daltelin.daltelin.ui.cardContribution.CardContributionInteractorFactory;
import com.daltelin.daltelin.ui.cardContribution.CardContributionPresenterFactory;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivityInjector;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsContract;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsListenersFactory;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsPresenterFactory;
import com.daltelin.competition.matches.view.CompetitionMatchesFragment;
import com.daltelin.competition.stats.view.CompetitionScorersFragment;
import com.daltelin.debug.menu.view.DebugMenuActivity;
import com.daltelin.explore.competitions.view.ExploreCompetitionsFragment;
import com.daltelin.explore.subregions.view.ExploreSubRegionsFragment;
import com.daltelin.explore.teams.view.ExploreTeamsFragment;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivityInjector;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionInteractorFactory;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionPresenterFactory;
import com.daltelin.daltelin.ui.follow.FollowCompetitionActions;
import com.daltelin.daltelin.ui.follow.FollowContract;
import com.daltelin.daltelin.ui.follow.FollowPresenterBinder;
import com.daltelin.daltelin.ui.follow.FollowPresenterFactory;
import com.daltelin.daltelin.ui.follow.FollowRepositoryFactory;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionActivity;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionBinder;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionModule_ProvideInteractorFactory;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionModule_ProvidePresenterFactory;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPlayersFragment;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPlayersFragmentMembersInjector;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionActivity;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionActivityInjector;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionInteractorFactory;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionPresenterFactory;
import com.daltelin.daltelin.ui.mainActivity.MainActivity;
import com.daltelin.daltelin.ui.mainActivity.MainActivityPresenterInjector;
import com.daltelin.daltelin.ui.mainActivity.MainContract;
import com.daltelin.daltelin.ui.mainActivity.PresenterModelFactory;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivityInjector;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsContract;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionContracts;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionInjector;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentsDataSourceFactory;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentsFragmentInjector;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentsInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentsPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentsFragment;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.LeagueTableContract;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTableFragment;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTableFragmentInjector;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTableLoaderFactory;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTablePresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivityInjector;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.DiscussionsInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.DiscussionsPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionActivityInjector;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionMembersInjector;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionMembersInjector;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionViewPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionDiscussionActivityInjector;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionPresenterFactory;
import com.daltelin.match.timeline.view.MatchTimelineFragment;
import com.daltelin.match.list.view.MatchListFragment;
import com.daltelin.match.list.view.matchday.MatchDayFragment;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivityInjector;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountContract;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountInteractorFactory;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.account.edit.AccountEditPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.account.edit.AccountEditRepositoryFactory;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountActivityInjector;
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamActivity;
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamActivityInjector;
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamsLoaderFactory;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivityBinder;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingContract;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingInteractorFactory;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordActivity;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordActivityInjector;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordInteractorFactory;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInInteractorFactory;
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInWithEmailOrUsernameActivity;
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInWithEmailOrUsernameActivityInjector;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailActivity;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailActivityInjector;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailContract;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailInteractorFactory;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpInteractorFactory;
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpWithSocialNetworkActivity;
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpWithSocialNetworkInjector;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionActivity;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionActivityInjector;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionModuleInteractorFactory;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionPresenterFactory;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivityInjector;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsContract;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsInteractorFactory;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsPresenterFactory;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileFragment;
import com.daltelin.daltelin.ui.playerDetails.profile.ProfileFragmentMembersInjector;
import com.daltelin.daltelin.ui.playerDetails.profile.ProfileLoaderFactory;
import com.daltelin.daltelin.ui.playerDetails.profile.ProfilePresenterFactory;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerDetailsStatsContract;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerDetailsStatsModule_StatsLoaderFactory;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerDetailsStatsModule_StatsPresenterFactory;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsFragment;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsFragment_MembersInjector;
import com.daltelin.search.view.SearchActivity;
import com.daltelin.daltelin.ui.settings.SettingsActivity;
import com.daltelin.daltelin.ui.settings.SettingsActivityInjector;
import com.daltelin.daltelin.ui.settings.SettingsPresenterFactory;
import com.daltelin.daltelin.ui.settings.notifications.NotificationActionsFactory;
import com.daltelin.daltelin.ui.settings.notifications.NotificationFragmentInjector;
import com.daltelin.daltelin.ui.settings.notifications.NotificationPresenterFactory;
import com.daltelin.daltelin.ui.settings.notifications.SettingsPreferenceFragment;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionActivity;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionActivityInjector;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionContract;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionModule_ProvideInteractorFactory;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionModule_ProvidePresenterFactory;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionFragment2;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionPlayersFragmentMembersInjector;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionPlayersModuleProvideInteractorFactory;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionPlayersModuleProvidePresenterFactory;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity_MembersInjector;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsModule_ProvideInteractorFactory;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsModule_ProvidePresenterFactory;
import com.daltelin.daltelin.ui.teamDetails.info.TeamDetailsInfoFragment;
import com.daltelin.daltelin.ui.teamDetails.info.TeamDetailsInfoFragment_MembersInjector;
import com.daltelin.daltelin.ui.teamDetails.info.TeamDetailsInfoModule_ProvidePresenterFactory;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTablePresenterFactory;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableRepositoryFactory;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableContract;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableFragment;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableFragmentInjector;
import com.daltelin.team.matches.view.TeamMatchesFragment;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersFragment;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersFragmentInjector;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersPresenterFactory;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersRepositoryFactory;
import com.daltelin.daltelin.ui.welcome.WelcomeActivity;
import com.daltelin.daltelin.ui.welcome.WelcomeActivityHelper;
import com.daltelin.debug.menu.view.DebugMenuActivityInjector;
import com.daltelin.debug.menu.view.DebugMenuContract;
import com.daltelin.debug.menu.view.DebugMenuPresenterFactory;
import com.daltelin.debug.menu.view.DebugMenuViewFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;
import com.daltelin.explore.competitions.view.ExploreCompetitionsContract;
import com.daltelin.explore.competitions.view.ExploreCompetitionsInjector;
import com.daltelin.explore.competitions.view.ExploreCompetitionsPresenterFactory;
import com.daltelin.explore.competitions.view.ExploreCompetitionsRepositoryFactory;
import com.daltelin.explore.competitions.view.ExploreCompetitionsSubcomponent;
import com.daltelin.explore.content.view.ExploreContentContract;
import com.daltelin.explore.content.view.ExploreContentDataProviderFactory;
import com.daltelin.explore.content.view.ExploreContentFragment;
import com.daltelin.explore.content.view.ExploreContentFragmentBuilder;
import com.daltelin.explore.content.view.ExploreContentInjector;
import com.daltelin.explore.content.view.ExploreContentPresenterFactory;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragmentBuilder;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorInjector;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorPresenterFactory2;
import com.daltelin.explore.players.view.ExplorePlayersContract;
import com.daltelin.explore.players.view.ExplorePlayersFragment;
import com.daltelin.explore.players.view.ExplorePlayersContract2;
import com.daltelin.explore.players.view.PlayersPresenterInjector;
import com.daltelin.explore.players.view.PresenterProviderFactory;
import com.daltelin.explore.players.view.RepositoryProviderFactory;
import com.daltelin.explore.subregions.view.ExploreSubRegionsContract;
import com.daltelin.explore.subregions.view.SubRegionsComponent;
import com.daltelin.explore.subregions.view.SubRegionsInjector;
import com.daltelin.explore.teams.view.ExploreTeamsContract;
import com.daltelin.explore.teams.view.TeamsComponent;
import com.daltelin.explore.teams.view.TeamsInjector;
import com.daltelin.flags.showcase.view.FlagsShowcaseActivity;
import com.daltelin.flags.showcase.view.FlagsShowcaseActivity_MembersInjector;
import com.daltelin.flags.showcase.view.FlagsShowcaseContract;
import com.daltelin.flags.showcase.view.FlagsShowcaseModule_ProvideCoordinatorFactory;
import com.daltelin.flags.showcase.view.FlagsShowcaseModule_ProvidePresenterFactory;
import com.daltelin.home.feed.view.HomeFeedContract;
import com.daltelin.home.feed.view.HomeFeedPresenterFactory;
import com.daltelin.home.feed.view.HomeFeedView;
import com.daltelin.home.feed.view.HomeFeedViewComponents;
import com.daltelin.home.feed.view.HomeFeedViewFieldInjector;
import com.daltelin.home.feed.view.HomeFeedViewModelFactory;
import com.daltelin.image.picker.ImagePickerActivity;
import com.daltelin.image.picker.ImagePickerActivityInjector;
import com.daltelin.image.picker.ImagePickerActivitySubcomponent;
import com.daltelin.image.picker.ImagePickerContract;
import com.daltelin.image.picker.ImagePickerModuleProvider;
import com.daltelin.latest.events.view.EventsFragmentInjection;
import com.daltelin.latest.events.view.LatestEventsContract;
import com.daltelin.latest.events.view.LatestEventsFragment;
import com.daltelin.latest.events.view.LatestEventsPresenterFactory;
import com.daltelin.latest.events.view.LatestEventsViewFactory;
import com.daltelin.latest.events.view.ViewMembersInjector;
import com.daltelin.login.SessionFactory;
import com.daltelin.match.list.view.MatchListContract2;
import com.daltelin.match.list.view.MatchListInjectionModule;
import com.daltelin.match.list.view.MatchListPresenterFactory2;
import com.daltelin.match.list.view.MatchListViewInjector;
import com.daltelin.match.list.view.matchday.MatchDayContract2;
import com.daltelin.match.list.view.matchday.MatchDayInjectionModule;
import com.daltelin.match.list.view.matchday.MatchDayInteractorFactory;
import com.daltelin.match.list.view.matchday.MatchDayPresenterFactory;
import com.daltelin.match.list.view.matchday.MatchDayViewInjector;
import com.daltelin.match.timeline.view.MatchTimelineContract;
import com.daltelin.match.timeline.view.MatchTimelineInteractor_Factory;
import com.daltelin.match.timeline.view.TimelineContract;
import com.daltelin.match.timeline.view.MatchTimelinePresenter_Factory;
import com.daltelin.match.timeline.view.MatchTimelineViewInjector;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;
import com.daltelin.player.contribution.view.PlayerContributionActivity;
import com.daltelin.player.contribution.view.PlayerContributionActivityInjector;
import com.daltelin.player.contribution.view.PlayerContributionActivityModule;
import com.daltelin.player.contribution.view.PlayerContributionContract;
import com.daltelin.player.contribution.view.PlayerContributionPresenterModuleProvidePresenterFactory;
import com.daltelin.player.contribution.view.PlayerContributionViewModelFactory;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.profilepicturepicker.ProfilePicturePickerContract;
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragment;
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragmentInjector;
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragmentSubcomponents;
import com.daltelin.profilepicturepicker.ProfilePicturePickerPresenterProvider;
import com.daltelin.search.view.SearchActivityBuilderModule;
import com.daltelin.search.view.SearchActivityInjector;
import com.daltelin.search.view.SearchComponentFactory;
import com.daltelin.search.view.SearchContract;
import com.daltelin.search.view.SearchPresenterFactory;
import com.daltelin.stadiums.repository.StadiumRepository;
import com.daltelin.team.input.view.TeamInputContract;
import com.daltelin.team.input.view.TeamInputFragment;
import com.daltelin.team.input.view.TeamInputFragmentMembers;
import com.daltelin.team.input.view.TeamInputFragmentSubcomponent;
import com.daltelin.team.input.view.TeamInputInteractorFactory;
import com.daltelin.team.input.view.TeamInputPresenterFactory;
import com.daltelin.team.matches.view.TeamMatchesContract;
import com.daltelin.team.matches.view.TeamMatchesFragmentMembers;
import com.daltelin.team.matches.view.TeamMatchesFragmentSubcomponent;
import com.daltelin.team.matches.view.TeamMatchesInteractorFactory;
import com.daltelin.team.matches.view.TeamMatchesPresenterFactory;
import com.daltelin.team.search.view.TeamSearchActivity;
import com.daltelin.team.search.view.TeamSearchActivityInjector;
import com.daltelin.team.search.view.TeamSearchActivityModule;
import com.daltelin.team.search.view.TeamSearchContract;
import com.daltelin.team.search.view.TeamSearchPresenterFactory;
import com.daltelin.team.search.view.TeamSearchViewFactory;
import com.daltelin.team.squad.view.ModelFactory;
import com.daltelin.team.squad.view.PresenterInjector;
import com.daltelin.team.squad.view.TeamSquadContract;
import com.daltelin.team.squad.view.TeamSquadFragment;
import com.daltelin.team.squad.view.TeamSquadInjectorModule;
import com.daltelin.team.videos.view.TeamVideosBindingModule;
import com.daltelin.team.videos.view.TeamVideosContract;
import com.daltelin.team.videos.view.TeamVideosFragment;
import com.daltelin.team.videos.view.TeamVideosFragmentMembersInjector;
import com.daltelin.team.videos.view.TeamVideosModule_ProvidePresenterFactory;
import com.daltelin.team.videos.view.TeamVideosModule_ProvideViewFactory;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.update.app.view.UpdateAppActivity;
import com.daltelin.update.app.view.UpdateAppActivityMembersInjector;
import com.daltelin.update.app.view.UpdateAppActivitySubcomponent;
import com.daltelin.update.app.view.UpdateAppContract;
import com.daltelin.update.app.view.UpdateAppPresenterFactory2;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

// Dagger component that wires the application's Android injectors and data dependencies.
public final class AppComponentImpl implements AppComponent {
  /**
   * Keyed under TeamInputFragment in getInjectorFactoryMap(); get() returns a new
   * TeamInputFragmentSubcomponentFactory each time. Like every provider field in this block, it is
   * assigned once by initialize() during construction. It is not final because Java lets a final
   * field be assigned only in a constructor or initializer, not in a method the constructor calls.
   */
  private Provider<TeamInputFragmentSubcomponent.Builder.Factory> teamInputFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under PlayerContributionActivity. Its declared type is the subcomponent's Builder, but
   * the object it returns is PlayerContributionActivitySubcomponentFactory, whose create() returns
   * the activity's graph directly.
   */
  private Provider<PlayerContributionActivityModule.PlayerContributionActivitySubcomponent.Builder> playerContributionActivitySubcomponentFactoryProvider;

  /**
   * Keyed under FlagsShowcaseActivity; each get() hands out a new
   * FlagsShowcaseSubcomponentFactory, which wraps the activity in
   * FlagsShowcaseActivitySubcomponentImpl.
   */
  private Provider<com.daltelin.flags.showcase.view.FlagsShowcaseActivitySubcomponent.Builder.Factory> flagsShowcaseActivitySubcomponentFactoryProvider;

  /**
   * Keyed under DebugMenuActivity. The FactoryBuilder it yields is DebugMenuFactory, whose
   * create() returns a DebugMenuSubcomponent bound to the activity.
   */
  private Provider<com.daltelin.debug.menu.view.DebugMenuActivitySubcomponent.Builder.FactoryBuilder> debugMenuActivitySubcomponentFactoryProvider;

  /**
   * Keyed under LegalActivity; returns a new LegalSubcomponentBuilder per lookup, which builds
   * LegalSubcomponent.
   */
  private Provider<LegalActivityBuilders.LegalActivitySubcomponent.LegalActivitySubcomponentBuilder> legalActivitySubcomponentFactoryProvider;

  /**
   * Keyed under OssLicensesActivity; returns a new OssLicensesSubcomponentBuilder per lookup,
   * which builds OssLicensesSubcomponent.
   */
  private Provider<OssLicensesActivityBuilders.OssLicensesActivitySubcomponent.OssLicensesActivitySubcomponentBuilder> ossLicensesActivitySubcomponentFactoryProvider;

  /**
   * Keyed under AboutActivity; returns a new AboutSubcomponentBuilder per lookup, which builds
   * AboutSubcomponent.
   */
  private Provider<AboutActivityBuilders.AboutActivitySubcomponent.AboutActivitySubcomponentBuilder> aboutActivitySubcomponentFactoryProvider;

  /**
   * Keyed under WelcomeActivity. The WelcomeSubcomponentBuilder it returns creates a graph that
   * keeps no reference to the activity it is given.
   */
  private Provider<WelcomeActivityInjectorModule.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider;

  /**
   * Keyed under EntryActivity. EntrySubcomponentBuilder creates the graph that writes the settings
   * repository into the activity as its session.
   */
  private Provider<EntryActivityInjectorModule.EntryActivitySubcomponent.Builder> entryActivitySubcomponentBuilderProvider;

  /**
   * Keyed under MainActivity; resolves to MainSubcomponentBuilder and from there to
   * MainSubcomponent.
   */
  private Provider<MainActivityInjectorModule.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * Keyed under TeamDetailsActivity; resolves to TeamDetailsSubcomponentBuilder and from there to
   * TeamDetailsSubcomponent.
   */
  private Provider<TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.Builder> teamDetailsActivitySubcomponentBuilderProvider;

  /**
   * Keyed under OnboardingActivity. OnboardingSubcomponentBuilder's graph writes only a presenter
   * and no fragment injector.
   */
  private Provider<OnboardingActivityInjectorModule.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  /**
   * Keyed under SignUpWithEmailActivity; resolves to SignUpWithEmailSubcomponentBuilder, whose
   * graph writes three members into the activity.
   */
  private Provider<SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent.Builder> signUpWithEmailActivitySubcomponentBuilderProvider;

  /**
   * Keyed under FinalScoreContributionActivity; resolves to
   * FinalScoreContributionSubcomponentBuilder.
   */
  private Provider<FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.Builder> finalScoreContributionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under SubstitutionContributionActivity. The fragment of the same feature has its own
   * provider on the next field, so the activity and the fragment are injected by two separate
   * graphs with different repositories.
   */
  private Provider<SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent.Builder> substitutionContributionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under SubstitutionContributionFragment2, the class that this builder's create() accepts;
   * the graph it produces is SubstitutionContributionFragmentSubcomponentImpl.
   */
  private Provider<SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent.Builder> substitutionContributionFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under GoalContributionPlayersFragment. The graph it leads to is
   * GoalContributionFragmentSubcomponentImpl, separate from the goal activity's graph.
   */
  private Provider<GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent.Builder> goalContributionFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under GoalContributionActivity. The object it returns is GoalContributionFactory, which
   * fills the Builder role for this activity.
   */
  private Provider<GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent.Builder> goalContributionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under CompetitionDetailsActivity; returns a CompetitionDetailsFactory acting as the
   * Builder.
   */
  private Provider<CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent.Builder> competitionDetailsActivitySubcomponentBuilderProvider;

  /**
   * Keyed under CommentDiscussionActivity. This is a different screen from MatchCommentsFragment,
   * which has its own provider near the end of this block.
   */
  private Provider<CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.Builder> commentDiscussionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under LineupContributionActivity; resolves to LineupContributionSubcomponentBuilder.
   */
  private Provider<LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent.Builder> lineupContributionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under CardContributionActivity; resolves to CardContributionSubcomponentBuilder.
   */
  private Provider<CardContributionActivityInjectorModule.CardContributionActivitySubcomponent.Builder> cardContributionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under PenaltyContributionActivity; resolves to PenaltyContributionSubcomponentBuilder.
   */
  private Provider<PenaltyContributionActivityInjectorModule.PenaltyContributionActivitySubcomponent.Builder> penaltyContributionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under CardDiscussionActivity; resolves to CardDiscussionSubcomponentBuilder.
   */
  private Provider<CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.Builder> cardDiscussionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under GoalDiscussionActivity; resolves to GoalDiscussionSubcomponentBuilder, whose graph
   * writes no fragment injector.
   */
  private Provider<GoalDiscussionActivityInjectorModule.GoalDiscussionActivitySubcomponent.Builder> goalDiscussionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under PenaltyDiscussionActivity; resolves to PenaltyDiscussionSubcomponentBuilder.
   */
  private Provider<PenaltyDiscussionActivityInjectorModule.PenaltyDiscussionActivitySubcomponent.Builder> penaltyDiscussionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under StateDiscussionActivity; resolves to StateDiscussionSubcomponentBuilder.
   */
  private Provider<StateDiscussionActivityInjectorModule.StateDiscussionActivitySubcomponent.Builder> stateDiscussionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under SubstitutionDiscussionActivity; resolves to
   * SubstitutionDiscussionSubcomponentBuilder.
   */
  private Provider<SubstitutionDiscussionActivityInjectorModule.SubstitutionDiscussionActivitySubcomponent.Builder> substitutionDiscussionActivitySubcomponentBuilderProvider;

  /**
   * Keyed under MatchDetailsActivity. The graph it leads to injects both a presenter and a
   * navigator into the activity.
   */
  private Provider<MatchDetailsActivityInjectorModule.MatchDetailsActivitySubcomponent.Builder> matchDetailsActivitySubcomponentBuilderProvider;

  /**
   * Keyed under EditUserAccountActivity; the object returned is EditUserAccountComponentBuilder.
   */
  private Provider<EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent.Builder> editUserAccountActivitySubcomponentBuilderProvider;

  /**
   * Keyed under UserAccountActivity; resolves to UserAccountSubcomponentBuilder.
   */
  private Provider<UserAccountActivityInjectorModule.UserAccountActivitySubcomponent.Builder> userAccountActivitySubcomponentBuilderProvider;

  /**
   * Keyed under SelectTeamActivity; resolves to SelectTeamSubcomponentBuilder.
   */
  private Provider<SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent.Builder> selectTeamActivitySubcomponentBuilderProvider;

  /**
   * Keyed under ResetPasswordActivity; resolves to ResetPasswordSubcomponentBuilder.
   */
  private Provider<ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent.Builder> resetPasswordActivitySubcomponentBuilderProvider;

  /**
   * Keyed under SignInWithEmailOrUsernameActivity; resolves to
   * SignInWithEmailOrUsernameSubcomponentBuilder.
   */
  private Provider<SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent.Builder> signInWithEmailOrUsernameActivitySubcomponentBuilderProvider;

  /**
   * Keyed under SignUpWithSocialNetworkActivity; resolves to
   * SignUpWithSocialNetworkSubcomponentBuilder.
   */
  private Provider<SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent.Builder> signUpWithSocialNetworkActivitySubcomponentBuilderProvider;

  /**
   * Keyed under PlayerDetailsActivity; resolves to PlayerDetailsSubcomponentBuilder, whose graph
   * writes only the presenter.
   */
  private Provider<PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent.Builder> playerDetailsActivitySubcomponentBuilderProvider;

  /**
   * Keyed under SettingsActivity and backed by SettingsSubcomponentBuilder2. The similarly named
   * SettingsSubcomponentBuilder belongs to the preference fragment's field further down.
   */
  private Provider<SettingsActivityInjectorModule.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  /**
   * Keyed under FollowCompetitionActions, although the field name speaks of a fragment;
   * FollowSubcomponentBuilder builds the graph.
   */
  private Provider<FollowFragmentInjectorModule.FollowFragmentSubcomponent.Builder> followFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under MatchLeagueTableFragment. The team and competition league tables have separate
   * providers that lead to different graphs.
   */
  private Provider<MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent.Builder> matchLeagueTableFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under PlayerDetailsProfileFragment; returns a new PlayerProfileSubcomponentBuilder.
   */
  private Provider<PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.Builder> playerProfileFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under PlayerStatisticsFragment; returns a new PlayerStatisticsSubcomponentBuilder.
   */
  private Provider<PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent.Builder> playerStatisticsFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under SettingsPreferenceFragment; returns SettingsSubcomponentBuilder, the fragment
   * counterpart of the activity's SettingsSubcomponentBuilder2.
   */
  private Provider<SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent.Builder> settingsPreferenceFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under TeamDetailsInfoFragment; returns a new TeamInfoSubcomponentBuilder.
   */
  private Provider<TeamDetailsInfoFragmentInjectorModule.TeamDetailsInfoFragmentSubcomponent.Builder> teamDetailsInfoFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under TeamLeagueTableFragment; returns a new LeagueTableDetailsSubcomponentBuilder.
   */
  private Provider<TeamLeagueTableFragmentInjectorModule.TeamLeagueTableFragmentSubcomponent.Builder> teamLeagueTableFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under TeamScorersFragment; returns a new ScorersSubcomponentBuilder.
   */
  private Provider<TeamScorersFragmentInjectorModule.TeamScorersFragmentSubcomponent.Builder> teamScorersFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under MatchCommentsFragment; returns a new CommentsSubcomponentBuilder.
   */
  private Provider<CommentsFragmentInjectorModule.CommentsFragmentSubcomponent.Builder> commentsFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under HomeFeedView, the class the home feed graph injects; the builder returned is
   * HomeFeedFactory.
   */
  private Provider<com.daltelin.home.feed.view.HomeFeedViewComponents.HomeFeedViewInjector.HomeFeedViewInjectorBuilder> homeFeedFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under CompetitionLeagueTableFragment. It returns LeagueTableInjectorFactory, whose graph
   * uses teams, rounds and league tables.
   */
  private Provider<com.daltelin.competition.league.table.view.CompetitionLeagueTableInjectorModule.FragmentSubcomponent.Factory> competitionLeagueTableFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under CompetitionTeamsFragment; returns a new CompetitionTeamsFactory.
   */
  private Provider<com.daltelin.competition.teams.view.CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder.CompetitionTeamsSubcomponentBuilderFactory> competitionTeamsFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under CompetitionScorersFragment, even though the field name and the StatsComponent type
   * speak of stats; CompetitionStatsFactory builds the graph.
   */
  private Provider<com.daltelin.competition.stats.view.StatsComponent.Builder.Factory> competitionStatsFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under CompetitionVideosFragment; returns a new CompetitionVideosFactory.
   */
  private Provider<com.daltelin.competition.videos.view.CompetitionVideosSubcomponent.CompetitionVideosSubcomponentBuilder.CompetitionVideosSubcomponentBuilderFactory> competitionVideosFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under TeamVideosFragment; returns a new TeamVideosFactory.
   */
  private Provider<com.daltelin.team.videos.view.TeamVideosBindingModule.TeamVideosSubcomponent.Builder> teamVideosFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under TeamSquadFragment; returns a new TeamSquadFactory.
   */
  private Provider<com.daltelin.team.squad.view.TeamSquadInjectorModule.ViewComponent.Builder> teamSquadFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under CompetitionMatchesFragment; returns a new CompetitionMatchesInjectorFactory.
   */
  private Provider<com.daltelin.competition.matches.view.MatchesSubcomponents.MatchesFragmentSubcomponent.Builder> competitionMatchesFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under TeamMatchesFragment; returns a new TeamMatchesFactory.
   */
  private Provider<com.daltelin.team.matches.view.TeamMatchesFragmentSubcomponent.Builder.Factory> teamMatchesFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under MatchDayFragment; returns a new MatchDaySubcomponentFactory.
   */
  private Provider<com.daltelin.match.list.view.matchday.MatchDayInjectionModule.MatchDayFragmentSubcomponent.Factory> matchdayFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under MatchListFragment; returns a new MatchListSubcomponentFactory.
   */
  private Provider<com.daltelin.match.list.view.MatchListInjectionModule.MatchListFragmentSubcomponent.Factory> matchListFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under LatestEventsFragment; returns a new LatestEventsSubcomponentFactory.
   */
  private Provider<com.daltelin.latest.events.view.EventsFragmentInjection.FragmentSubcomponent.SubcomponentBuilder> latestEventsFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ExploreContentFragment; returns a new ExploreContentComponentFactory.
   */
  private Provider<com.daltelin.explore.content.view.ExploreContentFragmentBuilder.ExploreContentSubcomponent.ExploreContentSubcomponentFactory> exploreContentFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ExploreSubRegionsFragment; returns a new ExploreSubregionsComponentBuilder.
   */
  private Provider<com.daltelin.explore.subregions.view.SubRegionsComponent.Builder.Factory> exploreSubRegionsFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ExploreCompetitionsFragment; returns a new ExploreCompetitionsSubcomponentFactory.
   */
  private Provider<com.daltelin.explore.competitions.view.ExploreCompetitionsSubcomponent.ExploreCompetitionsFragmentSubcomponent.Factory> exploreCompetitionsFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ExploreTeamsFragment; returns a new ExploreTeamsComponentBuilder.
   */
  private Provider<com.daltelin.explore.teams.view.TeamsComponent.Builder.Factory> exploreTeamsFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ExplorePlayersFragment; returns a new ExplorePlayersComponentBuilder.
   */
  private Provider<com.daltelin.explore.players.view.ExplorePlayersContract.Subcomponent.Builder> explorePlayersFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ExploreOrchestratorFragment; returns a new ExploreOrchestratorSubcomponentFactory.
   */
  private Provider<com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragmentBuilder.ExploreOrchestratorSubcomponent.ExploreOrchestratorSubcomponentFactory> exploreOrchestratorFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under MatchTimelineFragment. Its type, MatchTimelineContract.View2.ViewSubscriber, is
   * the factory interface that MatchTimelineFragmentSubcomponentFactory implements.
   */
  private Provider<com.daltelin.match.timeline.view.MatchTimelineContract.View2.ViewSubscriber> matchTimelineFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under SearchActivity; returns a new SearchSubcomponentFactory.
   */
  private Provider<com.daltelin.search.view.SearchActivityBuilderModule.SearchActivityBuilder.SearchActivityBuilderFactory> searchActivitySubcomponentFactoryProvider;

  /**
   * Keyed under UpdateAppActivity; returns a new UpdateAppActivitySubcomponentFactory.
   */
  private Provider<com.daltelin.update.app.view.UpdateAppActivitySubcomponent.AndroidInjectorBuilder.AndroidInjectorFactoryBuilder> updateAppActivitySubcomponentFactoryProvider;

  /**
   * Keyed under ImagePickerActivity; returns a new ImagePickerActivitySubcomponentFactory.
   */
  private Provider<com.daltelin.image.picker.ImagePickerActivitySubcomponent.Injector.Factory> imagePickerActivitySubcomponentFactoryProvider;

  /**
   * Keyed under ProfilePicturePickerFragment; returns a new
   * ProfilePicturePickerFragmentSubcomponentFactory.
   */
  private Provider<com.daltelin.profilepicturepicker.ProfilePicturePickerFragmentSubcomponents.ProfilePicturePickerFragmentSubcomponent.Builder> profilePicturePickerFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under TeamSearchActivity; returns a new TeamSearchActivitySubcomponentFactory.
   */
  private Provider<com.daltelin.team.search.view.TeamSearchActivityModule.TeamSearchActivitySubcomponentBuilder.TeamSearchActivitySubcomponentFactory> teamSearchActivitySubcomponentFactoryProvider;

  /**
   * The repository component given to the builder, which every subcomponent reads through the
   * enclosing instance. Its getters are null-checked where they are used, not here, so a missing
   * repository surfaces as a NullPointerException only when a screen that needs it is injected,
   * not when the component is built.
   */
  private final RepositoryComponent appModule;

  /**
   * The Application given to the builder. It is the first argument of every RepositoryFactory call
   * and the sole argument of LocalStoreFactory and PreferencesFactory, and
   * DebugMenuPresenterFactory receives it too. build() has already rejected null, so none of those
   * calls sees a null Application from here.
   */
  private final Application application;

  /**
   * Reached only through AppComponentBuilder.build(), which has checked both arguments for null.
   * The two final fields are assigned before initialize() runs, although none of the providers
   * that initialize() creates reads them at that time.
   */
  private AppComponentImpl(RepositoryComponent appModuleParam, Application application) {
    appModule = appModuleParam;
    this.application = application;
    // initialize() must finish before the component is returned, since getInjectorFactoryMap()
    // puts every provider field into the map; a lookup made before that point would find null
    // providers under the screen classes.
    initialize(appModuleParam, application);
  }

  /**
   * Each call returns a new, independent builder. Both application and apiModule (or
   * repositoryComponent) must be set before build, or build throws.
   */
  public static AppComponentBuilder builder() {
    // The builder keeps no component, so build() can be called on it more than once; each call
    // makes another AppComponentImpl with its own provider fields over the same Application and
    // repository component.
    return new AppComponentBuilder();
  }

  /** Creates the providers of the subcomponent factories used for Android injection. */
  private void initialize(RepositoryComponent repositoryComponent, Application application) {
    // Every provider here is an anonymous class whose get() returns a new factory. Nothing is
    // memoized, so two lookups of the same screen class produce two factory objects. The factories
    // are inner classes, so each one reaches appModule, application and the outer provide methods
    // through this component.
    this.homeFeedFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.home.feed.view.HomeFeedViewComponents.HomeFeedViewInjector.HomeFeedViewInjectorBuilder>() {
      @Override
      public com.daltelin.home.feed.view.HomeFeedViewComponents.HomeFeedViewInjector.HomeFeedViewInjectorBuilder get() {
        return new HomeFeedFactory();
      }
    };
    // Assignment order in this method has no effect: no get() reads another provider field, and
    // the fields are read only later, each time getInjectorFactoryMap() runs.
    this.competitionLeagueTableFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.competition.league.table.view.CompetitionLeagueTableInjectorModule.FragmentSubcomponent.Factory>() {
      @Override
      public com.daltelin.competition.league.table.view.CompetitionLeagueTableInjectorModule.FragmentSubcomponent.Factory get() {
        return new LeagueTableInjectorFactory();
      }
    };
    this.competitionTeamsFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.competition.teams.view.CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder.CompetitionTeamsSubcomponentBuilderFactory>() {
      @Override
      public com.daltelin.competition.teams.view.CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder.CompetitionTeamsSubcomponentBuilderFactory get() {
        return new CompetitionTeamsFactory();
      }
    };
    // The anonymous class must name the exact interface StatsComponent.Builder.Factory, because a
    // Provider's type parameter is invariant in Java; the raw cast in getInjectorFactoryMap() is
    // what later lets this provider sit in a map of AndroidInjector.Factory providers.
    this.competitionStatsFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.competition.stats.view.StatsComponent.Builder.Factory>() {
      @Override
      public com.daltelin.competition.stats.view.StatsComponent.Builder.Factory get() {
        return new CompetitionStatsFactory();
      }
    };
    this.competitionVideosFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.competition.videos.view.CompetitionVideosSubcomponent.CompetitionVideosSubcomponentBuilder.CompetitionVideosSubcomponentBuilderFactory>() {
      @Override
      public com.daltelin.competition.videos.view.CompetitionVideosSubcomponent.CompetitionVideosSubcomponentBuilder.CompetitionVideosSubcomponentBuilderFactory get() {
        return new CompetitionVideosFactory();
      }
    };
    this.teamVideosFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.team.videos.view.TeamVideosBindingModule.TeamVideosSubcomponent.Builder>() {
      @Override
      public com.daltelin.team.videos.view.TeamVideosBindingModule.TeamVideosSubcomponent.Builder get() {
        return new TeamVideosFactory();
      }
    };
    this.teamSquadFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.team.squad.view.TeamSquadInjectorModule.ViewComponent.Builder>() {
      @Override
      public com.daltelin.team.squad.view.TeamSquadInjectorModule.ViewComponent.Builder get() {
        return new TeamSquadFactory();
      }
    };
    this.competitionMatchesFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.competition.matches.view.MatchesSubcomponents.MatchesFragmentSubcomponent.Builder>() {
      @Override
      public com.daltelin.competition.matches.view.MatchesSubcomponents.MatchesFragmentSubcomponent.Builder get() {
        return new CompetitionMatchesInjectorFactory();
      }
    };
    this.teamMatchesFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.team.matches.view.TeamMatchesFragmentSubcomponent.Builder.Factory>() {
      @Override
      public com.daltelin.team.matches.view.TeamMatchesFragmentSubcomponent.Builder.Factory get() {
        return new TeamMatchesFactory();
      }
    };
    this.matchdayFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.match.list.view.matchday.MatchDayInjectionModule.MatchDayFragmentSubcomponent.Factory>() {
      @Override
      public com.daltelin.match.list.view.matchday.MatchDayInjectionModule.MatchDayFragmentSubcomponent.Factory get() {
        return new MatchDaySubcomponentFactory();
      }
    };
    this.matchListFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.match.list.view.MatchListInjectionModule.MatchListFragmentSubcomponent.Factory>() {
      @Override
      public com.daltelin.match.list.view.MatchListInjectionModule.MatchListFragmentSubcomponent.Factory get() {
        return new MatchListSubcomponentFactory();
      }
    };
    this.latestEventsFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.latest.events.view.EventsFragmentInjection.FragmentSubcomponent.SubcomponentBuilder>() {
      @Override
      public com.daltelin.latest.events.view.EventsFragmentInjection.FragmentSubcomponent.SubcomponentBuilder get() {
        return new LatestEventsSubcomponentFactory();
      }
    };
    this.exploreContentFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.explore.content.view.ExploreContentFragmentBuilder.ExploreContentSubcomponent.ExploreContentSubcomponentFactory>() {
      @Override
      public com.daltelin.explore.content.view.ExploreContentFragmentBuilder.ExploreContentSubcomponent.ExploreContentSubcomponentFactory get() {
        return new ExploreContentComponentFactory();
      }
    };
    this.exploreSubRegionsFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.explore.subregions.view.SubRegionsComponent.Builder.Factory>() {
      @Override
      public com.daltelin.explore.subregions.view.SubRegionsComponent.Builder.Factory get() {
        return new ExploreSubregionsComponentBuilder();
      }
    };
    this.exploreCompetitionsFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.explore.competitions.view.ExploreCompetitionsSubcomponent.ExploreCompetitionsFragmentSubcomponent.Factory>() {
      @Override
      public com.daltelin.explore.competitions.view.ExploreCompetitionsSubcomponent.ExploreCompetitionsFragmentSubcomponent.Factory get() {
        return new ExploreCompetitionsSubcomponentFactory();
      }
    };
    this.exploreTeamsFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.explore.teams.view.TeamsComponent.Builder.Factory>() {
      @Override
      public com.daltelin.explore.teams.view.TeamsComponent.Builder.Factory get() {
        return new ExploreTeamsComponentBuilder();
      }
    };
    this.explorePlayersFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.explore.players.view.ExplorePlayersContract.Subcomponent.Builder>() {
      @Override
      public com.daltelin.explore.players.view.ExplorePlayersContract.Subcomponent.Builder get() {
        return new ExplorePlayersComponentBuilder();
      }
    };
    this.exploreOrchestratorFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragmentBuilder.ExploreOrchestratorSubcomponent.ExploreOrchestratorSubcomponentFactory>() {
      @Override
      public com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragmentBuilder.ExploreOrchestratorSubcomponent.ExploreOrchestratorSubcomponentFactory get() {
        return new ExploreOrchestratorSubcomponentFactory();
      }
    };
    // MatchTimelineFragmentSubcomponentFactory is returned through View2.ViewSubscriber, the
    // factory interface it implements; its create() returns a View2 graph for the fragment.
    this.matchTimelineFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.match.timeline.view.MatchTimelineContract.View2.ViewSubscriber>() {
      @Override
      public com.daltelin.match.timeline.view.MatchTimelineContract.View2.ViewSubscriber get() {
        return new MatchTimelineFragmentSubcomponentFactory();
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<com.daltelin.search.view.SearchActivityBuilderModule.SearchActivityBuilder.SearchActivityBuilderFactory>() {
      @Override
      public com.daltelin.search.view.SearchActivityBuilderModule.SearchActivityBuilder.SearchActivityBuilderFactory get() {
        return new SearchSubcomponentFactory();
      }
    };
    this.updateAppActivitySubcomponentFactoryProvider = new Provider<com.daltelin.update.app.view.UpdateAppActivitySubcomponent.AndroidInjectorBuilder.AndroidInjectorFactoryBuilder>() {
      @Override
      public com.daltelin.update.app.view.UpdateAppActivitySubcomponent.AndroidInjectorBuilder.AndroidInjectorFactoryBuilder get() {
        return new UpdateAppActivitySubcomponentFactory();
      }
    };
    this.imagePickerActivitySubcomponentFactoryProvider = new Provider<com.daltelin.image.picker.ImagePickerActivitySubcomponent.Injector.Factory>() {
      @Override
      public com.daltelin.image.picker.ImagePickerActivitySubcomponent.Injector.Factory get() {
        return new ImagePickerActivitySubcomponentFactory();
      }
    };
    this.profilePicturePickerFragmentSubcomponentFactoryProvider = new Provider<com.daltelin.profilepicturepicker.ProfilePicturePickerFragmentSubcomponents.ProfilePicturePickerFragmentSubcomponent.Builder>() {
      @Override
      public com.daltelin.profilepicturepicker.ProfilePicturePickerFragmentSubcomponents.ProfilePicturePickerFragmentSubcomponent.Builder get() {
        return new ProfilePicturePickerFragmentSubcomponentFactory();
      }
    };
    this.teamSearchActivitySubcomponentFactoryProvider = new Provider<com.daltelin.team.search.view.TeamSearchActivityModule.TeamSearchActivitySubcomponentBuilder.TeamSearchActivitySubcomponentFactory>() {
      @Override
      public com.daltelin.team.search.view.TeamSearchActivityModule.TeamSearchActivitySubcomponentBuilder.TeamSearchActivitySubcomponentFactory get() {
        return new TeamSearchActivitySubcomponentFactory();
      }
    };
    this.teamInputFragmentSubcomponentFactoryProvider = new Provider<TeamInputFragmentSubcomponent.Builder.Factory>() {
      @Override
      public TeamInputFragmentSubcomponent.Builder.Factory get() {
        return new TeamInputFragmentSubcomponentFactory();
      }
    };
    this.playerContributionActivitySubcomponentFactoryProvider = new Provider<PlayerContributionActivityModule.PlayerContributionActivitySubcomponent.Builder>() {
      @Override
      public PlayerContributionActivityModule.PlayerContributionActivitySubcomponent.Builder get() {
        return new PlayerContributionActivitySubcomponentFactory();
      }
    };
    this.flagsShowcaseActivitySubcomponentFactoryProvider = new Provider<com.daltelin.flags.showcase.view.FlagsShowcaseActivitySubcomponent.Builder.Factory>() {
      @Override
      public com.daltelin.flags.showcase.view.FlagsShowcaseActivitySubcomponent.Builder.Factory get() {
        return new FlagsShowcaseSubcomponentFactory();
      }
    };
    this.debugMenuActivitySubcomponentFactoryProvider = new Provider<com.daltelin.debug.menu.view.DebugMenuActivitySubcomponent.Builder.FactoryBuilder>() {
      @Override
      public com.daltelin.debug.menu.view.DebugMenuActivitySubcomponent.Builder.FactoryBuilder get() {
        return new DebugMenuFactory();
      }
    };
    this.legalActivitySubcomponentFactoryProvider = new Provider<LegalActivityBuilders.LegalActivitySubcomponent.LegalActivitySubcomponentBuilder>() {
      @Override
      public LegalActivityBuilders.LegalActivitySubcomponent.LegalActivitySubcomponentBuilder get() {
        return new LegalSubcomponentBuilder();
      }
    };
    this.ossLicensesActivitySubcomponentFactoryProvider = new Provider<OssLicensesActivityBuilders.OssLicensesActivitySubcomponent.OssLicensesActivitySubcomponentBuilder>() {
      @Override
      public OssLicensesActivityBuilders.OssLicensesActivitySubcomponent.OssLicensesActivitySubcomponentBuilder get() {
        return new OssLicensesSubcomponentBuilder();
      }
    };
    this.aboutActivitySubcomponentFactoryProvider = new Provider<AboutActivityBuilders.AboutActivitySubcomponent.AboutActivitySubcomponentBuilder>() {
      @Override
      public AboutActivityBuilders.AboutActivitySubcomponent.AboutActivitySubcomponentBuilder get() {
        return new AboutSubcomponentBuilder();
      }
    };
    // Entry is assigned before welcome even though the fields are declared the other way round;
    // the order does not matter because these fields are read only when a map is built.
    this.entryActivitySubcomponentBuilderProvider = new Provider<EntryActivityInjectorModule.EntryActivitySubcomponent.Builder>() {
      @Override
      public EntryActivityInjectorModule.EntryActivitySubcomponent.Builder get() {
        return new EntrySubcomponentBuilder();
      }
    };
    this.welcomeActivitySubcomponentBuilderProvider = new Provider<WelcomeActivityInjectorModule.WelcomeActivitySubcomponent.Builder>() {
      @Override
      public WelcomeActivityInjectorModule.WelcomeActivitySubcomponent.Builder get() {
        return new WelcomeSubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivityInjectorModule.MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivityInjectorModule.MainActivitySubcomponent.Builder get() {
        return new MainSubcomponentBuilder();
      }
    };
    this.teamDetailsActivitySubcomponentBuilderProvider = new Provider<TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.Builder>() {
      @Override
      public TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.Builder get() {
        return new TeamDetailsSubcomponentBuilder();
      }
    };
    this.onboardingActivitySubcomponentBuilderProvider = new Provider<OnboardingActivityInjectorModule.OnboardingActivitySubcomponent.Builder>() {
      @Override
      public OnboardingActivityInjectorModule.OnboardingActivitySubcomponent.Builder get() {
        return new OnboardingSubcomponentBuilder();
      }
    };
    this.signUpWithEmailActivitySubcomponentBuilderProvider = new Provider<SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent.Builder>() {
      @Override
      public SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent.Builder get() {
        return new SignUpWithEmailSubcomponentBuilder();
      }
    };
    this.finalScoreContributionActivitySubcomponentBuilderProvider = new Provider<FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.Builder>() {
      @Override
      public FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.Builder get() {
        return new FinalScoreContributionSubcomponentBuilder();
      }
    };
    this.substitutionContributionActivitySubcomponentBuilderProvider = new Provider<SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent.Builder>() {
      @Override
      public SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent.Builder get() {
        return new SubstitutionContributionSubcomponentBuilder();
      }
    };
    this.substitutionContributionFragmentSubcomponentBuilderProvider = new Provider<SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent.Builder>() {
      @Override
      public SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent.Builder get() {
        return new SubstitutionContributionFragmentSubcomponentBuilder();
      }
    };
    this.goalContributionFragmentSubcomponentBuilderProvider = new Provider<GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent.Builder>() {
      @Override
      public GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent.Builder get() {
        return new GoalContributionFragmentSubcomponentBuilder();
      }
    };
    this.goalContributionActivitySubcomponentBuilderProvider = new Provider<GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent.Builder>() {
      @Override
      public GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent.Builder get() {
        return new GoalContributionFactory();
      }
    };
    this.competitionDetailsActivitySubcomponentBuilderProvider = new Provider<CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent.Builder>() {
      @Override
      public CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent.Builder get() {
        return new CompetitionDetailsFactory();
      }
    };
    this.commentDiscussionActivitySubcomponentBuilderProvider = new Provider<CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.Builder>() {
      @Override
      public CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.Builder get() {
        return new CommentDiscussionSubcomponentBuilder();
      }
    };
    this.lineupContributionActivitySubcomponentBuilderProvider = new Provider<LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent.Builder>() {
      @Override
      public LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent.Builder get() {
        return new LineupContributionSubcomponentBuilder();
      }
    };
    this.cardContributionActivitySubcomponentBuilderProvider = new Provider<CardContributionActivityInjectorModule.CardContributionActivitySubcomponent.Builder>() {
      @Override
      public CardContributionActivityInjectorModule.CardContributionActivitySubcomponent.Builder get() {
        return new CardContributionSubcomponentBuilder();
      }
    };
    this.penaltyContributionActivitySubcomponentBuilderProvider = new Provider<PenaltyContributionActivityInjectorModule.PenaltyContributionActivitySubcomponent.Builder>() {
      @Override
      public PenaltyContributionActivityInjectorModule.PenaltyContributionActivitySubcomponent.Builder get() {
        return new PenaltyContributionSubcomponentBuilder();
      }
    };
    this.cardDiscussionActivitySubcomponentBuilderProvider = new Provider<CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.Builder>() {
      @Override
      public CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.Builder get() {
        return new CardDiscussionSubcomponentBuilder();
      }
    };
    this.goalDiscussionActivitySubcomponentBuilderProvider = new Provider<GoalDiscussionActivityInjectorModule.GoalDiscussionActivitySubcomponent.Builder>() {
      @Override
      public GoalDiscussionActivityInjectorModule.GoalDiscussionActivitySubcomponent.Builder get() {
        return new GoalDiscussionSubcomponentBuilder();
      }
    };
    this.penaltyDiscussionActivitySubcomponentBuilderProvider = new Provider<PenaltyDiscussionActivityInjectorModule.PenaltyDiscussionActivitySubcomponent.Builder>() {
      @Override
      public PenaltyDiscussionActivityInjectorModule.PenaltyDiscussionActivitySubcomponent.Builder get() {
        return new PenaltyDiscussionSubcomponentBuilder();
      }
    };
    this.stateDiscussionActivitySubcomponentBuilderProvider = new Provider<StateDiscussionActivityInjectorModule.StateDiscussionActivitySubcomponent.Builder>() {
      @Override
      public StateDiscussionActivityInjectorModule.StateDiscussionActivitySubcomponent.Builder get() {
        return new StateDiscussionSubcomponentBuilder();
      }
    };
    this.substitutionDiscussionActivitySubcomponentBuilderProvider = new Provider<SubstitutionDiscussionActivityInjectorModule.SubstitutionDiscussionActivitySubcomponent.Builder>() {
      @Override
      public SubstitutionDiscussionActivityInjectorModule.SubstitutionDiscussionActivitySubcomponent.Builder get() {
        return new SubstitutionDiscussionSubcomponentBuilder();
      }
    };
    this.matchDetailsActivitySubcomponentBuilderProvider = new Provider<MatchDetailsActivityInjectorModule.MatchDetailsActivitySubcomponent.Builder>() {
      @Override
      public MatchDetailsActivityInjectorModule.MatchDetailsActivitySubcomponent.Builder get() {
        return new MatchDetailsSubcomponentBuilder();
      }
    };
    this.editUserAccountActivitySubcomponentBuilderProvider = new Provider<EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent.Builder>() {
      @Override
      public EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent.Builder get() {
        return new EditUserAccountComponentBuilder();
      }
    };
    this.userAccountActivitySubcomponentBuilderProvider = new Provider<UserAccountActivityInjectorModule.UserAccountActivitySubcomponent.Builder>() {
      @Override
      public UserAccountActivityInjectorModule.UserAccountActivitySubcomponent.Builder get() {
        return new UserAccountSubcomponentBuilder();
      }
    };
    this.selectTeamActivitySubcomponentBuilderProvider = new Provider<SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent.Builder>() {
      @Override
      public SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent.Builder get() {
        return new SelectTeamSubcomponentBuilder();
      }
    };
    this.resetPasswordActivitySubcomponentBuilderProvider = new Provider<ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent.Builder>() {
      @Override
      public ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent.Builder get() {
        return new ResetPasswordSubcomponentBuilder();
      }
    };
    this.signInWithEmailOrUsernameActivitySubcomponentBuilderProvider = new Provider<SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent.Builder>() {
      @Override
      public SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent.Builder get() {
        return new SignInWithEmailOrUsernameSubcomponentBuilder();
      }
    };
    this.signUpWithSocialNetworkActivitySubcomponentBuilderProvider = new Provider<SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent.Builder>() {
      @Override
      public SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent.Builder get() {
        return new SignUpWithSocialNetworkSubcomponentBuilder();
      }
    };
    this.playerDetailsActivitySubcomponentBuilderProvider = new Provider<PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent.Builder>() {
      @Override
      public PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent.Builder get() {
        return new PlayerDetailsSubcomponentBuilder();
      }
    };
    // SettingsSubcomponentBuilder2 serves SettingsActivity, while SettingsSubcomponentBuilder,
    // assigned further down, serves SettingsPreferenceFragment. The two fields have different
    // declared types, so assigning one builder to the other's field would not compile.
    this.settingsActivitySubcomponentBuilderProvider = new Provider<SettingsActivityInjectorModule.SettingsActivitySubcomponent.Builder>() {
      @Override
      public SettingsActivityInjectorModule.SettingsActivitySubcomponent.Builder get() {
        return new SettingsSubcomponentBuilder2();
      }
    };
    // The follow graph is keyed by FollowCompetitionActions in the map, so this builder's create()
    // takes that type rather than a class with Fragment in its name.
    this.followFragmentSubcomponentBuilderProvider = new Provider<FollowFragmentInjectorModule.FollowFragmentSubcomponent.Builder>() {
      @Override
      public FollowFragmentInjectorModule.FollowFragmentSubcomponent.Builder get() {
        return new FollowSubcomponentBuilder();
      }
    };
    this.matchLeagueTableFragmentSubcomponentBuilderProvider = new Provider<MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent.Builder>() {
      @Override
      public MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent.Builder get() {
        return new MatchLeagueTableSubcomponentBuilder();
      }
    };
    this.playerProfileFragmentSubcomponentBuilderProvider = new Provider<PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.Builder>() {
      @Override
      public PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.Builder get() {
        return new PlayerProfileSubcomponentBuilder();
      }
    };
    this.playerStatisticsFragmentSubcomponentBuilderProvider = new Provider<PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent.Builder>() {
      @Override
      public PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent.Builder get() {
        return new PlayerStatisticsSubcomponentBuilder();
      }
    };
    this.settingsPreferenceFragmentSubcomponentBuilderProvider = new Provider<SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent.Builder>() {
      @Override
      public SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent.Builder get() {
        return new SettingsSubcomponentBuilder();
      }
    };
    this.teamDetailsInfoFragmentSubcomponentBuilderProvider = new Provider<TeamDetailsInfoFragmentInjectorModule.TeamDetailsInfoFragmentSubcomponent.Builder>() {
      @Override
      public TeamDetailsInfoFragmentInjectorModule.TeamDetailsInfoFragmentSubcomponent.Builder get() {
        return new TeamInfoSubcomponentBuilder();
      }
    };
    this.teamLeagueTableFragmentSubcomponentBuilderProvider = new Provider<TeamLeagueTableFragmentInjectorModule.TeamLeagueTableFragmentSubcomponent.Builder>() {
      @Override
      public TeamLeagueTableFragmentInjectorModule.TeamLeagueTableFragmentSubcomponent.Builder get() {
        return new LeagueTableDetailsSubcomponentBuilder();
      }
    };
    this.teamScorersFragmentSubcomponentBuilderProvider = new Provider<TeamScorersFragmentInjectorModule.TeamScorersFragmentSubcomponent.Builder>() {
      @Override
      public TeamScorersFragmentInjectorModule.TeamScorersFragmentSubcomponent.Builder get() {
        return new ScorersSubcomponentBuilder();
      }
    };
    this.commentsFragmentSubcomponentBuilderProvider = new Provider<CommentsFragmentInjectorModule.CommentsFragmentSubcomponent.Builder>() {
      @Override
      public CommentsFragmentInjectorModule.CommentsFragmentSubcomponent.Builder get() {
        return new CommentsSubcomponentBuilder();
      }
    };
  }

  /**
   * Overload for the concrete application class. Since a DalteLinApplication is passed to
   * DaggerApplication_MembersInjector in the helper, it is a DaggerApplication, and both inject
   * overloads end in the same single field write.
   */
  @Override
  public void inject(DalteLinApplication app) {
    injectApplication(app);
  }

  /**
   * Passes the target to injectApplication unchanged.
   */
  @Override
  public void inject(DaggerApplication target) {
    injectApplication(target);
  }

  /**
   * Each of these component getters forwards to appModule and turns a null into a
   * NullPointerException carrying the message shown, so callers of the public getters never
   * receive null. Nothing is cached: every call asks appModule again.
   */
  @Override
  public StadiumRepository getStadiumRepository() {
    return Preconditions.checkNotNull(this.appModule.getStadiumsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PlayerProfileRepository getPlayerProfileRepository() {
    return Preconditions.checkNotNull(this.appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The component method is named getTeamRepository while appModule's getter is
   * getTeamsRepository; both give the TeamsRepository.
   */
  @Override
  public TeamsRepository getTeamRepository() {
    return Preconditions.checkNotNull(this.appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The returned type is OnboardingUseCase, which is what appModule's getOnboardingRepository()
   * yields. The sign-in, sign-up, reset-password and onboarding graphs read the same getter.
   */
  @Override
  public OnboardingUseCase getOnboardingRepository() {
    return Preconditions.checkNotNull(this.appModule.getOnboardingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The value comes from appModule.getSettingsRepository(), the same getter that the entry,
   * welcome, match-day and home-feed graphs read, typed here as PreferencesRepository.
   */
  @Override
  public PreferencesRepository getVersionRepository() {
    return Preconditions.checkNotNull(this.appModule.getSettingsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContributionsRepository getContributionRepository() {
    return Preconditions.checkNotNull(this.appModule.getContributionsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MatchEventsRepository getMatchEventRepository() {
    return Preconditions.checkNotNull(this.appModule.getMatchEventsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MatchesRepository getMatchRepository() {
    return Preconditions.checkNotNull(this.appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CurrentUserRepository getCurrentUserRepository() {
    return Preconditions.checkNotNull(this.appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the exact instance it was given, so it can be used inline.
   * getDispatchingAndroidInjector() is called afresh on each injection rather than kept in a field.
   */
  private DalteLinApplication injectApplication(DalteLinApplication instance) {
    // A new DispatchingAndroidInjector, over a newly built 70-entry map, is created for this one
    // write. DaggerApplication hands this stored injector out when AndroidInjection asks the
    // application to inject an activity, so activity dispatch reaches getInjectorFactoryMap()
    // through this field.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
    return instance;
  }

  /**
   * Hands the result of getDispatchingAndroidInjector() to the instance through
   * DaggerApplication_MembersInjector.injectAndroidInjector and returns the same object, so calls
   * can be chained.
   */
  private DaggerApplication injectApplication(DaggerApplication instance) {
    // Same body as the DalteLinApplication overload. Two overloads let each public inject method
    // call a helper with its own static parameter type, and each returns that same type.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
    return instance;
  }

  // Android injector factories keyed by the class each one injects.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactoryMap() {
    // The initial size 70 matches the number of put calls below, one per screen class.
    // DispatchingAndroidInjector looks a screen up by its exact runtime class name, so a subclass
    // of a listed class is not matched and injecting it throws IllegalArgumentException. The raw
    // (Provider) casts are needed because a Provider of a concrete factory type is not a
    // Provider<AndroidInjector.Factory<?>> under Java generics. The map is rebuilt on every call,
    // so no two dispatching injectors share one map object.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(70)
        .put(com.daltelin.home.feed.view.HomeFeedView.class, (Provider) homeFeedFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment.class, (Provider) competitionLeagueTableFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.competition.teams.view.CompetitionTeamsFragment.class, (Provider) competitionTeamsFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.competition.stats.view.CompetitionScorersFragment.class, (Provider) competitionStatsFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.competition.videos.view.CompetitionVideosFragment.class, (Provider) competitionVideosFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.team.videos.view.TeamVideosFragment.class, (Provider) teamVideosFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.team.squad.view.TeamSquadFragment.class, (Provider) teamSquadFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.competition.matches.view.CompetitionMatchesFragment.class, (Provider) competitionMatchesFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.team.matches.view.TeamMatchesFragment.class, (Provider) teamMatchesFragmentSubcomponentFactoryProvider)
        .put(com.daltelin.match.list.view.matchday.MatchDayFragment.class, (Provider) matchdayFragmentSubcomponentFactoryProvider)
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
        .put(com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionFragment2.class, (Provider) substitutionContributionFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPlayersFragment.class, (Provider) goalContributionFragmentSubcomponentBuilderProvider)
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
        .put(com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileFragment.class, (Provider) playerProfileFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsFragment.class, (Provider) playerStatisticsFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.settings.notifications.SettingsPreferenceFragment.class, (Provider) settingsPreferenceFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.teamDetails.info.TeamDetailsInfoFragment.class, (Provider) teamDetailsInfoFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableFragment.class, (Provider) teamLeagueTableFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersFragment.class, (Provider) teamScorersFragmentSubcomponentBuilderProvider)
        .put(com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentsFragment.class, (Provider) commentsFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * The string-keyed second map is empty, so only the class keys from getInjectorFactoryMap() can
   * match. Each call creates a new injector over a new map, so the application, every
   * DaggerFragment and every DaggerAppCompatActivity injected here holds its own dispatcher,
   * though all of them carry the same 70 bindings.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(), Collections.emptyMap());
  }

  /**
   * Called only from getLocalStorage(). It supplies the analytics2 tracker that RepositoryFactory
   * takes as its second argument, built from the Application on every call.
   */
  private com.daltelin.analytics2.AnalyticsTracker getPrimaryStorageSource() {
    return LocalStoreFactory.provideLocalStore(application);
  }

  /**
   * Called only from getLocalStorage(). It supplies the firebase-package tracker,
   * RepositoryFactory's third argument, again built from the Application on every call.
   */
  private com.daltelin.analytics.core.firebase.AnalyticsTracker getSecondaryStorageSource() {
    return PreferencesFactory.providePreferences(application);
  }

  /**
   * Root-level copy of the analytics chain that most subcomponents rebuild locally. Arguments are
   * evaluated left to right, so the analytics2 tracker is made before the firebase tracker. Only
   * getStoredDataSource(), the sign-in graph, the explore orchestrator, the match list and the
   * home feed use this outer copy.
   */
  private ContributionsSheetInteractor getLocalStorage() {
    return RepositoryFactory.provideRepository(application, getPrimaryStorageSource(), getSecondaryStorageSource());
  }

  /**
   * Builds on the tracker obtained anew through getLocalStorage, so each call runs the whole
   * chain again.
   */
  private DynamicLinks.LinkCreator getStoredDataSource() {
    // Its only caller is getStoredDataRepository(). LinkCreatorProvider.provide receives the
    // ContributionsSheetInteractor that getLocalStorage() has just built for this call.
    return LinkCreatorProvider.provide(getLocalStorage());
  }

  /**
   * Each call runs the chain of trackers and link creator, ending in a ShareUriCreator; none of
   * the steps is kept between calls.
   */
  private ShareUriCreator getStoredDataRepository() {
    // Used by the player details, match details, competition details and team details graphs. Each
    // passes the result as the first argument of its interactor factory, so the whole
    // tracker-to-share chain is built before any of their repository null checks run.
    return ShareUriCreatorProvider.provide(getStoredDataSource());
  }

  /**
   * The notification preferences need neither the Application nor the trackers, so this chain is
   * independent of the getters above. Both factories are called again on every call.
   */
  private FlagNotifier getCacheRepository() {
    // Its only caller is the preference fragment's provideSettingsModel().
    // PreferencesProvider.provide() runs first, because its result is the argument of
    // FlagNotifierProvider.provide().
    return FlagNotifierProvider.provide(PreferencesProvider.provide());
  }

  /**
   * Factory for the follow graph. create() throws NullPointerException for a null screen before
   * any graph exists, then returns a FollowSubcomponentImpl bound to the given
   * FollowCompetitionActions.
   */
  private final class FollowSubcomponentBuilder implements FollowFragmentInjectorModule.FollowFragmentSubcomponent.Builder {
    @Override
    public FollowFragmentInjectorModule.FollowFragmentSubcomponent create(
        com.daltelin.daltelin.ui.follow.FollowCompetitionActions actions) {
      Preconditions.checkNotNull(actions);
      return new FollowSubcomponentImpl(actions);
    }
  }

  /**
   * Builder role for CompetitionDetailsActivity, though named as a factory. It rejects a null
   * activity and returns CompetitionDetailsSubcomponentImpl, whose coordinator needs the
   * shared-link chain and four repositories.
   */
  private final class CompetitionDetailsFactory implements CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent.Builder {
    @Override
    public CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent create(
        CompetitionDetailsActivity competitionDetailsActivity) {
      Preconditions.checkNotNull(competitionDetailsActivity);
      return new CompetitionDetailsSubcomponentImpl(competitionDetailsActivity);
    }
  }

  /**
   * Builder role for GoalContributionActivity. It rejects a null activity and returns
   * GoalContributionSubcomponentImpl, which is separate from the graph used for the goal players
   * fragment.
   */
  private final class GoalContributionFactory implements GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent.Builder {
    @Override
    public GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent create(
        GoalContributionActivity goalContributionActivity) {
      Preconditions.checkNotNull(goalContributionActivity);
      return new GoalContributionSubcomponentImpl(goalContributionActivity);
    }
  }

  /**
   * Builder for FinalScoreContributionActivity; after the null check it returns a graph that
   * writes only the presenter.
   */
  private final class FinalScoreContributionSubcomponentBuilder implements FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.Builder {
    @Override
    public FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent create(
        FinalScoreContributionActivity finalScoreContributionActivity) {
      Preconditions.checkNotNull(finalScoreContributionActivity);
      return new FinalScoreContributionSubcomponentImpl(finalScoreContributionActivity);
    }
  }

  /**
   * Implements the debug menu's FactoryBuilder. create() returns DebugMenuSubcomponent, which
   * overrides inject(DebugMenuActivity) from the Builder interface it implements; that override is
   * what later writes the activity's members.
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
   * create() returns FlagsShowcaseActivitySubcomponentImpl through the Builder interface, which is
   * where its inject(FlagsShowcaseActivity) override comes from. A null activity is rejected
   * before the graph is built.
   */
  private final class FlagsShowcaseSubcomponentFactory implements com.daltelin.flags.showcase.view.FlagsShowcaseActivitySubcomponent.Builder.Factory {
    @Override
    public com.daltelin.flags.showcase.view.FlagsShowcaseActivitySubcomponent.Builder create(
        FlagsShowcaseActivity flagsShowcaseActivity) {
      Preconditions.checkNotNull(flagsShowcaseActivity);
      return new FlagsShowcaseActivitySubcomponentImpl(flagsShowcaseActivity);
    }
  }

  /**
   * Factory for ExploreOrchestratorFragment; it rejects null and returns a graph whose only
   * dependency besides the fragment is getLocalStorage().
   */
  private final class ExploreOrchestratorSubcomponentFactory implements com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragmentBuilder.ExploreOrchestratorSubcomponent.ExploreOrchestratorSubcomponentFactory {
    @Override
    public com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragmentBuilder.ExploreOrchestratorSubcomponent create(
        com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment exploreOrchestratorFragment) {
      Preconditions.checkNotNull(exploreOrchestratorFragment);
      return new ExploreOrchestratorSubcomponentImpl(exploreOrchestratorFragment);
    }
  }

  /**
   * Factory for ExploreTeamsFragment. The returned ExploreTeamsSubcomponentImpl implements
   * TeamsComponent.Builder and carries the inject override.
   */
  private final class ExploreTeamsComponentBuilder implements com.daltelin.explore.teams.view.TeamsComponent.Builder.Factory {
    @Override
    public com.daltelin.explore.teams.view.TeamsComponent.Builder create(
        com.daltelin.explore.teams.view.ExploreTeamsFragment exploreTeamsFragment) {
      Preconditions.checkNotNull(exploreTeamsFragment);
      return new ExploreTeamsSubcomponentImpl(exploreTeamsFragment);
    }
  }

  /**
   * Factory for ExploreSubRegionsFragment, returning ExploreSubRegionsSubcomponentImpl through
   * SubRegionsComponent.Builder.
   */
  private final class ExploreSubregionsComponentBuilder implements com.daltelin.explore.subregions.view.SubRegionsComponent.Builder.Factory {
    @Override
    public com.daltelin.explore.subregions.view.SubRegionsComponent.Builder create(
        com.daltelin.explore.subregions.view.ExploreSubRegionsFragment exploreSubRegionsFragment) {
      Preconditions.checkNotNull(exploreSubRegionsFragment);
      return new ExploreSubRegionsSubcomponentImpl(exploreSubRegionsFragment);
    }
  }

  /**
   * Factory for ExploreContentFragment; the returned graph needs the top-regions and teams
   * repositories, a handler, an executor and an analytics chain.
   */
  private final class ExploreContentComponentFactory implements com.daltelin.explore.content.view.ExploreContentFragmentBuilder.ExploreContentSubcomponent.ExploreContentSubcomponentFactory {
    @Override
    public com.daltelin.explore.content.view.ExploreContentFragmentBuilder.ExploreContentSubcomponent create(
        com.daltelin.explore.content.view.ExploreContentFragment exploreContentFragment) {
      Preconditions.checkNotNull(exploreContentFragment);
      return new ExploreContentSubcomponentImpl(exploreContentFragment);
    }
  }

  /**
   * Builder role for CompetitionMatchesFragment; CompetitionMatchesInjector is the graph it
   * returns, holding the fragment for its presenter.
   */
  private final class CompetitionMatchesInjectorFactory implements com.daltelin.competition.matches.view.MatchesSubcomponents.MatchesFragmentSubcomponent.Builder {
    @Override
    public com.daltelin.competition.matches.view.MatchesSubcomponents.MatchesFragmentSubcomponent create(
        com.daltelin.competition.matches.view.CompetitionMatchesFragment competitionMatchesFragment) {
      Preconditions.checkNotNull(competitionMatchesFragment);
      return new CompetitionMatchesInjector(competitionMatchesFragment);
    }
  }

  /**
   * create returns the FragmentSubcomponent type declared by the Factory interface. A null fragment
   * is rejected first.
   */
  private final class LeagueTableInjectorFactory implements com.daltelin.competition.league.table.view.CompetitionLeagueTableInjectorModule.FragmentSubcomponent.Factory {
    @Override
    public com.daltelin.competition.league.table.view.CompetitionLeagueTableInjectorModule.FragmentSubcomponent create(
        com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment competitionLeagueTableFragment) {
      Preconditions.checkNotNull(competitionLeagueTableFragment);
      // LeagueTableInjector keeps the fragment and builds its coordinator from teams, rounds and
      // league tables only when inject() runs.
      return new LeagueTableInjector(competitionLeagueTableFragment);
    }
  }

  /**
   * Public builder that the application uses to create the root component. Setters can be called
   * in any order and more than once; the last non-null value wins, and build() checks that both
   * were set.
   */
  public static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    private Application application;

    private RepositoryComponent appModule;

    @Override
    public AppComponentBuilder application(Application application) {
      // Rejects null at once with NullPointerException, so the field is either unset or non-null;
      // build() relies on this to tell a missing Application apart from a set one.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponentBuilder apiModule(RepositoryComponent appModule) {
      // Same null rule as application(). Both apiModule and repositoryComponent write this one
      // field, so whichever is called last decides the repository component.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The name the application uses; it fills the same appModule field as apiModule.
     */
    public AppComponentBuilder repositoryComponent(RepositoryComponent repositoryComponent) {
      return apiModule(repositoryComponent);
    }

    @Override
    public AppComponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException naming the missing type. The
      // Application is checked first, so a builder missing both values reports Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, RepositoryComponent.class);
      return new AppComponentImpl(appModule, application);
    }
  }

  /**
   * Graph for one MatchCommentsFragment. It stores only the fragment from create(); the presenter
   * is built from that fragment and the current-user repository each time inject() runs.
   */
  private final class CommentsSubcomponentImpl
      implements CommentsFragmentInjectorModule.CommentsFragmentSubcomponent {
    private final MatchCommentsFragment matchCommentsFragment;

    /**
     * The presenter is always built around this stored fragment, even though inject() receives its
     * own argument; in dispatch, create() and inject() are given the same object.
     */
    private CommentsSubcomponentImpl(MatchCommentsFragment matchCommentsFragment) {
      this.matchCommentsFragment = matchCommentsFragment;
    }

    /**
     * Returned as Object, so the presenter type from CommentsPresenterFactory does not appear in
     * this file. The current-user repository is checked here, and since this runs after the
     * Android injector line, a null from appModule leaves the fragment with an injector but no
     * presenter.
     */
    private Object provideCommentsScreen() {
      return CommentsPresenterFactory.newPresenter(
          matchCommentsFragment,
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getCurrentUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MatchCommentsFragment instance) {
      injectComments(instance);
    }

    /**
     * getDispatchingAndroidInjector() is applied before the presenter is injected. Each call
     * injects a newly built presenter.
     */
    private MatchCommentsFragment injectComments(MatchCommentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      CommentsFragmentInjector.injectPresenter(instance, provideCommentsScreen());
      return instance;
    }
  }

  private final class CommentsSubcomponentBuilder
      implements CommentsFragmentInjectorModule.CommentsFragmentSubcomponent.Builder {
    @Override
    public CommentsFragmentInjectorModule.CommentsFragmentSubcomponent create(
        MatchCommentsFragment matchCommentsFragment) {
      Preconditions.checkNotNull(matchCommentsFragment);
      return new CommentsSubcomponentImpl(matchCommentsFragment);
    }
  }

  /**
   * Graph for one TeamScorersFragment; its presenter needs competitions, player profiles and
   * player statistics, plus a handler and an executor.
   */
  private final class ScorersSubcomponentImpl
      implements TeamScorersFragmentInjectorModule.TeamScorersFragmentSubcomponent {
    private final TeamScorersFragment teamScorersFragment;

    private ScorersSubcomponentImpl(TeamScorersFragment teamScorersFragment) {
      this.teamScorersFragment = teamScorersFragment;
    }

    /**
     * Arguments are checked left to right: competitions, then player profiles, then player stats,
     * and the first null throws before HandlerProviderFactory or ExecutorProviderFactory is
     * reached. The player statistics graph uses the same three repositories in another order, so
     * the two factory calls cannot be swapped.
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
     * Rebuilds the repository on every call, so the presenter from one inject() never shares a
     * repository object built by an earlier call here.
     */
    private Object provideScorersPresenter() {
      return TeamScorersPresenterFactory.newPresenter(teamScorersFragment, provideScorersModel());
    }

    @Override
    public void inject(TeamScorersFragment instance) {
      injectScorers(instance);
    }

    /**
     * getDispatchingAndroidInjector() is applied first, then the presenter. The presenter is tied
     * to the fragment given to create().
     */
    private TeamScorersFragment injectScorers(TeamScorersFragment instance) {
      // Writing the Android injector first means a failing repository check in the next statement
      // leaves the fragment with its injector set but no presenter.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      TeamScorersFragmentInjector.injectPresenter(
          instance, provideScorersPresenter());
      return instance;
    }
  }

  private final class ScorersSubcomponentBuilder
      implements TeamScorersFragmentInjectorModule.TeamScorersFragmentSubcomponent.Builder {
    @Override
    public TeamScorersFragmentInjectorModule.TeamScorersFragmentSubcomponent create(
        TeamScorersFragment teamScorersFragment) {
      Preconditions.checkNotNull(teamScorersFragment);
      return new ScorersSubcomponentImpl(teamScorersFragment);
    }
  }

  /**
   * Graph for the team page's league table. It has the same six inputs, in the same order, as the
   * match league-table graph, but passes them to LeagueTableRepositoryFactory.
   */
  private final class LeagueTableDetailsSubcomponentImpl
      implements TeamLeagueTableFragmentInjectorModule.TeamLeagueTableFragmentSubcomponent {
    private final TeamLeagueTableFragment teamLeagueTableFragment;

    private LeagueTableDetailsSubcomponentImpl(TeamLeagueTableFragment teamLeagueTableFragment) {
      this.teamLeagueTableFragment = teamLeagueTableFragment;
    }

    /**
     * Order: teams, rounds, competitions, league tables, then handler and executor. A null from
     * any of the four repository getters throws before the handler is requested; for example, a
     * null rounds repository stops the call after teams has passed.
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
     * Typed to the contract's presenter API, unlike several graphs here that return Object, so the
     * compiler checks it against TeamLeagueTableFragmentInjector.injectPresenter's parameter.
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
     * The order is the same as in the other fragments: getDispatchingAndroidInjector() first, then
     * the presenter.
     */
    private TeamLeagueTableFragment injectLeagueTableDetails(TeamLeagueTableFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      TeamLeagueTableFragmentInjector.injectPresenter(
          instance, provideLeagueTableDetailsPresenter());
      return instance;
    }
  }

  private final class LeagueTableDetailsSubcomponentBuilder
      implements TeamLeagueTableFragmentInjectorModule.TeamLeagueTableFragmentSubcomponent.Builder {
    @Override
    public TeamLeagueTableFragmentInjectorModule.TeamLeagueTableFragmentSubcomponent create(
        TeamLeagueTableFragment teamLeagueTableFragment) {
      Preconditions.checkNotNull(teamLeagueTableFragment);
      return new LeagueTableDetailsSubcomponentImpl(teamLeagueTableFragment);
    }
  }

  /**
   * Graph for TeamDetailsInfoFragment. Like the profile picture picker's graph, it reads no
   * repository, so its injection has no appModule null check that can fail.
   */
  private final class TeamInfoSubcomponentImpl
      implements TeamDetailsInfoFragmentInjectorModule.TeamDetailsInfoFragmentSubcomponent {
    private final TeamDetailsInfoFragment teamDetailsInfoFragment;

    private TeamInfoSubcomponentImpl(TeamDetailsInfoFragment teamDetailsInfoFragment) {
      this.teamDetailsInfoFragment = teamDetailsInfoFragment;
    }

    private Object provideTeamInfoModel() {
      return TeamDetailsInfoModule_ProvidePresenterFactory.providePresenter(teamDetailsInfoFragment);
    }

    @Override
    public void inject(TeamDetailsInfoFragment instance) {
      injectTeamInfo(instance);
    }

    /**
     * The object injected as the presenter is whatever
     * TeamDetailsInfoModule_ProvidePresenterFactory.providePresenter returns for the captured
     * fragment.
     */
    private TeamDetailsInfoFragment injectTeamInfo(TeamDetailsInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      TeamDetailsInfoFragment_MembersInjector.injectPresenter(instance, provideTeamInfoModel());
      return instance;
    }
  }

  private final class TeamInfoSubcomponentBuilder
      implements TeamDetailsInfoFragmentInjectorModule.TeamDetailsInfoFragmentSubcomponent.Builder {
    @Override
    public TeamDetailsInfoFragmentInjectorModule.TeamDetailsInfoFragmentSubcomponent create(
        TeamDetailsInfoFragment teamDetailsInfoFragment) {
      Preconditions.checkNotNull(teamDetailsInfoFragment);
      return new TeamInfoSubcomponentImpl(teamDetailsInfoFragment);
    }
  }

  /**
   * Graph for SettingsPreferenceFragment, distinct from SettingsSubcomponentImpl2, which serves
   * SettingsActivity. Its model is the only one in this file built over getCacheRepository().
   */
  private final class SettingsSubcomponentImpl
      implements SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent {
    private final SettingsPreferenceFragment settingsPreferenceFragment;

    private SettingsSubcomponentImpl(SettingsPreferenceFragment settingsPreferenceFragment) {
      this.settingsPreferenceFragment = settingsPreferenceFragment;
    }

    /**
     * The store comes from the root component's getCacheRepository(), not from appModule, so the
     * null checks used for repositories do not apply to it.
     */
    private Object provideSettingsModel() {
      return NotificationPresenterFactory.proxyDataPresenter(
          AppComponentImpl.this.getCacheRepository(),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * The fragment and a freshly built model go to NotificationActionsFactory; the result reaches
     * the fragment through injectActions rather than an injectPresenter method.
     */
    private Object provideSettingsPresenter() {
      return NotificationActionsFactory.proxyActions(
          settingsPreferenceFragment, provideSettingsModel());
    }

    @Override
    public void inject(SettingsPreferenceFragment instance) {
      injectSettings(instance);
    }

    /**
     * getDispatchingAndroidInjector() is applied first, then the presenter built around the
     * captured fragment.
     */
    private SettingsPreferenceFragment injectSettings(SettingsPreferenceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      NotificationFragmentInjector.injectActions(
          instance, provideSettingsPresenter());
      return instance;
    }
  }

  private final class SettingsSubcomponentBuilder
      implements SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent.Builder {
    @Override
    public SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent create(
        SettingsPreferenceFragment settingsPreferenceFragment) {
      Preconditions.checkNotNull(settingsPreferenceFragment);
      return new SettingsSubcomponentImpl(settingsPreferenceFragment);
    }
  }

  /**
   * Graph for PlayerStatisticsFragment; it needs player profiles, player stats and competitions, a
   * handler and an executor.
   */
  private final class PlayerStatisticsSubcomponentImpl
      implements PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent {
    private final PlayerStatisticsFragment playerStatisticsFragment;

    private PlayerStatisticsSubcomponentImpl(PlayerStatisticsFragment playerStatisticsFragment) {
      this.playerStatisticsFragment = playerStatisticsFragment;
    }

    /**
     * Order here is profiles, stats, competitions, whereas the team scorers graph starts with
     * competitions. A null is reported for the first failing getter in this order, so with both
     * profiles and stats null the message comes from the profiles check.
     */
    private PlayerDetailsStatsContract.StatsLoader providePlayerStatisticsModel() {
      return PlayerDetailsStatsModule_StatsLoaderFactory.provideStatsLoader(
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
     * Pairs the stored fragment with a new stats loader; nothing is reused between inject() calls.
     */
    private PlayerDetailsStatsContract.StatsPresenter providePlayerStatisticsPresenter() {
      return PlayerDetailsStatsModule_StatsPresenterFactory.providePresenter(
          playerStatisticsFragment, providePlayerStatisticsModel());
    }

    @Override
    public void inject(PlayerStatisticsFragment instance) {
      injectPlayerStatistics(instance);
    }

    /**
     * getDispatchingAndroidInjector() is applied first, then the presenter.
     */
    private PlayerStatisticsFragment injectPlayerStatistics(PlayerStatisticsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      PlayerStatisticsFragment_MembersInjector.injectPresenter(
          instance, providePlayerStatisticsPresenter());
      return instance;
    }
  }

  private final class PlayerStatisticsSubcomponentBuilder
      implements PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent.Builder {
    @Override
    public PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent create(
        PlayerStatisticsFragment playerStatisticsFragment) {
      Preconditions.checkNotNull(playerStatisticsFragment);
      return new PlayerStatisticsSubcomponentImpl(playerStatisticsFragment);
    }
  }

  /**
   * Graph for PlayerDetailsProfileFragment. It is the only graph in this file that reads
   * getUsersRepository().
   */
  private final class PlayerProfileSubcomponentImpl
      implements PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent {
    private final PlayerDetailsProfileFragment playerDetailsProfileFragment;

    private PlayerProfileSubcomponentImpl(
        PlayerDetailsProfileFragment playerDetailsProfileFragment) {
      this.playerDetailsProfileFragment = playerDetailsProfileFragment;
    }

    /**
     * Checks users, teams, player profiles and subregions in that order before fetching the
     * handler and executor; the loader is returned as Object.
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

    private Object providePlayerProfilePresenter() {
      return ProfilePresenterFactory.createPresenter(
          playerDetailsProfileFragment, providePlayerProfileModel());
    }

    @Override
    public void inject(PlayerDetailsProfileFragment instance) {
      injectPlayerProfile(instance);
    }

    /**
     * getDispatchingAndroidInjector() is applied first, then the presenter.
     */
    private PlayerDetailsProfileFragment injectPlayerProfile(
        PlayerDetailsProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      ProfileFragmentMembersInjector.injectPresenter(instance, providePlayerProfilePresenter());
      return instance;
    }
  }

  private final class PlayerProfileSubcomponentBuilder
      implements PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.Builder {
    @Override
    public PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent create(
        PlayerDetailsProfileFragment playerDetailsProfileFragment) {
      Preconditions.checkNotNull(playerDetailsProfileFragment);
      return new PlayerProfileSubcomponentImpl(playerDetailsProfileFragment);
    }
  }

  /**
   * Graph for MatchLeagueTableFragment, built like the team league-table graph but through
   * MatchLeagueTableLoaderFactory and MatchLeagueTablePresenterFactory.
   */
  private final class MatchLeagueTableSubcomponentImpl
      implements MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent {
    private final MatchLeagueTableFragment matchLeagueTableFragment;

    private MatchLeagueTableSubcomponentImpl(MatchLeagueTableFragment matchLeagueTableFragment) {
      this.matchLeagueTableFragment = matchLeagueTableFragment;
    }

    /**
     * Same order as the team league table: teams, rounds, competitions, league tables, handler,
     * executor. The result is typed as the league table contract's Interactor.
     */
    private LeagueTableContract.Interactor provideMatchLeagueTableModel() {
      return MatchLeagueTableLoaderFactory.provideLoader(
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

    private LeagueTableContract.Presenter provideMatchLeagueTablePresenter() {
      return MatchLeagueTablePresenterFactory.providePresenter(
          matchLeagueTableFragment, provideMatchLeagueTableModel());
    }

    @Override
    public void inject(MatchLeagueTableFragment instance) {
      injectMatchLeagueTable(instance);
    }

    /**
     * getDispatchingAndroidInjector() is applied first, then the presenter.
     */
    private MatchLeagueTableFragment injectMatchLeagueTable(MatchLeagueTableFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      MatchLeagueTableFragmentInjector.injectPresenter(
          instance, provideMatchLeagueTablePresenter());
      return instance;
    }
  }

  private final class MatchLeagueTableSubcomponentBuilder
      implements MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent.Builder {
    @Override
    public MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent create(
        MatchLeagueTableFragment matchLeagueTableFragment) {
      Preconditions.checkNotNull(matchLeagueTableFragment);
      return new MatchLeagueTableSubcomponentImpl(matchLeagueTableFragment);
    }
  }

  /**
   * Short-lived graph for one follow fragment. Its presenter takes two collaborators: an
   * interactor built from repositories, and an ContributionsSheetInteractor built from the Application.
   */
  private final class FollowSubcomponentImpl
      implements FollowFragmentInjectorModule.FollowFragmentSubcomponent {
    /**
     * Typed as FollowCompetitionActions, the map key for this graph, though named as a fragment.
     * It is the first argument of the presenter factory.
     */
    private final FollowCompetitionActions followFragment;

    private FollowSubcomponentImpl(FollowCompetitionActions followFragment) {
      this.followFragment = followFragment;
    }

    /**
     * Five repositories are checked in order: teams, player profiles, favourites, competitions,
     * organizations. The handler and executor are requested only after all five checks pass.
     */
    private FollowContract.FollowInteractor provideFeedModel() {
      return FollowRepositoryFactory.provideDataSource(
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
     * Built from the Application alone. The result is typed as com.daltelin.analytics2.AnalyticsTracker and is passed as
     * the second argument below.
     */
    private com.daltelin.analytics2.AnalyticsTracker provideDevelopmentTracker() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    /**
     * Built from the Application alone. The result is typed as the firebase ContributionsSheetInteractor and is
     * passed as the third argument below.
     */
    private com.daltelin.analytics.core.firebase.AnalyticsTracker provideProductionTracker() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    /**
     * The argument order is the Application, then the com.daltelin.analytics2.AnalyticsTracker, then the firebase
     * ContributionsSheetInteractor. Both trackers are created again on every call.
     */
    private ContributionsSheetInteractor provideFeedRepository() {
      return RepositoryFactory.provideRepository(
          AppComponentImpl.this.application,
          provideDevelopmentTracker(),
          provideProductionTracker());
    }

    /**
     * Builds the interactor first, then the ContributionsSheetInteractor, because Java evaluates arguments left
     * to right. Neither is shared between injections.
     */
    private FollowContract.FollowPresenterContract provideFeedPresenter() {
      return FollowPresenterFactory.providePresenterInstance(
          followFragment, provideFeedModel(), provideFeedRepository());
    }

    @Override
    public void inject(FollowCompetitionActions instance) {
      injectFeed(instance);
    }

    /**
     * getDispatchingAndroidInjector() is applied first, then a presenter built around the fragment
     * captured in create().
     */
    private FollowCompetitionActions injectFeed(FollowCompetitionActions instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      FollowPresenterBinder.injectPresenter(instance, provideFeedPresenter());
      return instance;
    }
  }

  /**
   * Graph for SettingsActivity. Its presenter depends on the activity alone, so apart from the map
   * behind the fragment injector, this injection reads nothing from appModule.
   */
  private final class SettingsSubcomponentImpl2 implements SettingsActivityInjectorModule.SettingsActivitySubcomponent {
    private final SettingsActivity settingsActivity;

    private SettingsSubcomponentImpl2(final SettingsActivity activity) {
      this.settingsActivity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A new dispatching injector is built on every call, keyed by the outer component's provider
      // map. The second map is empty, so only the class-keyed bindings from getInjectorFactoryMap()
      // can be dispatched to this activity's fragments. The same construction repeats in every
      // activity subcomponent below.
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * SettingsPresenterFactory receives only the stored activity; the result is passed to
     * injectPresenter as Object.
     */
    private Object settingsHelper() {
      return SettingsPresenterFactory.proxyPresenter(settingsActivity);
    }

    @Override
    public void inject(final SettingsActivity activity) {
      injectSettings(activity);
    }

    private SettingsActivity injectSettings(final SettingsActivity instance) {
      ActivityInjector.setInjector(instance, fragmentInjector());
      SettingsActivityInjector.injectPresenter(instance, settingsHelper());
      return instance;
    }
  }

  private final class SettingsSubcomponentBuilder2 implements
      SettingsActivityInjectorModule.SettingsActivitySubcomponent.Builder {
    @Override
    public SettingsActivityInjectorModule.SettingsActivitySubcomponent create(final SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsSubcomponentImpl2(activity);
    }
  }

  /**
   * Graph for PlayerDetailsActivity. It needs the shared-link chain, five appModule repositories
   * and a separate analytics chain, and it writes only the presenter.
   */
  private final class PlayerDetailsSubcomponentImpl implements PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent {
    private final PlayerDetailsActivity playerDetailsActivity;

    private PlayerDetailsSubcomponentImpl(final PlayerDetailsActivity activity) {
      this.playerDetailsActivity = activity;
    }

    /**
     * Returns the interactor, not a presenter. It combines the outer repository with five appModule
     * repositories, a handler and an executor.
     */
    private PlayerDetailsContract.PlayerDetailsInteractor playerDetailsPresenter(
        ) {
      // Every appModule repository is null-checked here. A null from appModule therefore fails
      // with NullPointerException while the activity is being injected, not later when the
      // interactor first uses it. The handler and executor are fetched again on each call, since
      // nothing is cached in this subcomponent.
      return PlayerDetailsInteractorFactory.provideInteractor(AppComponentImpl.this.getStoredDataRepository(), Preconditions.checkNotNull(appModule.getFavouritesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Returns the local store from LocalStoreFactory, typed as com.daltelin.analytics2.AnalyticsTracker; the method name
     * does not describe the value.
     */
    private com.daltelin.analytics2.AnalyticsTracker imageLoader() {
      return LocalStoreFactory.provideLocalStore(application);
    }

    /**
     * Returns the preferences from PreferencesFactory, typed as the firebase ContributionsSheetInteractor.
     */
    private com.daltelin.analytics.core.firebase.AnalyticsTracker cacheProvider() {
      return PreferencesFactory.providePreferences(application);
    }

    /**
     * Combines the Application with imageLoader() and cacheProvider(), evaluated in that order;
     * this is the third argument of the presenter factory.
     */
    private ContributionsSheetInteractor playerDataCache() {
      return RepositoryFactory.provideRepository(application, imageLoader(), cacheProvider());
    }

    /**
     * Arguments are evaluated left to right, so the shared-link chain and the repository checks in
     * playerDetailsPresenter() run before the analytics chain in playerDataCache(); a null
     * repository therefore stops the call before any tracker in playerDataCache() is made.
     */
    private PlayerDetailsContract.Presenter playerDetailsViewModel() {
      return PlayerDetailsPresenterFactory.providePresenter(playerDetailsActivity, playerDetailsPresenter(), playerDataCache());
    }

    @Override
    public void inject(final PlayerDetailsActivity activity) {
      injectPlayerDetails(activity);
    }

    /**
     * Only the presenter is set: PlayerDetailsActivity extends BaseActivity, which holds no
     * fragment injector.
     */
    private PlayerDetailsActivity injectPlayerDetails(final PlayerDetailsActivity instance) {
      PlayerDetailsActivityInjector.injectPresenter(instance, playerDetailsViewModel());
      return instance;
    }
  }

  private final class PlayerDetailsSubcomponentBuilder implements
      PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent.Builder {
    @Override
    public PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent create(final PlayerDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlayerDetailsSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for SignUpWithSocialNetworkActivity; it needs onboarding and the current user, and it
   * writes a fragment injector before the presenter.
   */
  private final class SignUpWithSocialNetworkSubcomponentImpl implements SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent {
    private final SignUpWithSocialNetworkActivity signUpWithSocialNetworkActivity;

    private SignUpWithSocialNetworkSubcomponentImpl(
        final SignUpWithSocialNetworkActivity activity) {
      this.signUpWithSocialNetworkActivity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Onboarding is checked before the current user. Both go straight to SignUpInteractorFactory,
     * without the SessionFactory step that sign-in puts between its repositories and its
     * interactor.
     */
    private Object signUpHelper() {
      return SignUpInteractorFactory.provideInteractor(Preconditions.checkNotNull(appModule.getOnboardingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private Object signUpPresenter() {
      return SignUpPresenterFactory.providePresenter(signUpWithSocialNetworkActivity, signUpHelper());
    }

    @Override
    public void inject(final SignUpWithSocialNetworkActivity activity) {
      injectSignUp(activity);
    }

    private SignUpWithSocialNetworkActivity injectSignUp(
        final SignUpWithSocialNetworkActivity instance) {
      ActivityInjector.setInjector(instance, fragmentInjector());
      SignUpWithSocialNetworkInjector.injectPresenter(instance, signUpPresenter());
      return instance;
    }
  }

  private final class SignUpWithSocialNetworkSubcomponentBuilder implements
      SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent.Builder {
    @Override
    public SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent create(
        final SignUpWithSocialNetworkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignUpWithSocialNetworkSubcomponentImpl(activity);
    }
  }

  /**
   * Keeps the activity for the presenter. The analytics tracker is the only dependency taken from
   * an outer provide method besides the provider map.
   */
  private final class SignInWithEmailOrUsernameSubcomponentImpl implements
      SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent {
    /**
     * The activity stored at creation; signInPresenter() builds around it rather than around
     * inject()'s argument.
     */
    private final SignInWithEmailOrUsernameActivity signInWithEmailOrUsernameActivity;

    private SignInWithEmailOrUsernameSubcomponentImpl(
        final SignInWithEmailOrUsernameActivity activity) {
      this.signInWithEmailOrUsernameActivity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * The sign-in service is built from the onboarding and current-user repositories; if either is
     * null, the call fails here with NullPointerException.
     */
    private Object signInHelper() {
      return SignInInteractorFactory.provideInteractor(SessionFactory.provideSession(Preconditions.checkNotNull(appModule.getOnboardingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method")), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    /**
     * The session and the interactor are built before the presenter factory runs, because
     * signInHelper() is one of its arguments.
     */
    private Object signInPresenter() {
      return SignInPresenterFactory.providePresenter(signInWithEmailOrUsernameActivity, signInHelper());
    }

    @Override
    public void inject(final SignInWithEmailOrUsernameActivity activity) {
      injectSignIn(activity);
    }

    private SignInWithEmailOrUsernameActivity injectSignIn(
        final SignInWithEmailOrUsernameActivity instance) {
      ActivityInjector.setInjector(instance, fragmentInjector());
      SignInWithEmailOrUsernameActivityInjector.injectPresenter(instance, signInPresenter());
      // Unlike the other onboarding screens, sign-in also receives an analytics tracker. That
      // tracker comes from the outer component rather than being built in this subcomponent.
      SignInWithEmailOrUsernameActivityInjector.injectResultNavigator(instance, AppComponentImpl.this.getLocalStorage());
      return instance;
    }
  }

  private final class SignInWithEmailOrUsernameSubcomponentBuilder implements
      SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent.Builder {
    @Override
    public SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent create(
        final SignInWithEmailOrUsernameActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignInWithEmailOrUsernameSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for ResetPasswordActivity; it writes a fragment injector and a presenter.
   */
  private final class ResetPasswordSubcomponentImpl implements ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent {
    private final ResetPasswordActivity resetPasswordActivity;

    private ResetPasswordSubcomponentImpl(final ResetPasswordActivity activity) {
      this.resetPasswordActivity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Only the onboarding repository is needed; among the sign-in, sign-up, reset and onboarding
     * graphs, this is the one that does not read the current-user repository.
     */
    private Object resetPasswordHelper() {
      return ResetPasswordInteractorFactory.provideInteractor(Preconditions.checkNotNull(appModule.getOnboardingRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private Object resetPasswordPresenter() {
      return ResetPasswordPresenterFactory.providePresenter(resetPasswordActivity, resetPasswordHelper());
    }

    @Override
    public void inject(final ResetPasswordActivity activity) {
      injectResetPassword(activity);
    }

    private ResetPasswordActivity injectResetPassword(final ResetPasswordActivity instance) {
      ActivityInjector.setInjector(instance, fragmentInjector());
      ResetPasswordActivityInjector.injectPresenter(instance, resetPasswordPresenter());
      return instance;
    }
  }

  private final class ResetPasswordSubcomponentBuilder implements
      ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent.Builder {
    @Override
    public ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent create(final ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for SelectTeamActivity: a teams loader wrapped in a presenter for the stored activity.
   */
  private final class SelectTeamSubcomponentImpl implements SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent {
    private final SelectTeamActivity selectTeamActivity;

    private SelectTeamSubcomponentImpl(final SelectTeamActivity activity) {
      this.selectTeamActivity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Teams is the only repository read; a null from it fails before the handler and executor are
     * fetched.
     */
    private Object selectTeamHelper() {
      return SelectTeamsLoaderFactory.provideLoader(Preconditions.checkNotNull(appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private Object selectTeamPresenter() {
      return SelectTeamPresenterFactory.providePresenter(selectTeamActivity, selectTeamHelper());
    }

    @Override
    public void inject(final SelectTeamActivity activity) {
      injectSelectTeam(activity);
    }

    private SelectTeamActivity injectSelectTeam(final SelectTeamActivity instance) {
      ActivityInjector.setInjector(instance, fragmentInjector());
      SelectTeamActivityInjector.injectPresenter(instance, selectTeamPresenter());
      return instance;
    }
  }

  private final class SelectTeamSubcomponentBuilder implements
      SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent.Builder {
    @Override
    public SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent create(final SelectTeamActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectTeamSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for UserAccountActivity; it writes a fragment injector and a typed presenter.
   */
  private final class UserAccountSubcomponentImpl implements UserAccountActivityInjectorModule.UserAccountActivitySubcomponent {
    private final UserAccountActivity userAccountActivity;

    private UserAccountSubcomponentImpl(final UserAccountActivity activity) {
      this.userAccountActivity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Teams then current user, then the handler and executor. Unlike the Object-returning helpers
     * in the neighbouring onboarding graphs, this interactor is typed to the user account
     * contract.
     */
    private UserAccountContract.UserAccountInteractor userAccountHelper() {
      return UserAccountInteractorFactory.createInteractor(Preconditions.checkNotNull(appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private UserAccountContract.UserAccountPresenterActions userAccountPresenter() {
      return UserAccountPresenterFactory.createPresenter(userAccountActivity, userAccountHelper());
    }

    @Override
    public void inject(final UserAccountActivity activity) {
      injectUserAccount(activity);
    }

    private UserAccountActivity injectUserAccount(final UserAccountActivity instance) {
      ActivityInjector.setInjector(instance, fragmentInjector());
      UserAccountActivityInjector.injectPresenter(instance, userAccountPresenter());
      return instance;
    }
  }

  private final class UserAccountSubcomponentBuilder implements
      UserAccountActivityInjectorModule.UserAccountActivitySubcomponent.Builder {
    @Override
    public UserAccountActivityInjectorModule.UserAccountActivitySubcomponent create(final UserAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserAccountSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for EditUserAccountActivity; it writes a fragment injector and a presenter.
   */
  private final class EditUserAccountSubcomponentImpl implements EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent {
    private final EditUserAccountActivity editUserAccountActivity;

    private EditUserAccountSubcomponentImpl(final EditUserAccountActivity activity) {
      this.editUserAccountActivity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Same two repositories in the same order as the user account graph, teams then current user,
     * but passed to AccountEditRepositoryFactory and returned as Object.
     */
    private Object editUserAccountHelper() {
      return AccountEditRepositoryFactory.provideRepository(Preconditions.checkNotNull(appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private Object editUserAccountPresenter() {
      return AccountEditPresenterFactory.providePresenter(editUserAccountActivity, editUserAccountHelper());
    }

    @Override
    public void inject(final EditUserAccountActivity activity) {
      injectEditUserAccount(activity);
    }

    private EditUserAccountActivity injectEditUserAccount(final EditUserAccountActivity instance) {
      ActivityInjector.setInjector(instance, fragmentInjector());
      EditUserAccountActivityInjector.injectPresenter(instance, editUserAccountPresenter());
      return instance;
    }
  }

  private final class EditUserAccountComponentBuilder implements
      EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent.Builder {
    @Override
    public EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent create(final EditUserAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditUserAccountSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for ExploreOrchestratorFragment; it keeps the fragment for the router.
   */
  private final class ExploreOrchestratorSubcomponentImpl
      implements ExploreOrchestratorFragmentBuilder.ExploreOrchestratorSubcomponent {
    private final ExploreOrchestratorFragment orchestratorView;

    private
    ExploreOrchestratorSubcomponentImpl(ExploreOrchestratorFragment orchestratorView) {
      this.orchestratorView = orchestratorView;
    }

    /**
     * No appModule repository is read, so this injection has no repository null check; the router
     * depends only on the fragment and the outer getLocalStorage() chain.
     */
    private ExploreOrchestratorContract.ExploreOrchestratorPresenterContract
        createPresenter() {
      return ExploreOrchestratorPresenterFactory2
          .createRouter(orchestratorView, AppComponentImpl.this.getLocalStorage());
    }

    @Override
    public void inject(ExploreOrchestratorFragment orchestrator) {
      injectOrchestrator(orchestrator);
    }

    private ExploreOrchestratorFragment
        injectOrchestrator(ExploreOrchestratorFragment orchestrator) {
      // The map factory is written first and the router second. createPresenter() runs on every
      // injection, so each inject() gets its own presenter built over getLocalStorage().
      DaggerFragment_MembersInjector.injectAndroidInjector(orchestrator, AppComponentImpl.this.getDispatchingAndroidInjector());
      ExploreOrchestratorInjector.injectRouter(orchestrator, createPresenter());
      return orchestrator;
    }
  }

  /**
   * Factory for ExplorePlayersFragment; it rejects null and returns
   * ExplorePlayersSubcomponentImpl.
   */
  private final class ExplorePlayersComponentBuilder
      implements ExplorePlayersContract.Subcomponent.Builder {
    @Override
    public ExplorePlayersContract.Subcomponent create(ExplorePlayersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExplorePlayersSubcomponentImpl(fragment);
    }
  }

  /**
   * Graph for MatchDetailsActivity. Besides the presenter it injects a navigator, which is the
   * analytics-built ContributionsSheetInteractor.
   */
  private final class MatchDetailsSubcomponentImpl
      implements MatchDetailsActivitySubcomponent {
    private final MatchDetailsActivity matchDetailsActivity;

    private MatchDetailsSubcomponentImpl(MatchDetailsActivity matchDetailsActivity) {
      this.matchDetailsActivity = matchDetailsActivity;
    }

    /**
     * A new fragment injector is assembled on each call from the outer getInjectorFactoryMap() and
     * an empty second map. The same pattern is repeated in every activity subcomponent here.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Despite its name, this returns the interactor that viewComponent() wraps into the presenter.
     * It needs the outer getStoredDataRepository(), five appModule repositories, a handler and an
     * executor. The arguments are positional, so their order must match provideInteractor's
     * parameters.
     */
    private MatchDetailsContract.MatchDetailsInteractor presenter() {
      return MatchDetailsInteractorFactory.provideInteractor(
          AppComponentImpl.this.getStoredDataRepository(),
          Preconditions.checkNotNull(appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getRoundsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getCompetitionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Despite its name, this yields the com.daltelin.analytics2.AnalyticsTracker from LocalStoreFactory. It is one of the
     * two inputs to repository().
     */
    private com.daltelin.analytics2.AnalyticsTracker networkComponent() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    /**
     * Supplies the firebase-package tracker from PreferencesFactory; repository() pairs it with
     * networkComponent().
     */
    private com.daltelin.analytics.core.firebase.AnalyticsTracker cacheComponent() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    /**
     * Called twice per injection: inside viewComponent() for the presenter and again for
     * injectNavigator. Each call builds its own object, so the presenter and the navigator field
     * hold two separately built instances.
     */
    private ContributionsSheetInteractor repository() {
      return RepositoryFactory
          .provideRepository(
              AppComponentImpl.this.application, networkComponent(), cacheComponent());
    }

    /**
     * presenter() runs before repository() because arguments are evaluated left to right, so a
     * null repository stops the call before any tracker for the presenter is made.
     */
    private MatchDetailsContract.Presenter viewComponent() {
      return MatchDetailsPresenterFactory.providePresenter(
          matchDetailsActivity, presenter(), repository());
    }

    @Override
    public void inject(MatchDetailsActivity activity) {
      injectActivity(activity);
    }

    /**
     * Fragment injector first, then presenter, then navigator; a failure while building the
     * presenter leaves the navigator unwritten.
     */
    private MatchDetailsActivity injectActivity(MatchDetailsActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      MatchDetailsActivityInjector.injectPresenter(activity, viewComponent());
      MatchDetailsActivityInjector.injectNavigator(activity, repository());
      return activity;
    }
  }

  private final class MatchDetailsSubcomponentBuilder
      implements MatchDetailsActivitySubcomponent.Builder {
    @Override
    public MatchDetailsActivitySubcomponent create(MatchDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MatchDetailsSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for SubstitutionDiscussionActivity; it writes a fragment injector and a presenter.
   */
  private final class SubstitutionDiscussionSubcomponentImpl
      implements SubstitutionDiscussionActivitySubcomponent {
    private final SubstitutionDiscussionActivity substitutionDiscussionActivity;

    private
    SubstitutionDiscussionSubcomponentImpl(
        SubstitutionDiscussionActivity substitutionDiscussionActivity) {
      this.substitutionDiscussionActivity = substitutionDiscussionActivity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Named presenter but returns the interactor from SubstitutionInteractorFactory, built from
     * the current user, a handler and an executor; viewComponent() wraps it with the stored
     * activity.
     */
    private Object presenter() {
      return SubstitutionInteractorFactory.proxyProvideInteractor(
          Preconditions.checkNotNull(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object viewComponent() {
      return SubstitutionPresenterFactory.proxyProvidePresenter(
          substitutionDiscussionActivity, presenter());
    }

    @Override
    public void inject(SubstitutionDiscussionActivity activity) {
      injectActivity(activity);
    }

    private SubstitutionDiscussionActivity injectActivity(
        SubstitutionDiscussionActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      SubstitutionDiscussionActivityInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class SubstitutionDiscussionSubcomponentBuilder
      implements SubstitutionDiscussionActivitySubcomponent.Builder {
    @Override
    public SubstitutionDiscussionActivitySubcomponent create(
        SubstitutionDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubstitutionDiscussionSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for StateDiscussionActivity; it writes a fragment injector and a presenter.
   */
  private final class StateDiscussionSubcomponentImpl
      implements StateDiscussionActivitySubcomponent {
    private final StateDiscussionActivity stateDiscussionActivity;

    private
    StateDiscussionSubcomponentImpl(StateDiscussionActivity stateDiscussionActivity) {
      this.stateDiscussionActivity = stateDiscussionActivity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * The return type is the state discussion interactor, even though the factory method called is
     * provideStateDiscussionPresenter; StateDiscussionViewPresenterFactory then builds the
     * presenter from it.
     */
    private com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionContract.StateDiscussionInteractor presenter() {
      return StateDiscussionPresenterFactory.provideStateDiscussionPresenter(
          Preconditions.checkNotNull(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object viewComponent() {
      return StateDiscussionViewPresenterFactory.providePresenter(
          stateDiscussionActivity, presenter());
    }

    @Override
    public void inject(StateDiscussionActivity activity) {
      injectActivity(activity);
    }

    private StateDiscussionActivity injectActivity(StateDiscussionActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      StateDiscussionMembersInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class StateDiscussionSubcomponentBuilder
      implements StateDiscussionActivitySubcomponent.Builder {
    @Override
    public StateDiscussionActivitySubcomponent create(StateDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StateDiscussionSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for PenaltyDiscussionActivity; it writes a fragment injector and a presenter.
   */
  private final class PenaltyDiscussionSubcomponentImpl
      implements PenaltyDiscussionActivitySubcomponent {
    private final PenaltyDiscussionActivity penaltyDiscussionActivity;

    private
    PenaltyDiscussionSubcomponentImpl(PenaltyDiscussionActivity penaltyDiscussionActivity) {
      this.penaltyDiscussionActivity = penaltyDiscussionActivity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * The interactor needs only the current user, a handler and an executor, and is returned as
     * Object.
     */
    private Object presenter() {
      return PenaltyDiscussionInteractorFactory.provide(
          Preconditions.checkNotNull(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object viewComponent() {
      return PenaltyDiscussionPresenterFactory.provide(
          penaltyDiscussionActivity, presenter());
    }

    @Override
    public void inject(PenaltyDiscussionActivity activity) {
      injectActivity(activity);
    }

    private PenaltyDiscussionActivity injectActivity(PenaltyDiscussionActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      PenaltyDiscussionMembersInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class PenaltyDiscussionSubcomponentBuilder
      implements PenaltyDiscussionActivitySubcomponent.Builder {
    @Override
    public PenaltyDiscussionActivitySubcomponent create(PenaltyDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PenaltyDiscussionSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for GoalDiscussionActivity. Unlike the card, penalty, state and substitution discussion
   * graphs, it defines no fragment injector and writes only the presenter.
   */
  private final class GoalDiscussionSubcomponentImpl
      implements GoalDiscussionActivitySubcomponent {
    private final GoalDiscussionActivity goalDiscussionActivity;

    private
    GoalDiscussionSubcomponentImpl(GoalDiscussionActivity goalDiscussionActivity) {
      this.goalDiscussionActivity = goalDiscussionActivity;
    }

    /**
     * Matches is checked before the current user; this is the only discussion interactor here that
     * reads the matches repository.
     */
    private Object presenter() {
      return DiscussionsInteractorFactory.provide(
          Preconditions.checkNotNull(appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object viewComponent() {
      return DiscussionsPresenterFactory.provide(goalDiscussionActivity, presenter());
    }

    @Override
    public void inject(GoalDiscussionActivity activity) {
      injectActivity(activity);
    }

    private GoalDiscussionActivity injectActivity(GoalDiscussionActivity activity) {
      GoalDiscussionActivityInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class GoalDiscussionSubcomponentBuilder
      implements GoalDiscussionActivitySubcomponent.Builder {
    @Override
    public GoalDiscussionActivitySubcomponent create(GoalDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GoalDiscussionSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for CardDiscussionActivity; it writes a fragment injector and a presenter.
   */
  private final class CardDiscussionSubcomponentImpl
      implements CardDiscussionActivitySubcomponent {
    private final CardDiscussionActivity cardDiscussionActivity;

    private
    CardDiscussionSubcomponentImpl(CardDiscussionActivity cardDiscussionActivity) {
      this.cardDiscussionActivity = cardDiscussionActivity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Current user, handler and executor only; the value is returned as Object and handed to
     * CardPresenterFactory.
     */
    private Object presenter() {
      return CardInteractorFactory.proxyProvideInteractor(
          Preconditions.checkNotNull(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object viewComponent() {
      return CardPresenterFactory.proxyProvidePresenter(cardDiscussionActivity, presenter());
    }

    @Override
    public void inject(CardDiscussionActivity activity) {
      injectActivity(activity);
    }

    private CardDiscussionActivity injectActivity(CardDiscussionActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      CardDiscussionActivityInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class CardDiscussionSubcomponentBuilder
      implements CardDiscussionActivitySubcomponent.Builder {
    @Override
    public CardDiscussionActivitySubcomponent create(CardDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CardDiscussionSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for PenaltyContributionActivity. It builds its own analytics chain rather than using the
   * outer getLocalStorage().
   */
  private final class PenaltyContributionSubcomponentImpl
      implements PenaltyContributionActivitySubcomponent {
    private final PenaltyContributionActivity penaltyContributionActivity;

    private
    PenaltyContributionSubcomponentImpl(PenaltyContributionActivity penaltyContributionActivity) {
      this.penaltyContributionActivity = penaltyContributionActivity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(), Collections.emptyMap());
    }

    private com.daltelin.analytics2.AnalyticsTracker networkComponent() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker cacheComponent() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    /**
     * Builds the tracker from the Application and the two sources above. It is the first argument
     * of the penalty interactor, so it is built before any repository check there runs.
     */
    private ContributionsSheetInteractor repository() {
      return RepositoryFactory
          .provideRepository(
              AppComponentImpl.this.application, networkComponent(), cacheComponent());
    }

    /**
     * Argument order: tracker, player profiles, match players, matches, contributions, match
     * events, handler, executor. The card contribution graph passes an overlapping set in another
     * order, so neither call can be copied into the other.
     */
    private PenaltyContributionContract.PenaltyContributionModel presenter() {
      return PenaltyContributionModuleInteractorFactory.provideInteractor(
          repository(),
          Preconditions.checkNotNull(appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getMatchPlayersRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getContributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getMatchEventsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private PenaltyContributionContract.PenaltyContributionPresenterActions viewComponent() {
      return PenaltyContributionPresenterFactory
          .providePresenter(penaltyContributionActivity, presenter());
    }

    @Override
    public void inject(PenaltyContributionActivity activity) {
      injectActivity(activity);
    }

    private PenaltyContributionActivity injectActivity(PenaltyContributionActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      PenaltyContributionActivityInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class PenaltyContributionSubcomponentBuilder
      implements PenaltyContributionActivitySubcomponent.Builder {
    @Override
    public PenaltyContributionActivitySubcomponent create(
        PenaltyContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PenaltyContributionSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for CardContributionActivity; it writes a fragment injector and a presenter.
   */
  private final class CardContributionSubcomponentImpl
      implements CardContributionActivitySubcomponent {
    private final CardContributionActivity cardContributionActivity;

    private
    CardContributionSubcomponentImpl(CardContributionActivity cardContributionActivity) {
      this.cardContributionActivity = cardContributionActivity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(), Collections.emptyMap());
    }

    private com.daltelin.analytics2.AnalyticsTracker networkComponent() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker cacheComponent() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private ContributionsSheetInteractor repository() {
      return RepositoryFactory
          .provideRepository(
              AppComponentImpl.this.application, networkComponent(), cacheComponent());
    }

    /**
     * Order: tracker, matches, player profiles, match players, contributions, handler, executor.
     * The first null among the four repositories throws before the handler is requested.
     */
    private CardContributionContract.Interactor presenter() {
      return CardContributionInteractorFactory.newInstance(
          repository(),
          Preconditions.checkNotNull(appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getMatchPlayersRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getContributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private CardContributionContract.Presenter viewComponent() {
      return CardContributionPresenterFactory
          .newInstance(cardContributionActivity, presenter());
    }

    @Override
    public void inject(CardContributionActivity activity) {
      injectActivity(activity);
    }

    /**
     * The presenter goes in through setPresenter rather than the injectPresenter name most graphs
     * here use.
     */
    private CardContributionActivity injectActivity(CardContributionActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      CardContributionActivityInjector.setPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class CardContributionSubcomponentBuilder
      implements CardContributionActivitySubcomponent.Builder {
    @Override
    public CardContributionActivitySubcomponent create(
        CardContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CardContributionSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for LineupContributionActivity; it writes a fragment injector and a presenter.
   */
  private final class LineupContributionSubcomponentImpl
      implements LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent {
    /**
     * The activity stored at creation, used as the first argument of the presenter factory.
     */
    private final LineupContributionActivity seedInstance;

    private LineupContributionSubcomponentImpl(LineupContributionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(),
          Collections.emptyMap());
    }

    private com.daltelin.analytics2.AnalyticsTracker reportingService() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker propertiesService() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application,
          reportingService(), propertiesService());
    }

    /**
     * Here the tracker is the last argument, after the handler and executor, so the three
     * repository checks run before the analytics chain is built.
     */
    private Object getLineupContributionInteractor() {
      return LineupContributionInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getMatchPlayersRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor(),
          analyticsTracker());
    }

    private Object getLineupContributionPresenter() {
      return LineupContributionPresenterFactory.providePresenter(seedInstance, getLineupContributionInteractor());
    }

    @Override
    public void inject(LineupContributionActivity activity) {
      injectLineupContributionActivity(activity);
    }

    private LineupContributionActivity injectLineupContributionActivity(LineupContributionActivity instance) {
      ActivityInjector.setInjector(instance, getDispatchingAndroidInjectorOfFragment());
      LineupContributionActivityInjector.injectPresenter(instance, getLineupContributionPresenter());
      return instance;
    }
  }

  private final class LineupContributionSubcomponentBuilder
      implements LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent.Builder {
    @Override
    public LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent create(
        LineupContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LineupContributionSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for CommentDiscussionActivity; it writes a fragment injector and a presenter.
   */
  private final class CommentDiscussionSubcomponentImpl
      implements CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent {
    private final CommentDiscussionActivity seedInstance;

    private CommentDiscussionSubcomponentImpl(CommentDiscussionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(),
          Collections.emptyMap());
    }

    /**
     * Unlike the contribution screens, this interactor takes no analytics tracker. It needs only
     * the current user, a handler and an executor.
     */
    private CommentDiscussionContracts.CommentDiscussionInteractor getCommentDiscussionInteractor() {
      return CommentsInteractorFactory.newInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * CommentsDataSourceFactory.newDataSource yields the value injected as the presenter,
     * combining the stored activity with a new interactor.
     */
    private CommentDiscussionContracts.CommentPresenter getCommentDiscussionPresenter() {
      return CommentsDataSourceFactory.newDataSource(seedInstance, getCommentDiscussionInteractor());
    }

    @Override
    public void inject(CommentDiscussionActivity activity) {
      injectCommentDiscussionActivity(activity);
    }

    private CommentDiscussionActivity injectCommentDiscussionActivity(CommentDiscussionActivity instance) {
      ActivityInjector.setInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CommentDiscussionInjector.injectPresenter(instance, getCommentDiscussionPresenter());
      return instance;
    }
  }

  private final class CommentDiscussionSubcomponentBuilder
      implements CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.Builder {
    @Override
    public CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent create(
        CommentDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommentDiscussionSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for CompetitionDetailsActivity; it writes a fragment injector and a presenter.
   */
  private final class CompetitionDetailsSubcomponentImpl
      implements CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent {
    private final CompetitionDetailsActivity seedInstance;

    private CompetitionDetailsSubcomponentImpl(CompetitionDetailsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(),
          Collections.emptyMap());
    }

    /**
     * The shared-link chain comes first, then subregions, favourites, competitions and
     * organizations, each null-checked in that order, then the handler and executor.
     */
    private CompetitionDetailsContract.Coordinator getCompetitionDetailsInteractor() {
      return CompetitionDetailsListenersFactory.provideListeners(AppComponentImpl.this.getStoredDataRepository(),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getSubregionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getFavouritesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getCompetitionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private com.daltelin.analytics2.AnalyticsTracker reportingService() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker propertiesService() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application,
          reportingService(), propertiesService());
    }

    /**
     * Activity, coordinator, tracker: the coordinator and its checks are built before the
     * analytics chain.
     */
    private CompetitionDetailsContract.Presenter getCompetitionDetailsPresenter() {
      return CompetitionDetailsPresenterFactory.providePresenter(seedInstance, getCompetitionDetailsInteractor(),
          analyticsTracker());
    }

    @Override
    public void inject(CompetitionDetailsActivity activity) {
      injectCompetitionDetailsActivity(activity);
    }

    private CompetitionDetailsActivity injectCompetitionDetailsActivity(CompetitionDetailsActivity instance) {
      ActivityInjector.setInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CompetitionDetailsActivityInjector.injectPresenter(instance, getCompetitionDetailsPresenter());
      return instance;
    }
  }

  /**
   * Graph for GoalContributionActivity; it writes a fragment injector and a presenter.
   */
  private final class GoalContributionSubcomponentImpl
      implements GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent {
    private final GoalContributionActivity seedInstance;

    private GoalContributionSubcomponentImpl(GoalContributionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(),
          Collections.emptyMap());
    }

    private com.daltelin.analytics2.AnalyticsTracker reportingService() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker propertiesService() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application,
          reportingService(), propertiesService());
    }

    /**
     * The tracker is the first argument, so it is built before the four repository checks: teams,
     * matches, match events, contributions. The handler and executor follow, and the result is
     * returned as Object.
     */
    private Object getGoalContributionInteractor() {
      return GoalContributionModule_ProvideInteractorFactory.provideRepository(analyticsTracker(),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getMatchEventsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getContributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object getGoalContributionPresenter() {
      return GoalContributionModule_ProvidePresenterFactory.providePresenter(seedInstance, getGoalContributionInteractor());
    }

    @Override
    public void inject(GoalContributionActivity activity) {
      injectGoalContributionActivity(activity);
    }

    /**
     * The presenter is written with GoalContributionBinder.bindPresenter after the fragment
     * injector.
     */
    private GoalContributionActivity injectGoalContributionActivity(GoalContributionActivity instance) {
      ActivityInjector.setInjector(instance, getDispatchingAndroidInjectorOfFragment());
      GoalContributionBinder.bindPresenter(instance, getGoalContributionPresenter());
      return instance;
    }
  }

  /**
   * Graph for GoalContributionPlayersFragment, separate from the activity graph; it takes no
   * tracker.
   */
  private final class GoalContributionFragmentSubcomponentImpl
      implements GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent {
    private final GoalContributionPlayersFragment seedInstance;

    private GoalContributionFragmentSubcomponentImpl(GoalContributionPlayersFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Needs only player profiles and match players. A null from either getter throws before the
     * presenter is created.
     */
    private com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionContract.GoalContributionInteractor getGoalContributionFragmentInteractor() {
      return com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getMatchPlayersRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Built around the stored fragment and a new interactor on every call.
     */
    private com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionContract.GoalContributionPresenterApi getGoalContributionFragmentPresenter() {
      return com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPresenterFactory.providePresenter(seedInstance,
          getGoalContributionFragmentInteractor());
    }

    @Override
    public void inject(GoalContributionPlayersFragment fragment) {
      injectGoalContributionFragment(fragment);
    }

    private GoalContributionPlayersFragment injectGoalContributionFragment(GoalContributionPlayersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      GoalContributionPlayersFragmentMembersInjector.injectPresenter(instance, getGoalContributionFragmentPresenter());
      return instance;
    }
  }

  private final class GoalContributionFragmentSubcomponentBuilder
      implements GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent.Builder {
    @Override
    public GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent create(
        GoalContributionPlayersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GoalContributionFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same pattern as the goal fragment, with matches added to the player profile and match player
   * repositories.
   */
  private final class SubstitutionContributionFragmentSubcomponentImpl
      implements SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent {
    /**
     * The fragment stored at creation, of type SubstitutionContributionFragment2, the class under
     * which this graph is keyed.
     */
    private final SubstitutionContributionFragment2 seedInstance;

    private SubstitutionContributionFragmentSubcomponentImpl(SubstitutionContributionFragment2 seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * The repositories are checked in the order matches, player profiles, match players. The first
     * null one throws.
     */
    private Object getSubstitutionContributionFragmentInteractor() {
      return SubstitutionContributionPlayersModuleProvideInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getMatchPlayersRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Returns Object; the interactor is built first because it is an argument of the presenter
     * factory.
     */
    private Object getSubstitutionContributionFragmentPresenter() {
      return SubstitutionContributionPlayersModuleProvidePresenterFactory.providePresenter(seedInstance,
          getSubstitutionContributionFragmentInteractor());
    }

    @Override
    public void inject(SubstitutionContributionFragment2 fragment) {
      injectSubstitutionContributionFragment(fragment);
    }

    private SubstitutionContributionFragment2 injectSubstitutionContributionFragment(
        SubstitutionContributionFragment2 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      SubstitutionContributionPlayersFragmentMembersInjector.injectPresenter(instance,
          getSubstitutionContributionFragmentPresenter());
      return instance;
    }
  }

  private final class SubstitutionContributionFragmentSubcomponentBuilder
      implements SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent.Builder {
    @Override
    public SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent create(
        SubstitutionContributionFragment2 fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubstitutionContributionFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The activity for substitutions. It takes analytics, matches and contributions, while its
   * fragment above takes player profiles and match players.
   */
  private final class SubstitutionContributionSubcomponentImpl
      implements SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent {
    /**
     * The activity stored at creation, used as the presenter's first argument.
     */
    private final SubstitutionContributionActivity seedInstance;

    private SubstitutionContributionSubcomponentImpl(SubstitutionContributionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(),
          Collections.emptyMap());
    }

    private com.daltelin.analytics2.AnalyticsTracker reportingService() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker propertiesService() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    /**
     * Tracker from the Application and both sources; it is the first argument of the interactor.
     */
    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application,
          reportingService(), propertiesService());
    }

    /**
     * The tracker is passed first, as in the goal screen. Matches and contributions are both
     * required to be non-null.
     */
    private SubstitutionContributionContract.Interactor getSubstitutionContributionInteractor() {
      return SubstitutionContributionModule_ProvideInteractorFactory.provideInteractor(analyticsTracker(),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getContributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Typed as the contract's Listener; it is written into the activity through injectActions.
     */
    private SubstitutionContributionContract.Listener getSubstitutionContributionPresenter() {
      return SubstitutionContributionModule_ProvidePresenterFactory.providePresenter(seedInstance,
          getSubstitutionContributionInteractor());
    }

    @Override
    public void inject(SubstitutionContributionActivity activity) {
      injectSubstitutionContributionActivity(activity);
    }

    private SubstitutionContributionActivity injectSubstitutionContributionActivity(
        SubstitutionContributionActivity instance) {
      ActivityInjector.setInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SubstitutionContributionActivityInjector.injectActions(instance, getSubstitutionContributionPresenter());
      return instance;
    }
  }

  private final class SubstitutionContributionSubcomponentBuilder
      implements SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent.Builder {
    @Override
    public SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent create(
        SubstitutionContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubstitutionContributionSubcomponentImpl(activity);
    }
  }

  /**
   * Graph for FinalScoreContributionActivity. Unlike the other contribution activities here, it
   * defines no fragment injector, writes only the presenter and builds no tracker.
   */
  private final class FinalScoreContributionSubcomponentImpl
      implements FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent {
    private final FinalScoreContributionActivity seedInstance;

    private FinalScoreContributionSubcomponentImpl(FinalScoreContributionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Teams, matches and contributions are each required to be non-null, checked in that
     * order, before any handler or executor is fetched.
     */
    private FinalScoreContributionContract.Interactor getFinalScoreContributionInteractor() {
      return FinalScoreContributionInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getContributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Stored activity plus a new interactor; nothing survives between inject() calls.
     */
    private FinalScoreContributionContract.Presenter getFinalScoreContributionPresenter() {
      return FinalScoreContributionPresenterFactory.providePresenter(seedInstance,
          getFinalScoreContributionInteractor());
    }

    @Override
    public void inject(FinalScoreContributionActivity activity) {
      injectFinalScoreContributionActivity(activity);
    }

    private FinalScoreContributionActivity injectFinalScoreContributionActivity(
        FinalScoreContributionActivity instance) {
      FinalScoreContributionActivityInjector.injectPresenter(instance, getFinalScoreContributionPresenter());
      return instance;
    }
  }

  /**
   * Graph for SignUpWithEmailActivity. It writes three members: a fragment injector, a presenter
   * and an onboarding manager.
   */
  private final class SignUpWithEmailSubcomponent
      implements SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent {
    private final SignUpWithEmailActivity activity;

    private SignUpWithEmailSubcomponent(SignUpWithEmailActivity activity) {
      this.activity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Onboarding then current user, then the handler and executor.
     */
    private SignUpWithEmailContract.Interactor interactor() {
      return SignUpWithEmailInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getOnboardingRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private SignUpWithEmailContract.Presenter presenter() {
      return SignUpWithEmailPresenterFactory.providePresenter(activity, interactor());
    }

    private com.daltelin.analytics2.AnalyticsTracker localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    /**
     * Built from the Application, localStore() and preferences(). It is injected as the onboarding
     * manager, not passed to the presenter.
     */
    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application, localStore(), preferences());
    }

    @Override
    public void inject(SignUpWithEmailActivity activity) {
      injectActivity(activity);
    }

    /**
     * The presenter is built and written before the analytics chain, so a null repository leaves
     * the onboarding manager unset.
     */
    private SignUpWithEmailActivity injectActivity(SignUpWithEmailActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      SignUpWithEmailActivityInjector.injectPresenter(activity, presenter());
      SignUpWithEmailActivityInjector.injectOnboardingManager(activity, analyticsTracker());
      return activity;
    }
  }

  private final class SignUpWithEmailSubcomponentBuilder
      implements SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent.Builder {
    @Override
    public SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent create(
        SignUpWithEmailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignUpWithEmailSubcomponent(activity);
    }
  }

  /**
   * Graph for OnboardingActivity; it writes no fragment injector, only the presenter.
   */
  private final class OnboardingSubcomponent
      implements OnboardingActivityInjectorModule.OnboardingActivitySubcomponent {
    private final OnboardingActivity activity;

    private OnboardingSubcomponent(OnboardingActivity activity) {
      this.activity = activity;
    }

    /**
     * Typed as the contract's Repository, though built by OnboardingInteractorFactory; it needs
     * onboarding and the current user.
     */
    private OnboardingContract.Repository interactor() {
      return OnboardingInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getOnboardingRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private OnboardingContract.Presenter presenter() {
      return OnboardingPresenterFactory.providePresenter(activity, interactor());
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectActivity(activity);
    }

    private OnboardingActivity injectActivity(OnboardingActivity activity) {
      OnboardingActivityBinder.bindPresenter(activity, presenter());
      return activity;
    }
  }

  private final class OnboardingSubcomponentBuilder
      implements OnboardingActivityInjectorModule.OnboardingActivitySubcomponent.Builder {
    @Override
    public OnboardingActivityInjectorModule.OnboardingActivitySubcomponent create(
        OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingSubcomponent(activity);
    }
  }

  /**
   * Graph for TeamDetailsActivity; it writes a fragment injector, a presenter and an analytics
   * tracker.
   */
  private final class TeamDetailsSubcomponent
      implements TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent {
    private final TeamDetailsActivity activity;

    private TeamDetailsSubcomponent(TeamDetailsActivity activity) {
      this.activity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    private com.daltelin.daltelin.ui.teamDetails.TeamDetailsContract.Interactor interactor() {
      // getStoredDataRepository() belongs to this component, not to the repository component. It
      // is the only argument here that is not null-checked at this point.
      return TeamDetailsModule_ProvideInteractorFactory.provideInteractor(AppComponentImpl.this.getStoredDataRepository(),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getRoundsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getFavouritesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private com.daltelin.analytics2.AnalyticsTracker localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    /**
     * Called twice per injection, once for the presenter and once for injectAnalyticsTracker, so
     * the presenter and the activity's tracker field receive separately built objects.
     */
    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application, localStore(), preferences());
    }

    /**
     * interactor() runs before analyticsTracker(), left to right, so the shared-link chain and the
     * repository checks come first.
     */
    private com.daltelin.daltelin.ui.teamDetails.TeamDetailsContract.Presenter presenter() {
      return TeamDetailsModule_ProvidePresenterFactory.providePresenter(activity, interactor(), analyticsTracker());
    }

    @Override
    public void inject(TeamDetailsActivity activity) {
      injectActivity(activity);
    }

    private TeamDetailsActivity injectActivity(TeamDetailsActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      TeamDetailsActivity_MembersInjector.injectPresenter(activity, presenter());
      TeamDetailsActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTracker());
      return activity;
    }
  }

  private final class TeamDetailsSubcomponentBuilder
      implements TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.Builder {
    @Override
    public TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent create(
        TeamDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TeamDetailsSubcomponent(activity);
    }
  }

  /**
   * Graph for MainActivity; it writes a fragment injector and a presenter.
   */
  private final class MainSubcomponent
      implements MainActivityInjectorModule.MainActivitySubcomponent {
    private final MainActivity activity;

    private MainSubcomponent(MainActivity activity) {
      this.activity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * The main model needs the current user, a handler and an executor.
     */
    private MainContract.MainModel interactor() {
      return PresenterModelFactory.proxyNewMainModel(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getCurrentUserRepository(),
          "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * PresenterFactory is written with its full package because this file uses several classes
     * with that simple name, from the team squad, explore teams and explore sub-regions packages;
     * an import would clash.
     */
    private MainContract.MainPresenterApi presenter() {
      return com.daltelin.daltelin.ui.mainActivity.PresenterFactory.proxyNewMainPresenter(activity, interactor());
    }

    @Override
    public void inject(MainActivity activity) {
      injectActivity(activity);
    }

    private MainActivity injectActivity(MainActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      MainActivityPresenterInjector.injectPresenter(activity, presenter());
      return activity;
    }
  }

  private final class MainSubcomponentBuilder
      implements MainActivityInjectorModule.MainActivitySubcomponent.Builder {
    @Override
    public MainActivityInjectorModule.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainSubcomponent(activity);
    }
  }

  /**
   * The entry activity takes its injector through DaggerActivity's member injector and
   * getDispatchingAndroidInjector(). Unlike the other activities that use ActivityInjector, it gets
   * no per-subcomponent fragment injector.
   */
  private final class EntryActivitySubcomponentImpl
      implements EntryActivityInjectorModule.EntryActivitySubcomponent {
    /**
     * The activity argument is not stored, because nothing in this graph is built around it.
     */
    private EntryActivitySubcomponentImpl(EntryActivity activity) {}

    @Override
    public void inject(EntryActivity activity) {
      injectActivity(activity);
    }

    private EntryActivity injectActivity(EntryActivity activity) {
      DaggerActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.getDispatchingAndroidInjector());
      // The settings repository is written as the session. It is null-checked here, after the
      // Android injector has been set.
      EntryActivityInjector.setSession(activity,
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
      return activity;
    }
  }

  private final class EntrySubcomponentBuilder
      implements EntryActivityInjectorModule.EntryActivitySubcomponent.Builder {
    @Override
    public EntryActivityInjectorModule.EntryActivitySubcomponent create(EntryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EntryActivitySubcomponentImpl(activity);
    }
  }

  private final class WelcomeSubcomponent
      implements WelcomeActivityInjectorModule.WelcomeActivitySubcomponent {
    /**
     * As with the entry graph, the activity is not kept.
     */
    private WelcomeSubcomponent(WelcomeActivity activity) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.getInjectorFactoryMap(), Collections.emptyMap());
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectActivity(activity);
    }

    private WelcomeActivity injectActivity(WelcomeActivity activity) {
      ActivityInjector.setInjector(activity, fragmentInjector());
      // The settings repository is passed as the presenter; a null from appModule throws after the
      // fragment injector has been written.
      WelcomeActivityHelper.setPresenter(activity,
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
      return activity;
    }
  }

  private final class WelcomeSubcomponentBuilder
      implements WelcomeActivityInjectorModule.WelcomeActivitySubcomponent.Builder {
    @Override
    public WelcomeActivityInjectorModule.WelcomeActivitySubcomponent create(WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WelcomeSubcomponent(activity);
    }
  }

  /**
   * The About, OSS licences, Legal and Debug menu activities all take their injector through
   * DaggerAppCompatActivity's member injector with getDispatchingAndroidInjector(). They do not go
   * through ActivityInjector.
   */
  private final class AboutSubcomponent
      implements AboutActivityBuilders.AboutActivitySubcomponent {
    /**
     * The activity stored at creation, used as the presenter's first argument.
     */
    private final AboutActivity activity;

    private AboutSubcomponent(AboutActivity activity) {
      this.activity = activity;
    }

    /**
     * The updates repository is checked here; the legal graph reads the same repository.
     */
    private ContributionsSheetContract.Interactor interactor() {
      return AboutModule_ProvideInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getUpdatesRepository(),
          "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private com.daltelin.analytics2.AnalyticsTracker localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    /**
     * Tracker from the Application and both sources; the third argument of the presenter.
     */
    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application, localStore(), preferences());
    }

    /**
     * Activity, interactor, tracker, in that order; the interactor's null check runs before the
     * tracker is built.
     */
    private ContributionsSheetContract.PlayerContributionCoordinator presenter() {
      return AboutModule_ProvidePresenterFactory.providePresenter(activity, interactor(), analyticsTracker());
    }

    @Override
    public void inject(AboutActivity activity) {
      injectActivity(activity);
    }

    private AboutActivity injectActivity(AboutActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.getDispatchingAndroidInjector());
      AboutActivity_MembersInjector.injectPresenter(activity, presenter());
      return activity;
    }
  }

  private final class AboutSubcomponentBuilder
      implements AboutActivityBuilders.AboutActivitySubcomponent.AboutActivitySubcomponentBuilder {
    @Override
    public AboutActivityBuilders.AboutActivitySubcomponent create(AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutSubcomponent(activity);
    }
  }

  /**
   * Graph for OssLicensesActivity. Its presenter depends only on the activity.
   */
  private final class OssLicensesSubcomponent
      implements OssLicensesActivityBuilders.OssLicensesActivitySubcomponent {
    private final OssLicensesActivity activity;

    private OssLicensesSubcomponent(OssLicensesActivity activity) {
      this.activity = activity;
    }

    private OssLicensesContract.OssLicensesPresenterContract presenter() {
      return OssLicensesModule_ProvidePresenterFactory.providePresenter(activity);
    }

    @Override
    public void inject(OssLicensesActivity activity) {
      injectActivity(activity);
    }

    private OssLicensesActivity injectActivity(OssLicensesActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.getDispatchingAndroidInjector());
      OssLicensesActivity_MembersInjector.injectPresenter(activity, presenter());
      return activity;
    }
  }

  private final class OssLicensesSubcomponentBuilder
      implements OssLicensesActivityBuilders.OssLicensesActivitySubcomponent.OssLicensesActivitySubcomponentBuilder {
    @Override
    public OssLicensesActivityBuilders.OssLicensesActivitySubcomponent create(OssLicensesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OssLicensesSubcomponent(activity);
    }
  }

  /**
   * Graph for LegalActivity; it writes the Android injector and a presenter.
   */
  private final class LegalSubcomponent
      implements LegalActivityBuilders.LegalActivitySubcomponent {
    private final LegalActivity activity;

    private LegalSubcomponent(LegalActivity activity) {
      this.activity = activity;
    }

    /**
     * Only the updates repository goes in; unlike most interactors here, no handler or executor is
     * requested.
     */
    private LegalContract.LegalCoordinator interactor() {
      return LegalModule_ProvideInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getUpdatesRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private com.daltelin.analytics2.AnalyticsTracker localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application, localStore(), preferences());
    }

    /**
     * Activity, coordinator, tracker, evaluated in that order.
     */
    private LegalContract.LegalPresenterContract presenter() {
      return LegalModule_ProvidePresenterFactory.providePresenter(activity, interactor(), analyticsTracker());
    }

    @Override
    public void inject(LegalActivity activity) {
      injectActivity(activity);
    }

    private LegalActivity injectActivity(LegalActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.getDispatchingAndroidInjector());
      LegalActivity_MembersInjector.injectPresenter(activity, presenter());
      return activity;
    }
  }

  private final class LegalSubcomponentBuilder
      implements LegalActivityBuilders.LegalActivitySubcomponent.LegalActivitySubcomponentBuilder {
    @Override
    public LegalActivityBuilders.LegalActivitySubcomponent create(LegalActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LegalSubcomponent(activity);
    }
  }

  /**
   * Graph for DebugMenuActivity. It implements the Builder interface and also carries the inject
   * override.
   */
  private final class DebugMenuSubcomponent
      implements com.daltelin.debug.menu.view.DebugMenuActivitySubcomponent.Builder {
    private final DebugMenuActivity activity;

    private DebugMenuSubcomponent(DebugMenuActivity activity) {
      this.activity = activity;
    }

    /**
     * Events repository, handler, executor and the Application; getEventsRepository() is read only
     * here.
     */
    private DebugMenuContract.Coordinator interactor() {
      return DebugMenuPresenterFactory.providePresenter(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getEventsRepository(),
          "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor(), AppComponentImpl.this.application);
    }

    /**
     * DebugMenuViewFactory.provideView builds the value the activity receives, from the stored
     * activity and the coordinator.
     */
    private DebugMenuContract.Presenter presenter() {
      return DebugMenuViewFactory.provideView(activity, interactor());
    }

    @Override
    public void inject(DebugMenuActivity activity) {
      injectActivity(activity);
    }

    private DebugMenuActivity injectActivity(DebugMenuActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.getDispatchingAndroidInjector());
      // The result is written with DebugMenuActivityInjector.setComponent.
      DebugMenuActivityInjector.setComponent(activity, presenter());
      return activity;
    }
  }

  /**
   * Graph for FlagsShowcaseActivity; it keeps the activity for the presenter.
   */
  private final class FlagsShowcaseActivitySubcomponentImpl
      implements com.daltelin.flags.showcase.view.FlagsShowcaseActivitySubcomponent.Builder {
    private final FlagsShowcaseActivity activity;

    private FlagsShowcaseActivitySubcomponentImpl(FlagsShowcaseActivity activity) {
      this.activity = activity;
    }

    /**
     * Subregions repository, handler, executor.
     */
    private FlagsShowcaseContract.Coordinator createCoordinator() {
      return FlagsShowcaseModule_ProvideCoordinatorFactory.provideCoordinator(
          Preconditions.checkNotNull(
              appModule.getSubregionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private FlagsShowcaseContract.Presenter createPresenter() {
      return FlagsShowcaseModule_ProvidePresenterFactory.providePresenter(activity, createCoordinator());
    }

    @Override
    public void inject(FlagsShowcaseActivity activityParam) {
      injectActivity(activityParam);
    }

    private FlagsShowcaseActivity injectActivity(FlagsShowcaseActivity instance) {
      // The android injector is always set before the presenter. getDispatchingAndroidInjector() is
      // called anew on every injection, so the subcomponent keeps no injector map of its own
      // between calls.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      FlagsShowcaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Graph for PlayerContributionActivity; it writes the Android injector and a presenter.
   */
  private final class PlayerContributionActivitySubcomponentImpl
      implements PlayerContributionActivityModule.PlayerContributionActivitySubcomponent {
    private final PlayerContributionActivity activity;

    private PlayerContributionActivitySubcomponentImpl(PlayerContributionActivity activity) {
      this.activity = activity;
    }

    private com.daltelin.analytics2.AnalyticsTracker createLocalStore() {
      return LocalStoreFactory.provideLocalStore(application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker createPreferences() {
      return PreferencesFactory.providePreferences(application);
    }

    private ContributionsSheetInteractor createAnalyticsTracker() {
      return RepositoryFactory.provideRepository(application, createLocalStore(), createPreferences());
    }

    /**
     * Teams, player profiles and organizations are checked in that order, then the handler and
     * executor are requested, and the tracker is built last.
     */
    private PlayerContributionContract.Coordinator createCoordinator() {
      return PlayerContributionPresenterModuleProvidePresenterFactory.providePresenter(
          Preconditions.checkNotNull(
              appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getPlayerProfilesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getOrganizationsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor(),
          createAnalyticsTracker());
    }

    private PlayerContributionContract.Presenter createPresenter() {
      return PlayerContributionViewModelFactory.provideViewModel(activity, createCoordinator());
    }

    @Override
    public void inject(PlayerContributionActivity activityParam) {
      injectActivity(activityParam);
    }

    private PlayerContributionActivity injectActivity(PlayerContributionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      PlayerContributionActivityInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class PlayerContributionActivitySubcomponentFactory
      implements PlayerContributionActivityModule.PlayerContributionActivitySubcomponent.Builder {
    @Override
    public PlayerContributionActivityModule.PlayerContributionActivitySubcomponent create(
        PlayerContributionActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new PlayerContributionActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Graph for TeamInputFragment. It implements the Builder interface and carries the inject
   * override.
   */
  private final class TeamInputFragmentSubcomponentImpl
      implements TeamInputFragmentSubcomponent.Builder {
    private final TeamInputFragment fragment;

    private TeamInputFragmentSubcomponentImpl(TeamInputFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * Teams repository, handler, executor.
     */
    private TeamInputContract.Coordinator createInteractor() {
      return TeamInputInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private TeamInputContract.Presenter createPresenter() {
      return TeamInputPresenterFactory.providePresenter(fragment, createInteractor());
    }

    @Override
    public void inject(TeamInputFragment fragmentParam) {
      injectFragment(fragmentParam);
    }

    private TeamInputFragment injectFragment(TeamInputFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      TeamInputFragmentMembers.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class TeamInputFragmentSubcomponentFactory
      implements TeamInputFragmentSubcomponent.Builder.Factory {
    @Override
    public TeamInputFragmentSubcomponent.Builder create(
        TeamInputFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new TeamInputFragmentSubcomponentImpl(fragmentParam);
    }
  }

  /**
   * Graph for TeamSearchActivity; it writes the Android injector and a presenter.
   */
  private final class TeamSearchActivitySubcomponentImpl
      implements TeamSearchActivityModule.TeamSearchActivitySubcomponentBuilder {
    private final TeamSearchActivity activity;

    private TeamSearchActivitySubcomponentImpl(TeamSearchActivity activity) {
      this.activity = activity;
    }

    /**
     * Search is checked before teams, then the handler and executor are requested.
     */
    private TeamSearchContract.Coordinator createCoordinator() {
      return TeamSearchPresenterFactory.providePresenter(
          Preconditions.checkNotNull(
              appModule.getSearchRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private TeamSearchContract.Presenter createPresenter() {
      return TeamSearchViewFactory.providePresenter(activity, createCoordinator());
    }

    @Override
    public void inject(TeamSearchActivity activityParam) {
      injectActivity(activityParam);
    }

    private TeamSearchActivity injectActivity(TeamSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      TeamSearchActivityInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class TeamSearchActivitySubcomponentFactory
      implements TeamSearchActivityModule.TeamSearchActivitySubcomponentBuilder.TeamSearchActivitySubcomponentFactory {
    @Override
    public TeamSearchActivityModule.TeamSearchActivitySubcomponentBuilder create(
        TeamSearchActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new TeamSearchActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Graph for ProfilePicturePickerFragment; its presenter depends only on the fragment.
   */
  private final class ProfilePicturePickerFragmentSubcomponentImpl
      implements ProfilePicturePickerFragmentSubcomponents.ProfilePicturePickerFragmentSubcomponent {
    private final ProfilePicturePickerFragment fragment;

    private ProfilePicturePickerFragmentSubcomponentImpl(ProfilePicturePickerFragment fragment) {
      this.fragment = fragment;
    }

    private ProfilePicturePickerContract.Presenter createPresenter() {
      return ProfilePicturePickerPresenterProvider.providePresenter(fragment);
    }

    @Override
    public void inject(ProfilePicturePickerFragment fragmentParam) {
      injectFragment(fragmentParam);
    }

    private ProfilePicturePickerFragment injectFragment(ProfilePicturePickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      ProfilePicturePickerFragmentInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class ProfilePicturePickerFragmentSubcomponentFactory
      implements ProfilePicturePickerFragmentSubcomponents.ProfilePicturePickerFragmentSubcomponent.Builder {
    @Override
    public ProfilePicturePickerFragmentSubcomponents.ProfilePicturePickerFragmentSubcomponent create(
        ProfilePicturePickerFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new ProfilePicturePickerFragmentSubcomponentImpl(fragmentParam);
    }
  }

  /**
   * Graph for ImagePickerActivity; it writes the Android injector and a presenter.
   */
  private final class ImagePickerActivitySubcomponentImpl
      implements ImagePickerActivitySubcomponent.Injector {
    private final ImagePickerActivity activity;

    private ImagePickerActivitySubcomponentImpl(ImagePickerActivity activity) {
      this.activity = activity;
    }

    /**
     * ImagePickerModuleProvider.provideRouter builds the presenter from the activity alone.
     */
    private ImagePickerContract.Presenter createPresenter() {
      return ImagePickerModuleProvider.provideRouter(activity);
    }

    @Override
    public void inject(ImagePickerActivity activityParam) {
      injectActivity(activityParam);
    }

    private ImagePickerActivity injectActivity(ImagePickerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      ImagePickerActivityInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class ImagePickerActivitySubcomponentFactory
      implements ImagePickerActivitySubcomponent.Injector.Factory {
    @Override
    public ImagePickerActivitySubcomponent.Injector create(
        ImagePickerActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new ImagePickerActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Graph for UpdateAppActivity; its presenter depends only on the activity.
   */
  private final class UpdateAppActivitySubcomponentImpl
      implements UpdateAppActivitySubcomponent.AndroidInjectorBuilder {
    private final UpdateAppActivity activity;

    private UpdateAppActivitySubcomponentImpl(UpdateAppActivity activity) {
      this.activity = activity;
    }

    private UpdateAppContract.Presenter createPresenter() {
      return UpdateAppPresenterFactory2.providePresenter(activity);
    }

    @Override
    public void inject(UpdateAppActivity activityParam) {
      injectActivity(activityParam);
    }

    private UpdateAppActivity injectActivity(UpdateAppActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      // The presenter goes in through UpdateAppActivityMembersInjector.injectMembers.
      UpdateAppActivityMembersInjector.injectMembers(instance, createPresenter());
      return instance;
    }
  }

  private final class UpdateAppActivitySubcomponentFactory
      implements UpdateAppActivitySubcomponent.AndroidInjectorBuilder.AndroidInjectorFactoryBuilder {
    @Override
    public UpdateAppActivitySubcomponent.AndroidInjectorBuilder create(
        UpdateAppActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new UpdateAppActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Graph for SearchActivity; it writes the Android injector and a presenter.
   */
  private final class SearchSubcomponentImpl
      implements SearchActivityBuilderModule.SearchActivityBuilder {
    private final SearchActivity activity;

    private SearchSubcomponentImpl(SearchActivity activity) {
      this.activity = activity;
    }

    /**
     * Seven repositories, checked in order: search, competitions, teams, player profiles,
     * organizations, subregions, favourites. With nine arguments in all, the first null throws
     * before the handler and executor are requested.
     */
    private SearchContract.Coordinator createCoordinator() {
      return SearchPresenterFactory.createSearchPresenter(
          Preconditions.checkNotNull(
              appModule.getSearchRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getCompetitionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getPlayerProfilesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getOrganizationsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getSubregionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getFavouritesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private com.daltelin.analytics2.AnalyticsTracker createLocalStore() {
      return LocalStoreFactory.provideLocalStore(application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker createPreferences() {
      return PreferencesFactory.providePreferences(application);
    }

    private ContributionsSheetInteractor createAnalyticsTracker() {
      return RepositoryFactory.provideRepository(application, createLocalStore(), createPreferences());
    }

    /**
     * Argument order: activity, coordinator, ServiceFactory's proxy, tracker. The coordinator and
     * its seven checks run before the proxy and the tracker.
     */
    private SearchContract.Presenter createPresenter() {
      return SearchComponentFactory.createSearchComponent(
          activity, createCoordinator(), ServiceFactory.provideServiceProxy(), createAnalyticsTracker());
    }

    @Override
    public void inject(SearchActivity activityParam) {
      injectActivity(activityParam);
    }

    private SearchActivity injectActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      SearchActivityInjector.injectComponent(instance, createPresenter());
      return instance;
    }
  }

  private final class SearchSubcomponentFactory
      implements SearchActivityBuilderModule.SearchActivityBuilder.SearchActivityBuilderFactory {
    @Override
    public SearchActivityBuilderModule.SearchActivityBuilder create(SearchActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new SearchSubcomponentImpl(activityParam);
    }
  }

  /**
   * Graph for MatchTimelineFragment; it writes the Android injector and a presenter.
   */
  private final class MatchTimelineFragmentSubcomponentImpl
      implements MatchTimelineContract.View2 {
    private final MatchTimelineFragment fragment;

    private MatchTimelineFragmentSubcomponentImpl(MatchTimelineFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * Matches, match events, player profiles, teams and organizations, checked in that order.
     */
    private TimelineContract.Loader createLoader() {
      return MatchTimelineInteractor_Factory.provideInteractor(
          Preconditions.checkNotNull(appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getMatchEventsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private com.daltelin.analytics2.AnalyticsTracker createLocalStore() {
      return LocalStoreFactory.provideLocalStore(application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker createPreferences() {
      return PreferencesFactory.providePreferences(application);
    }

    private ContributionsSheetInteractor createAnalyticsTracker() {
      return RepositoryFactory.provideRepository(application, createLocalStore(), createPreferences());
    }

    /**
     * Argument order: fragment, loader, tracker, then ServiceFactory's proxy.
     */
    private TimelineContract.Presenter createPresenter() {
      return MatchTimelinePresenter_Factory.provideTimelinePresenter(fragment, createLoader(), createAnalyticsTracker(), ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(MatchTimelineFragment fragmentParam) {
      injectFragment(fragmentParam);
    }

    private MatchTimelineFragment injectFragment(MatchTimelineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      MatchTimelineViewInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class MatchTimelineFragmentSubcomponentFactory
      implements MatchTimelineContract.View2.ViewSubscriber {
    @Override
    public MatchTimelineContract.View2 create(
        MatchTimelineFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new MatchTimelineFragmentSubcomponentImpl(fragmentParam);
    }
  }

  /**
   * Graph for ExplorePlayersFragment; it writes the Android injector and a presenter.
   */
  private final class ExplorePlayersSubcomponentImpl implements ExplorePlayersContract.Subcomponent {
    private final ExplorePlayersFragment fragment;

    private ExplorePlayersSubcomponentImpl(ExplorePlayersFragment fragment) {
      this.fragment = fragment;
    }

    private ExplorePlayersContract2.PlayersCoordinator interactor() {
      // The repositories are passed by position in the order player, team, follow, organization;
      // reordering them would wire the wrong repository without a compile error whenever the
      // parameter types are compatible. A null from the repository component becomes a
      // NullPointerException with this message, rather than a null dependency inside the
      // interactor.
      return RepositoryProviderFactory.provideRepository(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getPlayerProfilesRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getFavouritesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private com.daltelin.analytics2.AnalyticsTracker localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application, localStore(), preferences());
    }

    /**
     * Fragment, coordinator, tracker, then ServiceFactory's proxy.
     */
    private ExplorePlayersContract2.PresenterActions presenter() {
      return PresenterProviderFactory.providePresenter(fragment, interactor(), analyticsTracker(), ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(ExplorePlayersFragment instance) {
      injectExplorePlayersFragment(instance);
    }

    private ExplorePlayersFragment injectExplorePlayersFragment(ExplorePlayersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      PlayersPresenterInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Same structure as the players graph, but for teams. It has no player repository.
   */
  private final class ExploreTeamsSubcomponentImpl implements TeamsComponent.Builder {
    /**
     * The fragment stored at creation, used as the presenter's first argument.
     */
    private final ExploreTeamsFragment fragment;

    private ExploreTeamsSubcomponentImpl(ExploreTeamsFragment fragment) {
      this.fragment = fragment;
    }

    private ExploreTeamsContract.TeamsCoordinator interactor() {
      // The argument order is teams, follow, organization, followed by the handler and the
      // executor.
      return com.daltelin.explore.teams.view.InteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getFollowedTeamsRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getFavouritesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private com.daltelin.analytics2.AnalyticsTracker localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    /**
     * Tracker from the Application; it is the fourth presenter argument.
     */
    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application, localStore(), preferences());
    }

    /**
     * The argument order is fragment, interactor, navigator, tracker. It must match this
     * factory's parameter list.
     */
    private ExploreTeamsContract.ExploreTeamsPresenterContract presenter() {
      return com.daltelin.explore.teams.view.PresenterFactory.providePresenter(fragment, interactor(), ServiceFactory.provideServiceProxy(), analyticsTracker());
    }

    @Override
    public void inject(ExploreTeamsFragment instance) {
      injectExploreTeamsFragment(instance);
    }

    private ExploreTeamsFragment injectExploreTeamsFragment(ExploreTeamsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      TeamsInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Graph for ExploreCompetitionsFragment; it writes the Android injector and a presenter.
   */
  private final class ExploreCompetitionsSubcomponentImpl implements ExploreCompetitionsSubcomponent.ExploreCompetitionsFragmentSubcomponent {
    private final ExploreCompetitionsFragment fragment;

    private ExploreCompetitionsSubcomponentImpl(ExploreCompetitionsFragment fragment) {
      this.fragment = fragment;
    }

    private ExploreCompetitionsContract.ExploreCompetitionsCoordinator interactor() {
      // The argument order is region, competition, follow, organization. The first two come before
      // the shared follow and organization repositories.
      return ExploreCompetitionsRepositoryFactory.provideRepository(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getSubregionsRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getCompetitionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getFavouritesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private com.daltelin.analytics2.AnalyticsTracker localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application, localStore(), preferences());
    }

    /**
     * Fragment, coordinator, ServiceFactory's proxy, tracker.
     */
    private ExploreCompetitionsContract.ExploreCompetitionsPresenterContract presenter() {
      return ExploreCompetitionsPresenterFactory.providePresenter(fragment, interactor(), ServiceFactory.provideServiceProxy(), analyticsTracker());
    }

    @Override
    public void inject(ExploreCompetitionsFragment instance) {
      injectExploreCompetitionsFragment(instance);
    }

    private ExploreCompetitionsFragment injectExploreCompetitionsFragment(ExploreCompetitionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      ExploreCompetitionsInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for ExploreCompetitionsFragment; it rejects null and returns
   * ExploreCompetitionsSubcomponentImpl.
   */
  private final class ExploreCompetitionsSubcomponentFactory implements ExploreCompetitionsSubcomponent.ExploreCompetitionsFragmentSubcomponent.Factory {
    @Override
    public ExploreCompetitionsSubcomponent.ExploreCompetitionsFragmentSubcomponent create(ExploreCompetitionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExploreCompetitionsSubcomponentImpl(fragment);
    }
  }

  /**
   * Sub-regions graph. It has no analytics and no navigator, so it builds neither a local
   * store nor preferences.
   */
  private final class ExploreSubRegionsSubcomponentImpl implements SubRegionsComponent.Builder {
    /**
     * The fragment stored at creation, used as the presenter's first argument.
     */
    private final ExploreSubRegionsFragment fragment;

    private ExploreSubRegionsSubcomponentImpl(ExploreSubRegionsFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * Subregions repository, handler, executor. The class is named in full because
     * explore.teams.view has an InteractorFactory with the same simple name.
     */
    private ExploreSubRegionsContract.SubRegionsCoordinator interactor() {
      return com.daltelin.explore.subregions.view.InteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getSubregionsRepository(),
          "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private ExploreSubRegionsContract.SubRegionsPresenter presenter() {
      return com.daltelin.explore.subregions.view.PresenterFactory.providePresenter(fragment, interactor());
    }

    @Override
    public void inject(ExploreSubRegionsFragment instance) {
      injectExploreSubRegionsFragment(instance);
    }

    private ExploreSubRegionsFragment injectExploreSubRegionsFragment(ExploreSubRegionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      SubRegionsInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Graph for ExploreContentFragment; it writes the Android injector and a presenter.
   */
  private final class ExploreContentSubcomponentImpl implements ExploreContentFragmentBuilder.ExploreContentSubcomponent {
    private final ExploreContentFragment fragment;

    private ExploreContentSubcomponentImpl(ExploreContentFragment fragment) {
      this.fragment = fragment;
    }

    private ExploreContentContract.Coordinator interactor() {
      // The argument order is regions repository, then team repository, then handler and executor.
      return ExploreContentDataProviderFactory.provideDataSource(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getTopRegionsRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private com.daltelin.analytics2.AnalyticsTracker localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application, localStore(), preferences());
    }

    private ExploreContentContract.Presenter presenter() {
      // Unlike the other presenters, the tracker comes before the navigator here.
      // Swapping the two would not compile if their types differ, but the order is easy to copy
      // wrongly from a neighbouring graph.
      return ExploreContentPresenterFactory.createPresenter(fragment, interactor(), analyticsTracker(), ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(ExploreContentFragment instance) {
      injectExploreContentFragment(instance);
    }

    private ExploreContentFragment injectExploreContentFragment(ExploreContentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      ExploreContentInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Graph for LatestEventsFragment; it writes the Android injector and a presenter.
   */
  private final class LatestEventsSubcomponentImpl implements EventsFragmentInjection.FragmentSubcomponent {
    private final LatestEventsFragment fragment;

    private LatestEventsSubcomponentImpl(LatestEventsFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * Named interactor and typed EventsInteractor, though built by
     * LatestEventsPresenterFactory.providePresenter. Order: matches, teams, match events, player
     * profiles.
     */
    private LatestEventsContract.EventsInteractor interactor() {
      return LatestEventsPresenterFactory.providePresenter(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getMatchesRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getMatchEventsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private com.daltelin.analytics2.AnalyticsTracker localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private ContributionsSheetInteractor analyticsTracker() {
      return RepositoryFactory.provideRepository(AppComponentImpl.this.application, localStore(), preferences());
    }

    private LatestEventsContract.EventsPresenter presenter() {
      // A new navigator is requested on every injection, the same as the tracker.
      return LatestEventsViewFactory.provideView(fragment, interactor(), ServiceFactory.provideServiceProxy(), analyticsTracker());
    }

    @Override
    public void inject(LatestEventsFragment instance) {
      injectLatestEventsFragment(instance);
    }

    private LatestEventsFragment injectLatestEventsFragment(LatestEventsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      ViewMembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for LatestEventsFragment; it rejects null and returns LatestEventsSubcomponentImpl.
   */
  private final class LatestEventsSubcomponentFactory implements EventsFragmentInjection.FragmentSubcomponent.SubcomponentBuilder {
    @Override
    public EventsFragmentInjection.FragmentSubcomponent create(LatestEventsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LatestEventsSubcomponentImpl(fragment);
    }
  }

  /**
   * Graph for MatchListFragment; it reads no appModule repository.
   */
  private final class MatchListSubcomponentImpl implements MatchListInjectionModule.MatchListFragmentSubcomponent {
    private final MatchListFragment fragment;

    private MatchListSubcomponentImpl(MatchListFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * The presenter gets the fragment and the outer getLocalStorage() chain only.
     */
    private MatchListContract2.Presenter presenter() {
      return MatchListPresenterFactory2.providePresenter(fragment, AppComponentImpl.this.getLocalStorage());
    }

    @Override
    public void inject(MatchListFragment instance) {
      injectMatchListFragment(instance);
    }

    private MatchListFragment injectMatchListFragment(MatchListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      MatchListViewInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private final class MatchListSubcomponentFactory implements MatchListInjectionModule.MatchListFragmentSubcomponent.Factory {
    @Override
    public MatchListInjectionModule.MatchListFragmentSubcomponent create(MatchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MatchListSubcomponentImpl(fragment);
    }
  }

  /**
   * Graph for MatchDayFragment; it writes the Android injector and a presenter.
   */
  private final class MatchDaySubcomponentImpl implements MatchDayInjectionModule.MatchDayFragmentSubcomponent {
    private final MatchDayFragment fragment;

    private MatchDaySubcomponentImpl(MatchDayFragment fragment) {
      this.fragment = fragment;
    }

    private MatchDayContract2.Coordinator interactor() {
      // Seven repositories are passed by position: team, round, match, region, competition,
      // settings, follow. They are followed by the handler and the executor. Several probably share
      // a supertype, so a misordered argument may still compile.
      return MatchDayInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getTeamsRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getRoundsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getSubregionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getCompetitionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getFavouritesRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private MatchDayContract2.Presenter presenter() {
      // No tracker is passed. The presenter receives only the fragment, the interactor and the
      // navigator.
      return MatchDayPresenterFactory.providePresenter(fragment, interactor(), ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(MatchDayFragment instance) {
      injectMatchDayFragment(instance);
    }

    private MatchDayFragment injectMatchDayFragment(MatchDayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjector());
      MatchDayViewInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for MatchDayFragment; it rejects null and returns MatchDaySubcomponentImpl.
   */
  private final class MatchDaySubcomponentFactory implements MatchDayInjectionModule.MatchDayFragmentSubcomponent.Factory {
    @Override
    public MatchDayInjectionModule.MatchDayFragmentSubcomponent create(MatchDayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MatchDaySubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for TeamMatchesFragment; create() returns TeamMatchesInjector through the Builder
   * interface.
   */
  private final class TeamMatchesFactory implements TeamMatchesFragmentSubcomponent.Builder.Factory {
    @Override
    public TeamMatchesFragmentSubcomponent.Builder create(TeamMatchesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TeamMatchesInjector(instance);
    }
  }

  /**
   * Builder for TeamSquadFragment; it rejects null and returns TeamSquadInjector.
   */
  private final class TeamSquadFactory implements TeamSquadInjectorModule.ViewComponent.Builder {
    @Override
    public TeamSquadInjectorModule.ViewComponent create(TeamSquadFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TeamSquadInjector(instance);
    }
  }

  /**
   * Graph for TeamSquadFragment; it writes the Android injector and a presenter.
   */
  private final class TeamSquadInjector implements TeamSquadInjectorModule.ViewComponent {
    private final TeamSquadFragment view;

    private TeamSquadInjector(TeamSquadFragment view) {
      this.view = view;
    }

    /**
     * Player profiles then subregions, then the handler and executor. PresenterFactory here is the
     * team squad package's class, named in full.
     */
    private TeamSquadContract.Coordinator createCoordinator() {
      return com.daltelin.team.squad.view.PresenterFactory.providePresenter(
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
     * Uses the fragment captured at construction, not the instance passed to inject. The
     * two are expected to be the same object.
     */
    private TeamSquadContract.Presenter createPresenter() {
      return ModelFactory.provideModel(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(TeamSquadFragment instance) {
      injectTeamSquadFragment(instance);
    }

    /**
     * The DaggerFragment_MembersInjector.injectAndroidInjector call runs first and the presenter
     * is set last. The returned instance therefore has both applied.
     */
    private TeamSquadFragment injectTeamSquadFragment(TeamSquadFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
      PresenterInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Graph for TeamMatchesFragment; it writes the Android injector and a presenter.
   */
  private final class TeamMatchesInjector implements TeamMatchesFragmentSubcomponent.Builder {
    private final TeamMatchesFragment view;

    private TeamMatchesInjector(TeamMatchesFragment view) {
      this.view = view;
    }

    /**
     * Teams, rounds, matches and competitions, checked in that order.
     */
    private TeamMatchesContract.TeamMatchesCoordinatorContract createCoordinator() {
      return TeamMatchesInteractorFactory
              .provideInteractor(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getTeamsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getRoundsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getMatchesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getCompetitionsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Fragment, coordinator, ServiceFactory's proxy; no tracker.
     */
    private TeamMatchesContract.TeamMatchesPresenterContract createPresenter() {
      return TeamMatchesPresenterFactory
              .providePresenter(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(TeamMatchesFragment instance) {
      injectTeamMatchesFragment(instance);
    }

    /**
     * Same order as the other injectors: DaggerFragment_MembersInjector.injectAndroidInjector
     * first, then the presenter.
     */
    private TeamMatchesFragment injectTeamMatchesFragment(TeamMatchesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
      TeamMatchesFragmentMembers.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Graph for CompetitionMatchesFragment; it writes the Android injector and a presenter.
   */
  private final class CompetitionMatchesInjector implements MatchesSubcomponents.MatchesFragmentSubcomponent {
    private final CompetitionMatchesFragment view;

    private CompetitionMatchesInjector(CompetitionMatchesFragment view) {
      this.view = view;
    }

    /**
     * Teams then matches, then the handler and executor.
     */
    private CompetitionMatchesContract.Coordinator createCoordinator() {
      return MatchesInteractorFactory
          .provideInteractor(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getTeamsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getMatchesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Fragment, coordinator, proxy; no tracker.
     */
    private CompetitionMatchesContract.Presenter createPresenter() {
      return MatchesPresenterFactory
          .providePresenter(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(CompetitionMatchesFragment instance) {
      injectCompetitionMatchesFragment(instance);
    }

    private CompetitionMatchesFragment injectCompetitionMatchesFragment(CompetitionMatchesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
      CompetitionMatchesFragmentInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Factory for CompetitionScorersFragment; it rejects null and returns CompetitionStatsInjector.
   */
  private final class CompetitionStatsFactory
      implements StatsComponent.Builder.Factory {

    @Override
    public StatsComponent.Builder create(CompetitionScorersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CompetitionStatsInjector(instance);
    }
  }

  /**
   * Graph for CompetitionScorersFragment; it writes the Android injector and a presenter.
   */
  private final class CompetitionStatsInjector implements StatsComponent.Builder {
    private final CompetitionScorersFragment view;

    private CompetitionStatsInjector(CompetitionScorersFragment view) {
      this.view = view;
    }

    /**
     * StatsPresenterFactory.providePresenter builds the scorers coordinator from teams, player
     * stats and player profiles, checked in that order.
     */
    private CompetitionScorersContract.ScorersCoordinator createCoordinator() {
      return StatsPresenterFactory
          .providePresenter(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getTeamsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getPlayerStatsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getPlayerProfilesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    /**
     * StatsViewFactory.provideView builds the presenter from the fragment, the coordinator and the
     * proxy.
     */
    private CompetitionScorersContract.ScorersPresenter createPresenter() {
      return StatsViewFactory
          .provideView(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(CompetitionScorersFragment instance) {
      injectCompetitionScorersFragment(instance);
    }

    private CompetitionScorersFragment injectCompetitionScorersFragment(CompetitionScorersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
      CompetitionScorersFragmentMembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

  }

  /**
   * Graph for HomeFeedView; it writes the Android injector and a presenter.
   */
  private final class HomeFeedInjector
      implements HomeFeedViewComponents.HomeFeedViewInjector {
    private final HomeFeedView view;

    private HomeFeedInjector(HomeFeedView view) {
      this.view = view;
    }

    /**
     * Six repositories in order: home feed, favourites, matches, videos, settings, updates.
     * getHomeFeedRepository() is read only here.
     */
    private HomeFeedContract.Interactor createCoordinator() {
      return HomeFeedPresenterFactory
              .providePresenter(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getHomeFeedRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getFavouritesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getMatchesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getVideosRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getSettingsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getUpdatesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    /**
     * getLocalStorage() resolves to the outer component's method, since this class declares none;
     * it is the fourth argument, after the proxy.
     */
    private HomeFeedContract.Presenter createViewModel() {
      return HomeFeedViewModelFactory
          .provideViewModel(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy(),
              getLocalStorage());
    }

    @Override
    public void inject(HomeFeedView instance) {
      injectHomeFeedView(instance);
    }

    private HomeFeedView injectHomeFeedView(HomeFeedView instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
      HomeFeedViewFieldInjector.injectPresenter(instance, createViewModel());
      return instance;
    }
  }

  /**
   * Graph for CompetitionLeagueTableFragment; it writes the Android injector and a presenter.
   */
  private final class LeagueTableInjector
      implements CompetitionLeagueTableInjectorModule.FragmentSubcomponent {
    private final CompetitionLeagueTableFragment view;

    private LeagueTableInjector(CompetitionLeagueTableFragment view) {
      this.view = view;
    }

    /**
     * Teams, rounds and league tables; unlike the team and match league-table graphs, no
     * competitions repository is read.
     */
    private CompetitionLeagueTableContract2.Coordinator createCoordinator() {
      return CompetitionLeagueTableRepositoryFactory
          .provideRepository(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getTeamsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getRoundsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getLeagueTablesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    private CompetitionLeagueTableContract2.Presenter createPresenter() {
      return CompetitionLeagueTablePresenterFactory
          .providePresenter(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(CompetitionLeagueTableFragment instance) {
      injectCompetitionLeagueTableFragment(instance);
    }

    private CompetitionLeagueTableFragment injectCompetitionLeagueTableFragment(CompetitionLeagueTableFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
      CompetitionLeagueTableFragmentInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Factory for HomeFeedView; it rejects null and returns HomeFeedInjector.
   */
  private final class HomeFeedFactory
      implements HomeFeedViewComponents.HomeFeedViewInjector.HomeFeedViewInjectorBuilder {

    @Override
    public HomeFeedViewComponents.HomeFeedViewInjector create(HomeFeedView instance) {
      Preconditions.checkNotNull(instance);
      return new HomeFeedInjector(instance);
    }
  }

  /**
   * Builder for TeamVideosFragment; it rejects null and returns TeamVideosInjector.
   */
  private final class TeamVideosFactory
      implements TeamVideosBindingModule.TeamVideosSubcomponent.Builder {
    @Override
    public TeamVideosBindingModule.TeamVideosSubcomponent create(TeamVideosFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TeamVideosInjector(instance);
    }
  }

  /**
   * Graph for TeamVideosFragment; it writes the Android injector and a presenter.
   */
  private final class TeamVideosInjector
      implements TeamVideosBindingModule.TeamVideosSubcomponent {
    private final TeamVideosFragment view;

    private TeamVideosInjector(TeamVideosFragment view) {
      this.view = view;
    }

    /**
     * Videos repository, handler, executor.
     */
    private TeamVideosContract.Coordinator createCoordinator() {
      return TeamVideosModule_ProvidePresenterFactory
          .providePresenter(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getVideosRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Fragment, coordinator, tracker; no proxy. The helper methods below are declared after this
     * one, which Java permits.
     */
    private TeamVideosContract.Presenter createPresenter() {
      return TeamVideosModule_ProvideViewFactory
          .provideView(
              view,
              createCoordinator(),
              createAnalyticsTracker());
    }

    private ContributionsSheetInteractor createAnalyticsTracker() {
      return RepositoryFactory
              .provideRepository(
              application,
              createLocalStore(),
              createPreferences());
    }

    private com.daltelin.analytics2.AnalyticsTracker createLocalStore() {
      return LocalStoreFactory
              .provideLocalStore(application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker createPreferences() {
      return PreferencesFactory
              .providePreferences(application);
    }

    @Override
    public void inject(TeamVideosFragment instance) {
      injectTeamVideosFragment(instance);
    }

    private TeamVideosFragment injectTeamVideosFragment(TeamVideosFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
      TeamVideosFragmentMembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Factory for CompetitionTeamsFragment; it rejects null and returns
   * CompetitionTeamsSubcomponentBuilderImpl.
   */
  private final class CompetitionTeamsFactory
      implements CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder.CompetitionTeamsSubcomponentBuilderFactory {

    @Override
    public CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder create(CompetitionTeamsFragment seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new CompetitionTeamsSubcomponentBuilderImpl(seedInstance);
    }
  }

  /**
   * Graph for CompetitionTeamsFragment; it writes the Android injector and a presenter.
   */
  private final class CompetitionTeamsSubcomponentBuilderImpl
      implements CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder {
    private final CompetitionTeamsFragment view;

    private CompetitionTeamsSubcomponentBuilderImpl(CompetitionTeamsFragment view) {
      this.view = view;
    }

    /**
     * Teams then rounds, then the handler and executor.
     */
    private TeamsContract.TeamsCoordinator createTeamsCoordinator() {
      return CompetitionTeamsModule_ProvidePresenterFactory
          .createPresenter(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getTeamsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getRoundsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor()
          );
    }

    private TeamsContract.TeamsPresenter createTeamsPresenter() {
      return CompetitionTeamsModule_ProvideViewFactory
          .createView(view, createTeamsCoordinator(), ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(CompetitionTeamsFragment instance) {
      injectCompetitionTeamsFragment(instance);
    }

    private CompetitionTeamsFragment injectCompetitionTeamsFragment(CompetitionTeamsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
      // CompetitionTeamsInjector.inject writes the presenter.
      CompetitionTeamsInjector.inject(instance, createTeamsPresenter());
      return instance;
    }
  }

  /**
   * Factory for CompetitionVideosFragment; it rejects null and returns CompetitionVideosInjector.
   */
  private final class CompetitionVideosFactory
      implements CompetitionVideosSubcomponent.CompetitionVideosSubcomponentBuilder.CompetitionVideosSubcomponentBuilderFactory {

    @Override
    public CompetitionVideosSubcomponent.CompetitionVideosSubcomponentBuilder create(CompetitionVideosFragment seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new CompetitionVideosInjector(seedInstance);
    }
  }

  /**
   * Graph for CompetitionVideosFragment; it writes the Android injector and a presenter.
   */
  private final class CompetitionVideosInjector
      implements CompetitionVideosSubcomponent.CompetitionVideosSubcomponentBuilder {
    private final CompetitionVideosFragment view;

    private CompetitionVideosInjector(CompetitionVideosFragment view) {
      this.view = view;
    }

    /**
     * Videos then seasons; getSeasonsRepository() is read only here.
     */
    private CompetitionVideosContract.Coordinator createCoordinator() {
      return CompetitionVideosModule_ProvidePresenterFactory.createPresenter(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getVideosRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getSeasonsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private CompetitionVideosContract.Presenter createPresenter() {
      return CompetitionVideosModule_ProvideViewFactory.createView(
          view,
          createCoordinator(),
          createAnalyticsTracker()
      );
    }

    private ContributionsSheetInteractor createAnalyticsTracker() {
      return RepositoryFactory
              .provideRepository(
                      application,
                      createLocalStore(),
                      createPreferences());
    }

    private com.daltelin.analytics2.AnalyticsTracker createLocalStore() {
      return LocalStoreFactory
              .provideLocalStore(application);
    }

    private com.daltelin.analytics.core.firebase.AnalyticsTracker createPreferences() {
      return PreferencesFactory
              .providePreferences(application);
    }

    @Override
    public void inject(CompetitionVideosFragment instance) {
      injectCompetitionVideosFragment(instance);
    }

    private CompetitionVideosFragment injectCompetitionVideosFragment(CompetitionVideosFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
      // The full package name is needed because inside this file the simple name
      // CompetitionVideosInjector means this inner class.
      com.daltelin.competition.videos.view.CompetitionVideosInjector.inject(instance, createPresenter());
      return instance;
    }
  }
}
