/*
 * Builds ready-to-run Retrofit calls for the app's match, timeline, comment, poll, report, user
 * and push-notification endpoints. Each public static method takes a service interface from
 * ApiServices and packs its arguments into a request body or into JSON:API query values. Include
 * lists and sparse fieldsets are kept as string-array constants and joined with commas by
 * joinValues. The Call is returned without being executed, so the caller decides whether to
 * execute or enqueue it. A few methods first read app state: the stored user id, the notification
 * toggle, the stored push token and per-entity notification flags.
 */
package com.daltelin.daltelin.data.common;

import android.text.TextUtils;

import com.daltelin.daltelin.data.api2.ApiKeys;
import com.daltelin.daltelin.helpers.DateHelper;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.daltelin.user.UserPreferences;
import com.daltelin.daltelin.model.api.retrofitPostBodies.reportComment.CommentReportBody;
import com.daltelin.daltelin.dataModel.gcm.NotificationSettings;
import com.daltelin.daltelin.model.other.fcm.RegisterToken;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.model.other.match.poll.votePost.CurrentUserPollChoice;
import com.daltelin.daltelin.model.other.match.poll.votePost.PollVotePost;
import com.daltelin.daltelin.model.other.match.postComment.CommentPost;
import com.daltelin.daltelin.model.other.match.stats.MatchInfo;
import com.daltelin.daltelin.model.other.match.weather.MatchWeather;
import com.daltelin.daltelin.model.other.retrofitBodies.contributions.cards.CardContributionPostObject;
import com.daltelin.daltelin.model.other.retrofitBodies.contributions.substitutions.SubstitutionContributionPostObject;
import com.daltelin.daltelin.model.other.retrofitBodies.notifications.NotificationSettingsResponse;
import com.daltelin.daltelin.model.other.retrofitBodies.notifications.NotificationsStateResponse;
import com.daltelin.daltelin.model.other.user.MiniProfile;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchComments;
import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.GoalDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.PenaltyDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.StateDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.SubstitutionDiscussion;
import com.daltelin.daltelin.model.ui.onboarding.CurrentUser;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.info.headToHead.HeadToHeadResult;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollOutcome;
import com.daltelin.fcm.token.source.local.LocalFcmTokenSource;
import com.daltelin.datasources.providers.LogcatLogger;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Holds only static members. Every request goes through the lazily created services in
 * ApiServices, which all share one Retrofit instance from RetrofitProvider.
 */
public class ApiRequests extends ApiKeys
{
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // CONSTANTS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static final String[] commentDiscussionIncludes = {"user", "comments.user"};
    /**
     * These arrays are never sent as arrays: joinValues turns each into one comma-separated query
     * value, so {"user", "comments.user"} becomes "user,comments.user". Includes arrays go to the
     * include parameter, which asks the server to embed related resources, with dotted paths
     * reaching nested ones. Fields arrays go to fields[type] parameters, which limit the
     * attributes returned for that resource type.
     */
    private static final String[] commentDiscussionFields = {"likers", "comments", "user", "happened_at", "message"};

    private static final String[] cardDiscussionIncludes = {"comments.user", "player"};
    /**
     * The same three user attributes recur for every discussion type below, so embedded comment
     * authors come back with only username, picture and verified status.
     */
    private static final String[] cardDiscussionUserFields = {"username", "profile_picture", "verified_status"};
    private static final String[] cardDiscussionCommentFields = {"likers", "user", "happened_at", "message"};
    /**
     * Only fetchCardDiscussion sends a player fieldset, as fields[players]; the other discussion
     * types embed players without a fieldset.
     */
    private static final String[] cardDiscussionPlayerFields = {"name", "short_name"};

    private static final String[] penaltyDiscussionIncludes = {"comments.user", "taker"};
    private static final String[] penaltyDiscussionUserFields = {"username", "profile_picture", "verified_status"};
    private static final String[] penaltyDiscussionCommentFields = {"likers", "user", "happened_at", "message"};

    private static final String[] substitutionDiscussionIncludes = {"player_on", "player_off", "comments.user"};
    private static final String[] substitutionDiscussionUserFields = {"username", "profile_picture", "verified_status"};
    private static final String[] substitutionDiscussionCommentFields = {"likers", "user", "happened_at", "message"};

    private static final String[] goalDiscussionIncludes = {"comments.user", "scoring_player", "assisting_player"};
    private static final String[] goalDiscussionUserFields = {"username", "profile_picture", "verified_status"};
    private static final String[] goalDiscussionCommentFields = {"likers", "user", "happened_at", "message"};

