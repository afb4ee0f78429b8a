/*
 * Supplies two process-wide Gson instances, each built on the first call to its getter, kept in a
 * static field and returned unchanged on every later call. The empty parser uses Gson's default
 * settings, so it maps JSON keys to Java fields by reflection. The custom parser registers an
 * adapter for each model class listed below, so parsing those classes runs that adapter's code
 * instead of reflection. Callers choose the instance: reading a model class through the empty
 * parser skips its registered adapter. The private constructor means the class is used only
 * through its static getters.
 */
package com.daltelin.daltelin.utils;

import com.daltelin.daltelin.dataModel.PostObjectsFactory.postObjects.Comment;
import com.daltelin.daltelin.dataModel.PostObjectsFactory.postObjects.CommentSerializer;
import com.daltelin.daltelin.dataModel.competition.Competition;
import com.daltelin.daltelin.dataModel.competition.CompetitionDeserializer;
import com.daltelin.daltelin.dataModel.explore.Competitions;
import com.daltelin.daltelin.dataModel.explore.ExploreOneDeserializer;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.card.CardNotification;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.card.CardNotificationDeserializer;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.goal.GoalNotification;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.goal.GoalNotificationDeserializer;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.state.MatchStateNotification;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.state.MatchStateNotificationDeserializer;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.substitution.SubNotification;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.substitution.SubNotificationDeserializer;
import com.daltelin.daltelin.dataModel.match.main.DayMatches;
import com.daltelin.daltelin.dataModel.match.main.DayMatchesDeserializer;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.dataModel.match.main.MatchDeserializer;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;
import com.daltelin.daltelin.dataModel.match.main.MatchDetailsDeserializer;
import com.daltelin.daltelin.dataModel.match.main.MatchEventCard;
import com.daltelin.daltelin.dataModel.match.main.MatchEventCardDeserializer;
import com.daltelin.daltelin.dataModel.match.main.MatchEventDiscussion;
import com.daltelin.daltelin.dataModel.match.main.MatchEventDiscussionDeserializer;
import com.daltelin.daltelin.dataModel.match.main.MatchEventGoal;
import com.daltelin.daltelin.dataModel.match.main.MatchEventGoalDeserializer;
import com.daltelin.daltelin.dataModel.match.main.MatchEventPenalty;
import com.daltelin.daltelin.dataModel.match.main.MatchEventPenaltyDeserializer;
import com.daltelin.daltelin.dataModel.match.main.MatchEventState;
import com.daltelin.daltelin.dataModel.match.main.MatchEventStateDeserializer;
import com.daltelin.daltelin.dataModel.match.main.MatchEventSubstitution;
import com.daltelin.daltelin.dataModel.match.main.MatchEventSubstitutionDeserializer;
import com.daltelin.daltelin.dataModel.match.main.MatchTime;
import com.daltelin.daltelin.dataModel.match.main.MatchTimeDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.AggregateScore;
import com.daltelin.daltelin.dataModel.match.sub.AggregateScoreDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.Dismissals;
import com.daltelin.daltelin.dataModel.match.sub.DismissalsDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.Geolocation;
import com.daltelin.daltelin.dataModel.match.sub.GeolocationDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.MatchCompetition;
import com.daltelin.daltelin.dataModel.match.sub.MatchCompetitionDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.Outcome;
import com.daltelin.daltelin.dataModel.match.sub.OutcomeDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.PenaltyKick;
import com.daltelin.daltelin.dataModel.match.sub.PenaltyKickDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.PenaltyShootout;
import com.daltelin.daltelin.dataModel.match.sub.PenaltyShootoutDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.match.sub.RoundDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.Score;
import com.daltelin.daltelin.dataModel.match.sub.ScoreDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.Season;
import com.daltelin.daltelin.dataModel.match.sub.SeasonDeserializer;
import com.daltelin.daltelin.dataModel.match.sub.Venue;
import com.daltelin.daltelin.dataModel.match.sub.VenueDeserializer;
import com.daltelin.daltelin.dataModel.others.Region;
import com.daltelin.daltelin.dataModel.others.RegionDeserializer;
import com.daltelin.daltelin.dataModel.others.TableCompetition;
import com.daltelin.daltelin.dataModel.others.TableCompetitionDeserializer;
import com.daltelin.daltelin.dataModel.player.PlayerCompetition;
import com.daltelin.daltelin.dataModel.player.PlayerCompetitionDeserializer;
import com.daltelin.daltelin.dataModel.player.PlayerGoalScorer;
import com.daltelin.daltelin.dataModel.player.PlayerGoalScorerDeserializer;
import com.daltelin.daltelin.dataModel.player.PlayerLineUp;
import com.daltelin.daltelin.dataModel.player.PlayerLineUpDeserializer;
import com.daltelin.daltelin.dataModel.player.PlayerStats;
import com.daltelin.daltelin.dataModel.player.PlayerStatsDeserializer;
import com.daltelin.daltelin.dataModel.player.PlayerTeamInformation;
import com.daltelin.daltelin.dataModel.player.PlayerTeamInformationDeserializer;
import com.daltelin.daltelin.dataModel.postResponses.GoalReportResponse;
import com.daltelin.daltelin.dataModel.postResponses.GoalReportResponseDeserializer;
import com.daltelin.daltelin.dataModel.postResponses.LineUpReportObjectResponseDeserializer;
import com.daltelin.daltelin.dataModel.postResponses.LineUpReportResponseArray;
import com.daltelin.daltelin.dataModel.postResponses.LineUpReportResponseArrayDeserializer;
import com.daltelin.daltelin.dataModel.postResponses.LineUpReportResponseObject;
import com.daltelin.daltelin.dataModel.postResponses.NotificationSettingsResponse;
import com.daltelin.daltelin.dataModel.postResponses.NotificationSettingsResponseDeserializer;
import com.daltelin.daltelin.dataModel.postResponses.NotificationsStateResponse;
import com.daltelin.daltelin.dataModel.postResponses.NotificationsStateResponseDeserializer;
import com.daltelin.daltelin.dataModel.postResponses.RegisterTokenResponse;
import com.daltelin.daltelin.dataModel.postResponses.RegisterTokenResponseDeserializer;
import com.daltelin.daltelin.dataModel.postResponses.StateReportResponse;
import com.daltelin.daltelin.dataModel.postResponses.StateReportResponseDeserializer;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;
import com.daltelin.daltelin.dataModel.team.TeamCompetitionDeserializer;
import com.daltelin.daltelin.dataModel.team.TeamInformation;
import com.daltelin.daltelin.dataModel.team.TeamInformationDeserializer;
import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.dataModel.team.TeamMatchDeserializer;
import com.daltelin.daltelin.dataModel.team.TeamPlayerCompetition;
import com.daltelin.daltelin.dataModel.team.TeamPlayerCompetitionDeserializer;
import com.daltelin.daltelin.dataModel.team.TeamTable;
import com.daltelin.daltelin.dataModel.team.TeamTableDeserializer;
import com.daltelin.daltelin.dataModel.user.NameAvailability;
import com.daltelin.daltelin.dataModel.user.NameAvailabilityDeserializer;
import com.daltelin.daltelin.dataModel.user.ProfilePicture;
import com.daltelin.daltelin.dataModel.user.ProfilePictureDeserializer;
import com.daltelin.daltelin.dataModel.user.SignedInUser;
import com.daltelin.daltelin.dataModel.user.User;
import com.daltelin.daltelin.dataModel.user.UserDeserializer;
import com.daltelin.daltelin.dataModel.user.UserProfile;
import com.daltelin.daltelin.dataModel.user.UserProfileDeserializer;
import com.daltelin.daltelin.dataModel.user.UserProfileSerializer;
import com.daltelin.daltelin.dataModel.user.UserSignedInDeserializer;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEvent;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventCard;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventCardDeserializer;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventDeserializer;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventGoal;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventGoalDeserializer;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventState;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventStateDeserializer;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEvents;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventsDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class UtilsParsers extends Utils {
    //region Parsers setup
    //region Variables
    private static Gson mGsonCustom;
    /**
     * Both fields start null and stay null until the matching getter first runs. From then on each
     * holds a single instance for the rest of the process, shared by every caller.
     */
    private static Gson mGsonEmpty;
    //endregion

    //region Constructors
    private UtilsParsers() {
    } //Util classes' constructor
    //endregion

    //region Getters - Setters
    public static Gson getGsonEmptyParser() {
        // The null check makes the builder run only on the first request; later calls go straight
        // to the return.
        if (mGsonEmpty == null) {
            // No options are set, so Gson's defaults apply. For example, null fields are left out
            // when writing, and JSON keys must match Java field names exactly when reading.
            mGsonEmpty = new GsonBuilder()
                    .create();
        }

        return mGsonEmpty;
    }

    /**
     * Returns the shared parser that knows every adapter registered below. A class with a
     * registered adapter is read or written by that adapter, including where it appears nested
     * inside other objects that Gson handles, rather than by plain field reflection.
     */
    public static Gson getGsonCustomParser() {
        // Building this parser creates one instance of each adapter class listed, so the first
        // call costs more than later ones. Every parse made with this parser then reuses those
        // same adapter objects.
        if (mGsonCustom == null) {
            // registerTypeAdapter binds an adapter to the exact class given, so a subclass of one
            // of these classes does not pick it up; registerTypeHierarchyAdapter would be needed
            // for that. Each adapter must be a JsonSerializer, JsonDeserializer, TypeAdapter or
            // InstanceCreator, or Gson throws IllegalArgumentException here. Every class except
            // UserProfile is registered once. UserProfile pairs UserProfileDeserializer with
            // UserProfileSerializer: Gson consults the later registration first, and a direction
            // it does not handle falls through to the earlier one.
            mGsonCustom = new GsonBuilder()
                    .registerTypeAdapter(User.class, new UserDeserializer())
                    .registerTypeAdapter(Match.class, new MatchDeserializer())
                    .registerTypeAdapter(Venue.class, new VenueDeserializer())
                    .registerTypeAdapter(Score.class, new ScoreDeserializer())
                    .registerTypeAdapter(Round.class, new RoundDeserializer())
                    .registerTypeAdapter(Comment.class, new CommentSerializer())
                    .registerTypeAdapter(Region.class, new RegionDeserializer())
                    .registerTypeAdapter(Season.class, new SeasonDeserializer())
                    .registerTypeAdapter(Outcome.class, new OutcomeDeserializer())
                    .registerTypeAdapter(TeamTable.class, new TeamTableDeserializer())
                    .registerTypeAdapter(MatchTime.class, new MatchTimeDeserializer())
                    .registerTypeAdapter(TeamMatch.class, new TeamMatchDeserializer())
                    .registerTypeAdapter(DayMatches.class, new DayMatchesDeserializer())
                    .registerTypeAdapter(Dismissals.class, new DismissalsDeserializer())
                    .registerTypeAdapter(Competition.class, new CompetitionDeserializer())
                    .registerTypeAdapter(PenaltyKick.class, new PenaltyKickDeserializer())
                    .registerTypeAdapter(Geolocation.class, new GeolocationDeserializer())
                    .registerTypeAdapter(UserProfile.class, new UserProfileDeserializer())
                    .registerTypeAdapter(UserProfile.class, new UserProfileSerializer())
                    .registerTypeAdapter(PlayerStats.class, new PlayerStatsDeserializer())
                    .registerTypeAdapter(Competitions.class, new ExploreOneDeserializer())
                    .registerTypeAdapter(SignedInUser.class, new UserSignedInDeserializer())
                    .registerTypeAdapter(MatchDetails.class, new MatchDetailsDeserializer())
                    .registerTypeAdapter(PlayerLineUp.class, new PlayerLineUpDeserializer())
                    .registerTypeAdapter(ProfilePicture.class, new ProfilePictureDeserializer())
                    .registerTypeAdapter(MatchEventCard.class, new MatchEventCardDeserializer())
                    .registerTypeAdapter(MatchEventGoal.class, new MatchEventGoalDeserializer())
                    .registerTypeAdapter(AggregateScore.class, new AggregateScoreDeserializer())
                    .registerTypeAdapter(TeamCompetition.class, new TeamCompetitionDeserializer())
                    .registerTypeAdapter(PenaltyShootout.class, new PenaltyShootoutDeserializer())
                    .registerTypeAdapter(TeamInformation.class, new TeamInformationDeserializer())
                    .registerTypeAdapter(MatchEventState.class, new MatchEventStateDeserializer())
                    .registerTypeAdapter(SubNotification.class, new SubNotificationDeserializer())
                    .registerTypeAdapter(PlayerGoalScorer.class, new PlayerGoalScorerDeserializer())
                    .registerTypeAdapter(MatchCompetition.class, new MatchCompetitionDeserializer())
                    .registerTypeAdapter(NameAvailability.class, new NameAvailabilityDeserializer())
                    .registerTypeAdapter(GoalNotification.class, new GoalNotificationDeserializer())
                    .registerTypeAdapter(VidiprinterEvent.class, new VidiprinterEventDeserializer())
                    .registerTypeAdapter(TableCompetition.class, new TableCompetitionDeserializer())
                    .registerTypeAdapter(CardNotification.class, new CardNotificationDeserializer())
                    .registerTypeAdapter(MatchEventPenalty.class, new MatchEventPenaltyDeserializer())
                    .registerTypeAdapter(VidiprinterEvents.class, new VidiprinterEventsDeserializer())
                    .registerTypeAdapter(MatchStateNotification.class, new MatchStateNotificationDeserializer())
                    .registerTypeAdapter(PlayerCompetition.class, new PlayerCompetitionDeserializer())
                    .registerTypeAdapter(GoalReportResponse.class, new GoalReportResponseDeserializer())
                    .registerTypeAdapter(StateReportResponse.class, new StateReportResponseDeserializer())
                    .registerTypeAdapter(MatchEventDiscussion.class, new MatchEventDiscussionDeserializer())
                    .registerTypeAdapter(VidiprinterEventGoal.class, new VidiprinterEventGoalDeserializer())
                    .registerTypeAdapter(VidiprinterEventCard.class, new VidiprinterEventCardDeserializer())
                    .registerTypeAdapter(TeamPlayerCompetition.class, new TeamPlayerCompetitionDeserializer())
                    .registerTypeAdapter(PlayerTeamInformation.class, new PlayerTeamInformationDeserializer())
                    .registerTypeAdapter(VidiprinterEventState.class, new VidiprinterEventStateDeserializer())
                    .registerTypeAdapter(RegisterTokenResponse.class, new RegisterTokenResponseDeserializer())
                    .registerTypeAdapter(MatchEventSubstitution.class, new MatchEventSubstitutionDeserializer())
                    .registerTypeAdapter(LineUpReportResponseArray.class, new LineUpReportResponseArrayDeserializer())
                    .registerTypeAdapter(LineUpReportResponseObject.class, new LineUpReportObjectResponseDeserializer())
                    .registerTypeAdapter(NotificationsStateResponse.class, new NotificationsStateResponseDeserializer())
                    .registerTypeAdapter(NotificationSettingsResponse.class, new NotificationSettingsResponseDeserializer())
                    .create();
        }

        // After the first call this is the same object every time, so changes to the registrations
        // above only take effect in a new process.
        return mGsonCustom;
    }
    //endregion
    //endregion
}
