package com.daltelin.daltelin.di;

import android.app.Application;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.di.RepositoryComponent;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.api.factory.PreferencesRepository;
import com.daltelin.stadiums.repository.StadiumRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Application component: wires the providers of the subcomponent factories used for
 * Android injection and exposes the repositories of the repository component.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * There is one field per screen. Each is a javax.inject Provider, so a subcomponent factory is
     * only created when an injection asks for it.
     */
    private Provider<com.daltelin.home.feed.view.HomeFeedInjectorModule.HomeFeedSubcomponent.Factory> homeFeedFactory;
    private Provider<com.daltelin.competition.league.table.view.LeagueTableInjectorModule.LeagueTableSubcomponent.Factory> leagueTableFactory;
    private Provider<com.daltelin.team.input.view.TeamInputInjectorModule.TeamInputSubcomponent.Factory> teamInputProvider;
    private Provider<com.daltelin.player.contribution.view.PlayerContributionInjectorModule.PlayerContributionSubcomponent.Factory> playerContributionProvider;
    private Provider<com.daltelin.flags.showcase.view.FlagsShowcaseInjectorModule.FlagsShowcaseSubcomponent.Factory> flagsShowcaseProvider;
    private Provider<com.daltelin.debug.menu.view.DebugMenuInjectorModule.DebugMenuSubcomponent.Factory> debugMenuProvider;
    private Provider<com.daltelin.about.view.legal.LegalInjectorModule.LegalSubcomponent.Factory> legalProvider;
    private Provider<com.daltelin.about.view.oss.OpenSourceLicensesInjectorModule.OpenSourceLicensesSubcomponent.Factory> openSourceLicensesProvider;
    private Provider<com.daltelin.about.view.about.AboutInjectorModule.AboutSubcomponent.Factory> aboutProvider;
    private Provider<LaunchActivityInjectorModule.LaunchActivitySubcomponent.Factory> launchActivityProvider;
    private Provider<DeepLinkActivityInjectorModule.DeepLinkActivitySubcomponent.Factory> deepLinkActivityProvider;
    private Provider<MainActivityInjectorModule.MainActivitySubcomponent.Factory> mainActivityProvider;
    private Provider<TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.Factory> teamDetailsActivityProvider;
    private Provider<OnboardingActivityInjectorModule.OnboardingActivitySubcomponent.Factory> onboardingActivityProvider;
    private Provider<SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent.Factory> signUpWithEmailActivityProvider;
    private Provider<FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.Factory> finalScoreContributionActivityProvider;
    private Provider<SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent.Factory> substitutionContributionActivityProvider;
    private Provider<SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent.Factory> substitutionContributionFragmentProvider;
    private Provider<GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent.Factory> goalContributionFragmentProvider;
    private Provider<GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent.Factory> goalContributionProvider;
    private Provider<CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent.Factory> competitionDetailsProvider;
    private Provider<CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.Factory> commentDiscussionProvider;
    private Provider<LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent.Factory> lineupContributionActivityProvider;
    private Provider<CardContributionActivityInjectorModule.CardContributionActivitySubcomponent.Factory> cardContributionProvider;
    private Provider<PenaltyContributionActivityInjectorModule.PenaltyContributionActivitySubcomponent.Factory> penaltyContributionActivityProvider;
    private Provider<CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.Factory> cardDiscussionProvider;
    private Provider<GoalDiscussionActivityInjectorModule.GoalDiscussionActivitySubcomponent.Factory> goalDiscussionActivityProvider;
    private Provider<PenaltyDiscussionActivityInjectorModule.PenaltyDiscussionActivitySubcomponent.Factory> penaltyDiscussionActivityProvider;
    private Provider<StateDiscussionActivityInjectorModule.StateDiscussionActivitySubcomponent.Factory> stateDiscussionActivityProvider;
    private Provider<SubstitutionDiscussionActivityInjectorModule.SubstitutionDiscussionActivitySubcomponent.Factory> substitutionDiscussionActivityProvider;
    private Provider<MatchDetailsActivityInjectorModule.MatchDetailsActivitySubcomponent.Factory> matchDetailsActivityProvider;
    private Provider<EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent.Factory> editUserAccountBuilderProvider;
    private Provider<UserAccountActivityInjectorModule.UserAccountActivitySubcomponent.Factory> userAccountProvider;
    private Provider<SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent.Factory> selectTeamActivityProvider;
    private Provider<ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivityProvider;
    private Provider<SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent.Factory> signInWithEmailOrUsernameActivityProvider;
    private Provider<CardContributionFragmentInjectorModule.CardContributionFragmentSubcomponent.Factory> cardContributionFragmentProvider;
    private Provider<CommentDiscussionFragmentInjectorModule.CommentDiscussionFragmentSubcomponent.Factory> commentDiscussionFragmentProvider;
    private Provider<CompetitionDetailsFragmentInjectorModule.CompetitionDetailsFragmentSubcomponent.Factory> competitionDetailsFragmentProvider;
    private Provider<CardDiscussionFragmentInjectorModule.CardDiscussionFragmentSubcomponent.Factory> cardDiscussionFragmentProvider;
    private Provider<AboutActivityInjectorModule.AboutActivitySubcomponent.Factory> aboutBuilderProvider;
    private Provider<SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent.Factory> signUpWithSocialNetworkActivityProvider;
    private Provider<PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent.Factory> playerDetailsActivityProvider;
    private Provider<SettingsActivityInjectorModule.SettingsActivitySubcomponent.Factory> settingsActivityProvider;
    private Provider<FollowFragmentInjectorModule.FollowFragmentSubcomponent.Factory> followFragmentProvider;
    private Provider<MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent.Factory> matchLeagueTableFragmentProvider;
    private Provider<PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.Factory> playerProfileFragmentProvider;
    private Provider<PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent.Factory> playerStatisticsFragmentProvider;

    /** Creates the providers of the subcomponent factories used for Android injection. */
    private void initialize(RepositoryComponent repositoryComponent, Application application) {
        // Every provider below has this same shape. Its get() builds a new factory on each call
        // and caches nothing, so no factory exists until the first get(). Replacing the anonymous
        // class with a shared instance would make all injections of that screen share one factory.
        this.homeFeedFactory = new Provider<com.daltelin.home.feed.view.HomeFeedInjectorModule.HomeFeedSubcomponent.Factory>() {
            @Override
            public com.daltelin.home.feed.view.HomeFeedInjectorModule.HomeFeedSubcomponent.Factory get() {
                // Two injections of the home feed receive two distinct factory objects, not one
                // shared factory.
                return new HomeFeedSubcomponentFactory();
            }
        };
        this.leagueTableFactory = new Provider<com.daltelin.competition.league.table.view.LeagueTableInjectorModule.LeagueTableSubcomponent.Factory>() {
            @Override
            public com.daltelin.competition.league.table.view.LeagueTableInjectorModule.LeagueTableSubcomponent.Factory get() {
                return new LeagueTableSubcomponentFactory();
            }
        };
        this.competitionTeamsProvider = new Provider<com.daltelin.competition.teams.view.CompetitionTeamsInjectorModule.CompetitionTeamsSubcomponent.Factory>() {
            @Override
            public com.daltelin.competition.teams.view.CompetitionTeamsInjectorModule.CompetitionTeamsSubcomponent.Factory get() {
                return new CompetitionTeamsSubcomponentFactory();
            }
        };
        this.competitionStatsProvider = new Provider<com.daltelin.competition.stats.view.CompetitionStatsInjectorModule.CompetitionStatsSubcomponent.Factory>() {
            @Override
            public com.daltelin.competition.stats.view.CompetitionStatsInjectorModule.CompetitionStatsSubcomponent.Factory get() {
                return new CompetitionStatsSubcomponentFactory();
            }
        };
        this.competitionVideosProvider = new Provider<com.daltelin.competition.videos.view.CompetitionVideosInjectorModule.CompetitionVideosSubcomponent.Factory>() {
            @Override
            public com.daltelin.competition.videos.view.CompetitionVideosInjectorModule.CompetitionVideosSubcomponent.Factory get() {
                return new CompetitionVideosSubcomponentFactory();
            }
        };
        this.teamVideosProvider = new Provider<com.daltelin.team.videos.view.TeamVideosInjectorModule.TeamVideosSubcomponent.Factory>() {
            @Override
            public com.daltelin.team.videos.view.TeamVideosInjectorModule.TeamVideosSubcomponent.Factory get() {
                return new TeamVideosSubcomponentFactory();
            }
        };
        this.teamSquadProvider = new Provider<com.daltelin.team.squad.view.TeamSquadInjectorModule.TeamSquadSubcomponent.Factory>() {
            @Override
            public com.daltelin.team.squad.view.TeamSquadInjectorModule.TeamSquadSubcomponent.Factory get() {
                return new TeamSquadSubcomponentFactory();
            }
        };
        this.competitionMatchesProvider = new Provider<com.daltelin.competition.matches.view.CompetitionMatchesInjectorModule.CompetitionMatchesSubcomponent.Factory>() {
            @Override
            public com.daltelin.competition.matches.view.CompetitionMatchesInjectorModule.CompetitionMatchesSubcomponent.Factory get() {
                return new CompetitionMatchesSubcomponentFactory();
            }
        };
        this.teamMatchesProvider = new Provider<com.daltelin.team.matches.view.TeamMatchesInjectorModule.TeamMatchesSubcomponent.Factory>() {
            @Override
            public com.daltelin.team.matches.view.TeamMatchesInjectorModule.TeamMatchesSubcomponent.Factory get() {
                return new TeamMatchesSubcomponentFactory();
            }
        };
        this.matchdayListProvider = new Provider<com.daltelin.match.list.view.matchday.MatchdayListInjectorModule.MatchdayListSubcomponent.Factory>() {
            @Override
            public com.daltelin.match.list.view.matchday.MatchdayListInjectorModule.MatchdayListSubcomponent.Factory get() {
                return new MatchdayListSubcomponentFactory();
            }
        };
        this.matchListProvider = new Provider<com.daltelin.match.list.view.MatchListInjectorModule.MatchListSubcomponent.Factory>() {
            @Override
            public com.daltelin.match.list.view.MatchListInjectorModule.MatchListSubcomponent.Factory get() {
                return new MatchListSubcomponentFactory();
            }
        };
        this.latestEventsProvider = new Provider<com.daltelin.latest.events.view.LatestEventsInjectorModule.LatestEventsSubcomponent.Factory>() {
            @Override
            public com.daltelin.latest.events.view.LatestEventsInjectorModule.LatestEventsSubcomponent.Factory get() {
                return new LatestEventsSubcomponentFactory();
            }
        };
        this.exploreContentProvider = new Provider<com.daltelin.explore.content.view.ExploreContentInjectorModule.ExploreContentSubcomponent.Factory>() {
            @Override
            public com.daltelin.explore.content.view.ExploreContentInjectorModule.ExploreContentSubcomponent.Factory get() {
                return new ExploreContentSubcomponentFactory();
            }
        };
        this.exploreSubregionsProvider = new Provider<com.daltelin.explore.subregions.view.ExploreSubregionsInjectorModule.ExploreSubregionsSubcomponent.Factory>() {
            @Override
            public com.daltelin.explore.subregions.view.ExploreSubregionsInjectorModule.ExploreSubregionsSubcomponent.Factory get() {
                return new ExploreSubregionsSubcomponentFactory();
            }
        };
        this.exploreCompetitionsProvider = new Provider<com.daltelin.explore.competitions.view.ExploreCompetitionsInjectorModule.ExploreCompetitionsSubcomponent.Factory>() {
            @Override
            public com.daltelin.explore.competitions.view.ExploreCompetitionsInjectorModule.ExploreCompetitionsSubcomponent.Factory get() {
                return new ExploreCompetitionsSubcomponentFactory();
            }
        };
        this.exploreTeamsProvider = new Provider<com.daltelin.explore.teams.view.ExploreTeamsInjectorModule.ExploreTeamsSubcomponent.Factory>() {
            @Override
            public com.daltelin.explore.teams.view.ExploreTeamsInjectorModule.ExploreTeamsSubcomponent.Factory get() {
                return new ExploreTeamsSubcomponentFactory();
            }
        };
        this.explorePlayersProvider = new Provider<com.daltelin.explore.players.view.ExplorePlayersInjectorModule.ExplorePlayersSubcomponent.Factory>() {
            @Override
            public com.daltelin.explore.players.view.ExplorePlayersInjectorModule.ExplorePlayersSubcomponent.Factory get() {
                return new ExplorePlayersSubcomponentFactory();
            }
        };
        this.exploreOrchestratorProvider = new Provider<com.daltelin.explore.orchestrator.view.ExploreOrchestratorInjectorModule.ExploreOrchestratorSubcomponent.Factory>() {
            @Override
            public com.daltelin.explore.orchestrator.view.ExploreOrchestratorInjectorModule.ExploreOrchestratorSubcomponent.Factory get() {
                return new ExploreOrchestratorSubcomponentFactory();
            }
        };
        this.matchTimelineProvider = new Provider<com.daltelin.match.timeline.view.MatchTimelineInjectorModule.MatchTimelineSubcomponent.Factory>() {
            @Override
            public com.daltelin.match.timeline.view.MatchTimelineInjectorModule.MatchTimelineSubcomponent.Factory get() {
                return new MatchTimelineSubcomponentFactory();
            }
        };
        this.searchFactory = new Provider<com.daltelin.search.view.SearchInjectorModule.SearchSubcomponent.Factory>() {
            @Override
            public com.daltelin.search.view.SearchInjectorModule.SearchSubcomponent.Factory get() {
                return new SearchSubcomponentFactory();
            }
        };
        this.updateAppProvider = new Provider<com.daltelin.update.app.view.UpdateAppInjectorModule.UpdateAppSubcomponent.Factory>() {
            @Override
            public com.daltelin.update.app.view.UpdateAppInjectorModule.UpdateAppSubcomponent.Factory get() {
                return new UpdateAppSubcomponentFactory();
            }
        };
        this.imagePickerProvider = new Provider<com.daltelin.image.picker.ImagePickerInjectorModule.ImagePickerSubcomponent.Factory>() {
            @Override
            public com.daltelin.image.picker.ImagePickerInjectorModule.ImagePickerSubcomponent.Factory get() {
                return new ImagePickerSubcomponentFactory();
            }
        };
        this.profilePicturePickerProvider = new Provider<com.daltelin.profilepicturepicker.ProfilePicturePickerInjectorModule.ProfilePicturePickerSubcomponent.Factory>() {
            @Override
            public com.daltelin.profilepicturepicker.ProfilePicturePickerInjectorModule.ProfilePicturePickerSubcomponent.Factory get() {
                return new ProfilePicturePickerSubcomponentFactory();
            }
        };
        this.teamSearchProvider = new Provider<com.daltelin.team.search.view.TeamSearchInjectorModule.TeamSearchSubcomponent.Factory>() {
            @Override
            public com.daltelin.team.search.view.TeamSearchInjectorModule.TeamSearchSubcomponent.Factory get() {
                return new TeamSearchSubcomponentFactory();
            }
        };
        this.teamInputProvider = new Provider<com.daltelin.team.input.view.TeamInputInjectorModule.TeamInputSubcomponent.Factory>() {
            @Override
            public com.daltelin.team.input.view.TeamInputInjectorModule.TeamInputSubcomponent.Factory get() {
                return new TeamInputSubcomponentFactory();
            }
        };
        this.playerContributionProvider = new Provider<com.daltelin.player.contribution.view.PlayerContributionInjectorModule.PlayerContributionSubcomponent.Factory>() {
            @Override
            public com.daltelin.player.contribution.view.PlayerContributionInjectorModule.PlayerContributionSubcomponent.Factory get() {
                return new PlayerContributionSubcomponentFactory();
            }
        };
        this.flagsShowcaseProvider = new Provider<com.daltelin.flags.showcase.view.FlagsShowcaseInjectorModule.FlagsShowcaseSubcomponent.Factory>() {
            @Override
            public com.daltelin.flags.showcase.view.FlagsShowcaseInjectorModule.FlagsShowcaseSubcomponent.Factory get() {
                return new FlagsShowcaseSubcomponentFactory();
            }
        };
        this.debugMenuProvider = new Provider<com.daltelin.debug.menu.view.DebugMenuInjectorModule.DebugMenuSubcomponent.Factory>() {
            @Override
            public com.daltelin.debug.menu.view.DebugMenuInjectorModule.DebugMenuSubcomponent.Factory get() {
                return new DebugMenuSubcomponentFactory();
            }
        };
        this.legalProvider = new Provider<com.daltelin.about.view.legal.LegalInjectorModule.LegalSubcomponent.Factory>() {
            @Override
            public com.daltelin.about.view.legal.LegalInjectorModule.LegalSubcomponent.Factory get() {
                return new LegalSubcomponentFactory();
            }
        };
        this.openSourceLicensesProvider = new Provider<com.daltelin.about.view.oss.OpenSourceLicensesInjectorModule.OpenSourceLicensesSubcomponent.Factory>() {
            @Override
            public com.daltelin.about.view.oss.OpenSourceLicensesInjectorModule.OpenSourceLicensesSubcomponent.Factory get() {
                return new OpenSourceLicensesSubcomponentFactory();
            }
        };
        this.aboutProvider = new Provider<com.daltelin.about.view.about.AboutInjectorModule.AboutSubcomponent.Factory>() {
            @Override
            public com.daltelin.about.view.about.AboutInjectorModule.AboutSubcomponent.Factory get() {
                return new AboutSubcomponentFactory();
            }
        };
        // The activity factories from here on use the same per-call construction as the providers
        // above.
        this.launchActivityProvider = new Provider<LaunchActivityInjectorModule.LaunchActivitySubcomponent.Factory>() {
            @Override
            public LaunchActivityInjectorModule.LaunchActivitySubcomponent.Factory get() {
                return new LaunchActivitySubcomponentFactory();
            }
        };
        this.deepLinkActivityProvider = new Provider<DeepLinkActivityInjectorModule.DeepLinkActivitySubcomponent.Factory>() {
            @Override
            public DeepLinkActivityInjectorModule.DeepLinkActivitySubcomponent.Factory get() {
                return new DeepLinkActivitySubcomponentFactory();
            }
        };
        this.mainActivityProvider = new Provider<MainActivityInjectorModule.MainActivitySubcomponent.Factory>() {
            @Override
            public MainActivityInjectorModule.MainActivitySubcomponent.Factory get() {
                return new MainActivitySubcomponentFactory();
            }
        };
        this.teamDetailsActivityProvider = new Provider<TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.Factory>() {
            @Override
            public TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.Factory get() {
                return new TeamDetailsActivitySubcomponentFactory();
            }
        };
        this.onboardingActivityProvider = new Provider<OnboardingActivityInjectorModule.OnboardingActivitySubcomponent.Factory>() {
            @Override
            public OnboardingActivityInjectorModule.OnboardingActivitySubcomponent.Factory get() {
                return new OnboardingActivitySubcomponentFactory();
            }
        };
        this.signUpWithEmailActivityProvider = new Provider<SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent.Factory>() {
            @Override
            public SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent.Factory get() {
                return new SignUpWithEmailActivitySubcomponentFactory();
            }
        };
        this.finalScoreContributionActivityProvider = new Provider<FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.Factory>() {
            @Override
            public FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.Factory get() {
                return new FinalScoreContributionActivitySubcomponentFactory();
            }
        };
        this.substitutionContributionActivityProvider = new Provider<SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent.Factory>() {
            @Override
            public SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent.Factory get() {
                return new SubstitutionContributionActivitySubcomponentFactory();
            }
        };
        // Fragment and activity factories are mixed in this list. Their order does not matter,
        // because no provider reads another field and each one only constructs its factory inside
        // get().
        this.substitutionContributionFragmentProvider = new Provider<SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent.Factory>() {
            @Override
            public SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent.Factory get() {
                return new SubstitutionContributionFragmentSubcomponentFactory();
            }
        };
        this.goalContributionFragmentProvider = new Provider<GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent.Factory>() {
            @Override
            public GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent.Factory get() {
                return new GoalContributionFragmentSubcomponentFactory();
            }
        };
        this.goalContributionProvider = new Provider<GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent.Factory>() {
            @Override
            public GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent.Factory get() {
                return new GoalContributionActivitySubcomponentFactory();
            }
        };
        this.competitionDetailsProvider = new Provider<CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent.Factory>() {
            @Override
            public CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent.Factory get() {
                return new CompetitionDetailsActivitySubcomponentFactory();
            }
        };
        this.commentDiscussionProvider = new Provider<CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.Factory>() {
            @Override
            public CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.Factory get() {
                return new CommentDiscussionActivitySubcomponentFactory();
            }
        };
        this.lineupContributionActivityProvider = new Provider<LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent.Factory>() {
            @Override
            public LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent.Factory get() {
                return new LineupContributionActivitySubcomponentFactory();
            }
        };
        this.cardContributionProvider = new Provider<CardContributionActivityInjectorModule.CardContributionActivitySubcomponent.Factory>() {
            @Override
            public CardContributionActivityInjectorModule.CardContributionActivitySubcomponent.Factory get() {
                return new CardContributionActivitySubcomponentFactory();
            }
        };
        this.penaltyContributionActivityProvider = new Provider<PenaltyContributionActivityInjectorModule.PenaltyContributionActivitySubcomponent.Factory>() {
            @Override
            public PenaltyContributionActivityInjectorModule.PenaltyContributionActivitySubcomponent.Factory get() {
                return new PenaltyContributionActivitySubcomponentFactory();
            }
        };
        this.cardDiscussionProvider = new Provider<CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.Factory>() {
            @Override
            public CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.Factory get() {
                return new CardDiscussionActivitySubcomponentFactory();
            }
        };
        this.goalDiscussionActivityProvider = new Provider<GoalDiscussionActivityInjectorModule.GoalDiscussionActivitySubcomponent.Factory>() {
            @Override
            public GoalDiscussionActivityInjectorModule.GoalDiscussionActivitySubcomponent.Factory get() {
                return new GoalDiscussionActivitySubcomponentFactory();
            }
        };
        this.penaltyDiscussionActivityProvider = new Provider<PenaltyDiscussionActivityInjectorModule.PenaltyDiscussionActivitySubcomponent.Factory>() {
            @Override
            public PenaltyDiscussionActivityInjectorModule.PenaltyDiscussionActivitySubcomponent.Factory get() {
                return new PenaltyDiscussionActivitySubcomponentFactory();
            }
        };
        this.stateDiscussionActivityProvider = new Provider<StateDiscussionActivityInjectorModule.StateDiscussionActivitySubcomponent.Factory>() {
            @Override
            public StateDiscussionActivityInjectorModule.StateDiscussionActivitySubcomponent.Factory get() {
                return new StateDiscussionActivitySubcomponentFactory();
            }
        };
        this.substitutionDiscussionActivityProvider = new Provider<SubstitutionDiscussionActivityInjectorModule.SubstitutionDiscussionActivitySubcomponent.Factory>() {
            @Override
            public SubstitutionDiscussionActivityInjectorModule.SubstitutionDiscussionActivitySubcomponent.Factory get() {
                return new SubstitutionDiscussionActivitySubcomponentFactory();
            }
        };
        this.matchDetailsActivityProvider = new Provider<MatchDetailsActivityInjectorModule.MatchDetailsActivitySubcomponent.Factory>() {
            @Override
            public MatchDetailsActivityInjectorModule.MatchDetailsActivitySubcomponent.Factory get() {
                return new MatchDetailsActivitySubcomponentFactory();
            }
        };
        this.editUserAccountBuilderProvider = new Provider<EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent.Factory>() {
            @Override
            public EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent.Factory get() {
                return new EditUserAccountActivitySubcomponentFactory();
            }
        };
        this.userAccountProvider = new Provider<UserAccountActivityInjectorModule.UserAccountActivitySubcomponent.Factory>() {
            @Override
            public UserAccountActivityInjectorModule.UserAccountActivitySubcomponent.Factory get() {
                return new UserAccountActivitySubcomponentFactory();
            }
        };
        this.selectTeamActivityProvider = new Provider<SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent.Factory>() {
            @Override
            public SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent.Factory get() {
                return new SelectTeamActivitySubcomponentFactory();
            }
        };
        this.resetPasswordActivityProvider = new Provider<ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent.Factory>() {
            @Override
            public ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent.Factory get() {
                return new ResetPasswordActivitySubcomponentFactory();
            }
        };
        this.signInWithEmailOrUsernameActivityProvider = new Provider<SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent.Factory>() {
            @Override
            public SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent.Factory get() {
                return new SignInWithEmailOrUsernameActivitySubcomponentFactory();
            }
        };
        this.cardContributionFragmentProvider = new Provider<CardContributionFragmentInjectorModule.CardContributionFragmentSubcomponent.Factory>() {
            @Override
            public CardContributionFragmentInjectorModule.CardContributionFragmentSubcomponent.Factory get() {
                return new CardContributionFragmentSubcomponentFactory();
            }
        };
        this.commentDiscussionFragmentProvider = new Provider<CommentDiscussionFragmentInjectorModule.CommentDiscussionFragmentSubcomponent.Factory>() {
            @Override
            public CommentDiscussionFragmentInjectorModule.CommentDiscussionFragmentSubcomponent.Factory get() {
                return new CommentDiscussionFragmentSubcomponentFactory();
            }
        };
        this.competitionDetailsFragmentProvider = new Provider<CompetitionDetailsFragmentInjectorModule.CompetitionDetailsFragmentSubcomponent.Factory>() {
            @Override
            public CompetitionDetailsFragmentInjectorModule.CompetitionDetailsFragmentSubcomponent.Factory get() {
                return new CompetitionDetailsFragmentSubcomponentFactory();
            }
        };
        this.cardDiscussionFragmentProvider = new Provider<CardDiscussionFragmentInjectorModule.CardDiscussionFragmentSubcomponent.Factory>() {
            @Override
            public CardDiscussionFragmentInjectorModule.CardDiscussionFragmentSubcomponent.Factory get() {
                return new CardDiscussionFragmentSubcomponentFactory();
            }
        };
        this.aboutBuilderProvider = new Provider<AboutActivityInjectorModule.AboutActivitySubcomponent.Factory>() {
            @Override
            public AboutActivityInjectorModule.AboutActivitySubcomponent.Factory get() {
                return new AboutActivitySubcomponentFactory();
            }
        };
        this.signUpWithSocialNetworkActivityProvider = new Provider<SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent.Factory>() {
            @Override
            public SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent.Factory get() {
                return new SignUpWithSocialNetworkActivitySubcomponentFactory();
            }
        };
        this.playerDetailsActivityProvider = new Provider<PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent.Factory>() {
            @Override
            public PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent.Factory get() {
                return new PlayerDetailsActivitySubcomponentFactory();
            }
        };
        this.settingsActivityProvider = new Provider<SettingsActivityInjectorModule.SettingsActivitySubcomponent.Factory>() {
            @Override
            public SettingsActivityInjectorModule.SettingsActivitySubcomponent.Factory get() {
                return new SettingsActivitySubcomponentFactory();
            }
        };
        this.followFragmentProvider = new Provider<FollowFragmentInjectorModule.FollowFragmentSubcomponent.Factory>() {
            @Override
            public FollowFragmentInjectorModule.FollowFragmentSubcomponent.Factory get() {
                return new FollowFragmentSubcomponentFactory();
            }
        };
        this.matchLeagueTableFragmentProvider = new Provider<MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent.Factory>() {
            @Override
            public MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent.Factory get() {
                return new MatchLeagueTableFragmentSubcomponentFactory();
            }
        };
        this.playerProfileFragmentProvider = new Provider<PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.Factory>() {
            @Override
            public PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.Factory get() {
                return new PlayerProfileFragmentSubcomponentFactory();
            }
        };
        this.playerStatisticsFragmentProvider = new Provider<PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent.Factory>() {
            @Override
            public PlayerStatisticsFragmentInjectorModule.PlayerStatisticsFragmentSubcomponent.Factory get() {
                return new PlayerStatisticsFragmentSubcomponentFactory();
            }
        };
    }

    /**
     * Injection happens in place on the passed application, and the value returned by
     * injectApplication is dropped.
     */
    @Override
    public void inject(DalteLinApplication app) {
        injectApplication(app);
    }

    /**
     * Passes the target to bindInjector unchanged.
     */
    @Override
    public void injectTarget(b.a.e_2 target) {
        bindInjector(target);
    }

    /**
     * All repository getters below follow one rule: each asks appModule again on every call and
     * never returns null. Whether the same instance comes back each time is decided by appModule,
     * not by this class.
     */
    @Override
    public StadiumRepository getStadiumRepository() {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // right here. Callers of the component therefore never receive null from this getter.
        return Preconditions.checkNotNull(this.appModule.getStadiumsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PlayerProfileRepository getPlayerProfileRepository() {
        return Preconditions.checkNotNull(this.appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TeamsRepository getTeamRepository() {
        return Preconditions.checkNotNull(this.appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The declared return type is OnboardingUseCase, while the module method is named
     * getOnboardingRepository. It uses the same non-null check as the other getters.
     */
    @Override
    public OnboardingUseCase getOnboardingRepository() {
        return Preconditions.checkNotNull(this.appModule.getOnboardingRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The component method and the module method carry different names. To trace where this
     * PreferencesRepository comes from, follow getSettingsRepository on the module.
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
     * Returns the exact instance it was given, so it can be used inline. buildMapFactory() is
     * called afresh on each injection rather than kept in a field.
     */
    private DalteLinApplication injectApplication(DalteLinApplication instance) {
        b.a.f_2.a(instance, buildMapFactory());
        return instance;
    }
}