    /**
     * State discussions have no Includes array; fetchStateDiscussion passes the literal
     * "comments.user" instead.
     */
    private static final String[] stateDiscussionUserFields = {"username", "profile_picture", "verified_status"};
    private static final String[] stateDiscussionCommentFields = {"likers", "user", "happened_at", "message"};

    /**
     * fetchMatchComments sends this as the fields[comments] value; its include value is the
     * literal "comments.user".
     */
    private static final String[] matchCommentsIncludes = {"likers", "comments", "user", "happened_at", "message"};

    /**
     * One lineups response embeds the players of both squads plus the players referenced by
     * substitution, goal and card events.
     */
    private static final String[] matchLineupsIncludes = {"home_match_players.player", "away_match_players.player", "substitution_events.player_on", "substitution_events.player_off", "goal_events.scoring_player", "card_events.player"};
    /**
     * matchLineupsFields goes to fields[matches] and matchPlayerFields to fields[match_players],
     * in that order in getMatchLineups.
     */
    private static final String[] matchLineupsFields = {"home_match_players", "away_match_players", "substitution_events", "goal_events", "card_events", "starting_players_count", "bench_players_count"};
    private static final String[] matchPlayerFields = {"player", "position", "squad_role", "number"};

    /**
     * Includes pull each match's round, the round's competition and region, both teams and the
     * current state event. The six Fields arrays below map to getMatchHeadToHead's fieldsets in
     * the order matches, teams, competitions, state_events, regions, rounds.
     */
    private static final String[] headToHeadIncludes = {"round.competition.region", "home", "away", "current_state_event"};
    private static final String[] headToHeadMatchFields = {"start", "home", "away", "round", "score", "current_state_event", "penalty_shootout", "aggregate_score", "is_limited_coverage", "outcome", "next_state", "dismissals", "is_state_possible"};
    private static final String[] headToHeadTeamFields = {"short_name", "name"};
    private static final String[] competitionFields = {"name", "flagName", "ordering", "region", "current_season_has_stats", "current_season_has_league_table"};
    private static final String[] stateEventFields = {"state_code", "happened_at"};
    private static final String[] regionFields = {"name"};
    private static final String[] roundFields = {"competition", "stage", "name", "has_league_table"};


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // STATIC REQUESTS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    //POLL

    public static Call<CurrentUserPollChoice> fetchUserPollVote(int pollId)
    {
        // "id" is the fields[choices] value, so the response carries only the id of the current
        // user's chosen choice.
        return ApiServices.getPollsService().getUserPollVote(pollId, "id");
    }

    public static Call<PollOutcome> fetchMatchPoll(int matchId)
    {
        // Embeds each poll choice's target in the same response.
        return ApiServices.getPollsService().getMatchPoll(matchId, "choices.target");
    }

    public static Call<Void> postPollVote2(int choiceId)
    {
        // The body carries only the choice id; PollsService posts it with the JSON:API content
        // type.
        PollVotePost pollVotePost = new PollVotePost(choiceId);

        return ApiServices.getPollsService().postPollVote(pollVotePost);
    }

    //MATCHES

    public static Call<MatchLineups> fetchMatchLineups(int matchId)
    {
        // Three joined strings are passed in order: include, fields[matches],
        // fields[match_players].
        return ApiServices.getMatchesService().getMatchLineups(matchId, joinValues(matchLineupsIncludes), joinValues(matchLineupsFields), joinValues(matchPlayerFields));
    }

    public static Call<MatchInfo> fetchMatchStats(int matchId)
    {
        // No query parameters, so the whole additional-data resource for the match comes back.
        return ApiServices.getMatchesService().getMatchStats(matchId);
    }

    public static Call<HeadToHeadResult> fetchMatchHeadToHead(int homeTeamId, int awayTeamId, long currentRequest)
    {
        // Both ids become one filter value, e.g. 12 and 34 give "12,34" for
        // filter[participating-team].
        String[] teamIds = new String[]{String.valueOf(homeTeamId), String.valueOf(awayTeamId)};
        int limit = 5;

        // Asks for at most 5 matches involving these teams that started before currentRequest,
        // sorted by start. In JSON:API a sort key with a leading minus is descending, so the most
        // recent meetings come first.
        return ApiServices.getMatchesService().getMatchHeadToHead(joinValues(headToHeadIncludes),
                joinValues(headToHeadMatchFields), joinValues(headToHeadTeamFields), joinValues(competitionFields),
                joinValues(stateEventFields), joinValues(regionFields), joinValues(roundFields), joinValues(teamIds),
                DateHelper.formatIso8601(currentRequest), "-start", limit);
    }

    public static Call<MatchWeather> fetchMatchWeather(int matchId)
    {
        // fields[matches]=weather trims the match resource to its weather attribute. The same
        // match endpoint also serves comments and lineups with other parameters.
        return ApiServices.getMatchesService().getMatchWeather(matchId, "weather");
    }

    //TIMELINE

    public static Call<StateDiscussion> fetchStateDiscussion(int eventId)
    {
        // Unlike the other discussion fetchers, the include value here is a fixed literal rather
        // than a joined array.
        return ApiServices.getTimelineService().getStateDiscussion(eventId, "comments.user", joinValues(stateDiscussionUserFields), joinValues(stateDiscussionCommentFields));
    }

    public static Call<GoalDiscussion> fetchGoalDiscussion(int eventId)
    {
        // Goal discussions embed the scoring and assisting players alongside the comment authors.
        return ApiServices.getTimelineService().getGoalDiscussion(eventId, joinValues(goalDiscussionIncludes), joinValues(goalDiscussionUserFields), joinValues(goalDiscussionCommentFields));
    }

    public static Call<SubstitutionDiscussion> fetchSubstitutionDiscussion(int eventId)
    {
        return ApiServices.getTimelineService().getSubstitutionDiscussion(eventId, joinValues(substitutionDiscussionIncludes), joinValues(substitutionDiscussionUserFields), joinValues(substitutionDiscussionCommentFields));
    }

    public static Call<PenaltyDiscussion> fetchPenaltyDiscussion(int eventId)
    {
        return ApiServices.getTimelineService().getPenaltyDiscussion(eventId, joinValues(penaltyDiscussionIncludes), joinValues(penaltyDiscussionUserFields), joinValues(penaltyDiscussionCommentFields));
    }

    public static Call<CardDiscussion> fetchCardDiscussion(int eventId)
    {
        // Card discussions are the only ones to send a fourth fieldset, which trims the embedded
        // player to name and short name.
        return ApiServices.getTimelineService().getCardDiscussion(eventId, joinValues(cardDiscussionIncludes), joinValues(cardDiscussionUserFields), joinValues(cardDiscussionCommentFields), joinValues(cardDiscussionPlayerFields));
    }

    //COMMENTS

    public static Call<MatchComments> fetchMatchComments(int matchId)
    {
        // Reuses the match endpoint. Include "comments.user" embeds the comments and their
        // authors. fields[matches]="comments" keeps only the match's comment relationship. The
        // joined matchCommentsIncludes limits the comment attributes.
        return ApiServices.getCommentsService().getMatchComments(matchId, "comments.user", "comments", joinValues(matchCommentsIncludes));
    }

    public static Call<CommentDiscussion> fetchCommentDiscussion(int commentId)
    {
        // Sends include and fields[comments] only; no users fieldset is passed for the embedded
        // users.
        return ApiServices.getCommentsService().getCommentDiscussion(commentId, joinValues(commentDiscussionIncludes), joinValues(commentDiscussionFields));
    }

    public static Call<Void> postComment2(String entityType, int entityId, String message)
    {
        // The author id is read from UserPreferences at call time, not taken from the caller.
        // entityType and entityId go into the body unchanged.
        CommentPost commentPost = new CommentPost(UserPreferences.getUserId(), entityType, entityId, message);

        return ApiServices.getCommentsService().postComment(commentPost);
    }

    public static Call<Void> likeComment2(int commentId)
    {
        // Like and unlike use the same v1 path with POST and DELETE, and neither sends a body.
        return ApiServices.getCommentsService().likeComment(commentId);
    }

    public static Call<Void> removeCommentLike2(int commentId)
    {
        return ApiServices.getCommentsService().removeCommentLike(commentId);
    }

    public static Call<Void> reportSpamComment(int commentId)
    {
        // The four report methods differ only in the reason string in the body, and all post to
        // the same abuse-reports endpoint.
        CommentReportBody commentReportBody = new CommentReportBody(commentId, "spam");

        return ApiServices.getCommentsService().reportComment(commentReportBody);
    }

    public static Call<Void> reportAbuseComment(int commentId)
    {
        CommentReportBody commentReportBody = new CommentReportBody(commentId, "abuse");

        return ApiServices.getCommentsService().reportComment(commentReportBody);
    }

    public static Call<Void> reportSwearingComment(int commentId)
    {
        CommentReportBody commentReportBody = new CommentReportBody(commentId, "swearing");

        return ApiServices.getCommentsService().reportComment(commentReportBody);
    }

    public static Call<Void> reportDiscriminationComment(int commentId)
    {
        CommentReportBody commentReportBody = new CommentReportBody(commentId, "discrimination");

        return ApiServices.getCommentsService().reportComment(commentReportBody);
    }

    //REPORTS

    public static Call<Void> reportCard2(int playerId, String cardType, boolean matchHome, int matchId)
    {
        // The public entry point always passes true for isRefutation; only the private sender
        // takes the flag as a parameter.
        return sendCardReport(playerId, cardType, matchHome, matchId, true);
    }

    private static Call<Void> sendCardReport(int playerId, String cardType, boolean matchHome, int matchId, boolean isRefutation)
    {
        // CardContributionPostObject takes playerId and cardType first and isRefutation last.
        return ApiServices.getReportsService().reportCard(new CardContributionPostObject(playerId, cardType, matchHome, matchId, isRefutation));
    }

    public static Call<Void> reportSubstitution2(boolean matchHome, int matchId, int playerOnId, int playerOffId)
    {
        // Same pattern as reportCard2: isRefutation is always true here.
        return sendSubstitutionReport(matchHome, matchId, playerOnId, playerOffId, true);
    }

    private static Call<Void> sendSubstitutionReport(boolean matchHome, int matchId, int playerOnId, int playerOffId, boolean isRefutation)
    {
        // The constructor takes the player ids first, although they come last in the method
        // signature. Swapping playerOnId and playerOffId here would silently exchange which player
        // is recorded as coming on.
        return ApiServices.getReportsService().reportSubstitution(new SubstitutionContributionPostObject(playerOnId, playerOffId, matchHome, matchId, isRefutation));
    }

    //USER

    public static Call<CurrentUser> fetchCurrentUser()
    {
        return ApiServices.getUserService().getCurrentUser();
    }

    public static Call<Void> uploadAvatar(RequestBody avatar)
    {
        // The RequestBody becomes a multipart part whose name also carries a filename; see
        // setAvatar.
        return ApiServices.getUserService().setAvatar(avatar);
    }

    public static Call<Void> deleteAvatar2()
    {
        return ApiServices.getUserService().deleteAvatar();
    }

    public static Call<MiniProfile> fetchUserProfile(int userId)
    {
        // Embeds the user's favourite team in the profile response.
        return ApiServices.getUserService().getUserProfile(userId, "favourite_team");
    }

    //FCM

    public static Call<Void> registerToken2(String token)
    {
        // "gcm" is the token type sent alongside the token string. syncNotificationsState2 sends
        // the same type with the stored token.
        RegisterToken registerTokenPostObject = new RegisterToken("gcm", token);

        return ApiServices.getFcmService().registerToken(registerTokenPostObject);
    }

    public static Call<NotificationsStateResponse> syncNotificationsState2()
    {
        // The app-wide toggle selects the path segment, so the call posts to
        // /v1/device/push/enable or /v1/device/push/disable.
        String state = NotificationSettingsManager.areNotificationsEnabled() ? "enable" : "disable";
        // A new token source is built on each call and reads the locally stored token rather than
        // taking one as a parameter, so the body carries whatever token was last stored.
        RegisterToken registerTokenPostObject = new RegisterToken("gcm",
                new LocalFcmTokenSource(new LogcatLogger(), DalteLinApplication.getInstance()).getStoredToken());

        return ApiServices.getFcmService().syncNotificationsState(state, registerTokenPostObject);
    }

    public static Call<NotificationSettingsResponse> syncNotificationSettings2(int entityResId, int entityId)
    {
        // entityResId itself is never sent. It is mapped to the entity type name for the URL path,
        // and together with entityId it looks up the saved notification flags, which are converted
        // into the request body.
        String entityName = NotificationSettingsManager.getEntityTypeName(entityResId);
        NotificationSettings notificationSettings = NotificationSettingsManager.toNotificationSettings(
                NotificationSettingsManager.getNotificationFlags(entityResId, entityId));

        return ApiServices.getFcmService().syncNotificationSettings(entityName, entityId, notificationSettings);
    }



    ////////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE HELPERS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static String joinValues(String[] values)
    {
        // TextUtils.join inserts bare commas with no spaces or escaping, so a value that itself
        // contains a comma would be read by the server as two values.
        return TextUtils.join(",", values);
    }
}
