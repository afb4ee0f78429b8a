/*
 * Defines the Retrofit interfaces for the app's REST endpoints, grouped by area, with one static
 * accessor per interface. Each accessor builds its implementation from ogClient() on the first
 * call and returns that same cached instance afterward. Callers get a Call from an accessor and
 * run it themselves, and no request is sent until the Call is executed or enqueued. Most v2
 * endpoints take JSON:API include and fields[type] query keys. Because of that, one resource such
 * as v2/matches/{matchId} backs several response types, depending on which includes and field
 * lists are passed.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.api.retrofit.reportComment.CommentReportBody;
import com.daltelin.daltelin.model.api.retrofit.resetPassword.ResetPasswordBody;
import com.daltelin.daltelin.model.other.fcm.NotificationSettings;
import com.daltelin.daltelin.model.other.fcm.RegisterToken;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.model.other.match.poll.votePost.CurrentUserPollChoice;
import com.daltelin.daltelin.model.other.match.poll.votePost.PollVotePost;
import com.daltelin.daltelin.model.other.match.postComment.CommentPost;
import com.daltelin.daltelin.model.other.match.stadium.MatchVenue;
import com.daltelin.daltelin.model.other.match.stats.MatchInfo;
import com.daltelin.daltelin.model.other.match.weather.MatchWeather;
import com.daltelin.daltelin.model.other.retrofitBodies.account.signIn.UserSignInRequest;
import com.daltelin.daltelin.model.other.retrofitBodies.account.signUp.UserSignUpRequest;
import com.daltelin.daltelin.model.other.retrofitBodies.account.signUp.UserSocialSignUpRequest;
import com.daltelin.daltelin.model.other.retrofitBodies.contributions.GoalContributionWithScorer;
import com.daltelin.daltelin.model.other.retrofitBodies.contributions.LineUpContributionAway;
import com.daltelin.daltelin.model.other.retrofitBodies.contributions.LineUpContributionHome;
import com.daltelin.daltelin.model.other.retrofitBodies.contributions.MatchStateContribution;
import com.daltelin.daltelin.model.other.retrofitBodies.contributions.UpdateGoalScorer;
import com.daltelin.daltelin.model.other.retrofitBodies.contributions.cards.CardContributionPostObject;
import com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals.GoalContributionPostObject;
import com.daltelin.daltelin.model.other.retrofitBodies.contributions.substitutions.SubstitutionContributionPostObject;
import com.daltelin.daltelin.model.other.retrofitBodies.notifications.NotificationSettingsResponse;
import com.daltelin.daltelin.model.other.retrofitBodies.notifications.NotificationsStateResponse;
import com.daltelin.daltelin.model.other.team.TeamLeagueTableOld;
import com.daltelin.daltelin.model.other.user.MiniProfile;
import com.daltelin.daltelin.model.other.user.NameAvailability;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEvent;
import com.daltelin.daltelin.model.ui.filters.Filters;
import com.daltelin.daltelin.model.ui.matchDetails.MatchDetails;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchComments;
import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.contributing.ContributeGoalData;
import com.daltelin.daltelin.model.ui.matchDetails.info.headToHead.HeadToHeadData;
import com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll.MatchOutcomePoll;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.MatchTimelineData;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.GoalDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.PenaltyDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.StateDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.SubstitutionDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.video.MatchVideoHighlights;
import com.daltelin.daltelin.model.ui.matchList.MatchDayData;
import com.daltelin.daltelin.model.ui.onboarding.CurrentUser;
import com.daltelin.daltelin.model.ui.onboarding.SignedInUser;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Extends ApiClient, whose ogClient() every accessor below calls. Since the class is
 * package-private, its accessors and nested interfaces can be used only within this package.
 */
class ApiDefServices extends ApiClient {

	//user
	private static UserService userService;
	//reports
	private static ReportsService reportsService;
	//timeline
	private static TimelineService timelineService;
	//comments
	private static CommentsService commentsService;
	//others
	private static OthersService othersService;
	//matches
	private static MatchesService matchesService;
	//polls
	private static PollsService pollsService;
	//fcm
	private static FcmService fcmService;
	//video
	private static VideoService videoService;

	/**
	 * Creates the UserService implementation on the first call and keeps it in the static field,
	 * so every later call returns that same instance. Each accessor below follows this pattern
	 * with its own field.
	 */
	static UserService userService() {
		// A null field is the only sign that creation has not happened yet. Nothing in this class
		// resets it, so the cached service keeps whatever client ogClient() returned on that first
		// call.
		if (userService == null) userService = ogClient().create(UserService.class);
		return userService;
	}

	/**
	 * Built from ogClient() like every other accessor here. CompetitionsNetworkCalls, by contrast,
	 * also builds services from ogClientAlt().
	 */
	static ReportsService reportsService() {
		if (reportsService == null) reportsService = ogClient().create(ReportsService.class);
		return reportsService;
	}

	static TimelineService timelineService() {
		if (timelineService == null) timelineService = ogClient().create(TimelineService.class);
		return timelineService;
	}

	static CommentsService commentsService() {
		if (commentsService == null) commentsService = ogClient().create(CommentsService.class);
		return commentsService;
	}

	static OthersService othersService() {
		if (othersService == null) othersService = ogClient().create(OthersService.class);
		return othersService;
	}

	static MatchesService matchesService() {
		if (matchesService == null) matchesService = ogClient().create(MatchesService.class);
		return matchesService;
	}

	static PollsService pollsService() {
		if (pollsService == null) pollsService = ogClient().create(PollsService.class);
		return pollsService;
	}

	/**
	 * Returns this class's nested FcmService interface. It shares its simple name with the
	 * messaging service class in the fcm package but is a different type.
	 */
	static FcmService fcmService() {
		if (fcmService == null) fcmService = ogClient().create(FcmService.class);
		return fcmService;
	}

	static VideoService videoService() {
		if (videoService == null) videoService = ogClient().create(VideoService.class);
		return videoService;
	}

	/**
	 * Endpoints that fit no other group: the event feed and the competition filter tree.
	 */
	interface OthersService {
		/**
		 * Takes no parameters and maps a bare JSON array straight into an ArrayList of events.
		 */
		@GET("/v1/events")
		Call<ArrayList<VidiprinterEvent>> getVidiprinterEvents();

		@GET("/v2/competitions")
		Call<Filters> getMatchFilters(@Query("include") String include,
		                              @Query("fields[regions]") String regionFields,
		                              @Query("fields[competitions]") String competitionFields);
	}

	/**
	 * Sends push-token registration and notification preferences to the backend.
	 */
	interface FcmService {
		@POST("/v1/device/push")
		Call<Void> registerToken(@Body RegisterToken registerToken);

		/**
		 * The state string becomes a path segment after /v1/device/push, so the same token body is
		 * posted to a different URL for each state. Retrofit URL-encodes that segment.
		 */
		@POST("/v1/device/push/{state}")
		Call<NotificationsStateResponse> syncNotificationsState(@Path("state") String state,
		                                                        @Body RegisterToken registerToken);

		/**
		 * Both entity and entityId form the path, so settings are posted per entity type and id.
		 * As a primitive int, entityId is always filled in.
		 */
		@POST("/v1/device/settings/notification/{entity}/{entityId}")
		Call<NotificationSettingsResponse> syncNotificationSettings(@Path("entity") String entity,
		                                                             @Path("entityId") int entityId,
		                                                             @Body NotificationSettings notificationSettings);

	}

	/**
	 * Match reads. Several methods hit the same match resource and differ only in the include and
	 * fields[...] values they send and the type the JSON is mapped to.
	 */
	interface MatchesService {
		//matches
		@GET("/v2/matches")
		Call<MatchDayData> getMatchDay(@Query("filter[start--gte]") String startFrom,
		                               @Query("filter[start--lte]") String startTo,
		                               @Query("include") String include,
		                               @Query("fields[matches]") String matchFields,
		                               @Query("fields[teams]") String teamFields,
		                               @Query("fields[competitions]") String competitionsFields,
		                               @Query("fields[state_events]") String stateEventFields,
		                               @Query("fields[regions]") String regionFields,
		                               @Query("fields[rounds]") String roundFields);


		/**
		 * Uses a leading slash where getMatchDetails does not. Retrofit resolves /v2/... from the
		 * host root and v2/... relative to the base URL, so the two forms reach the same endpoint
		 * only when the base URL has no path after the host.
		 */
		@GET("/v2/matches/{matchId}")
		Call<ContributeGoalData> getContributeGoalData(@Path("matchId") int matchId,
		                                               @Query("include") String include,
		                                               @Query("fields[matches]") String matchFields,
		                                               @Query("fields[match_players]") String matchPlayerFields,
		                                               @Query("fields[teams]") String teamFields);

		//matchdetails
		@GET("v2/matches/{matchId}")
		Call<MatchDetails> getMatchDetails(@Path("matchId") int matchId,
		                                   @Query("include") String include,
		                                   @Query("fields[matches]") String matchFields,
		                                   @Query("fields[teams]") String teamFields);

		//info
		@GET("v2/matches")
		Call<HeadToHeadData> getMatchHeadToHead(@Query("include") String include,
		                                        @Query("fields[matches]") String matchFields,
		                                        @Query("fields[teams]") String teamFields,
		                                        @Query("fields[competitions]") String competitionFields,
		                                        @Query("fields[state_events]") String stateEventFields,
		                                        @Query("fields[regions]") String regionFields,
		                                        @Query("fields[rounds]") String roundFields,
		                                        @Query("filter[participating-team]") String participatingTeam,
		                                        @Query("filter[start--lt]") String startBefore,
		                                        @Query("sort") String sort,
		                                        @Query("limit") int limit);

		/**
		 * A v1 endpoint keyed by match id. It returns the league table as a bare JSON array rather
		 * than a JSON:API document.
		 */
		@GET("v1/league-table/{matchId}")
		Call<ArrayList<TeamLeagueTableOld>> getMatchLeagueTable(@Path("matchId") int matchId);

		/**
		 * Sends field lists only for matches and match_players. Under JSON:API, any included type
		 * with no fields[...] entry comes back with all of its attributes.
		 */
		@GET("/v2/matches/{matchId}")
		Call<MatchLineups> getMatchLineUps(@Path("matchId") int matchId,
		                                   @Query("include") String include,
		                                   @Query("fields[matches]") String matchFields,
		                                   @Query("fields[match_players]") String matchPlayerFields);

		/**
		 * Unlike the v2 match calls, this v1 path takes no include or field parameters, so the
		 * server decides the whole MatchInfo payload.
		 */
		@GET("v1/matches/{matchId}/additional-data")
		Call<MatchInfo> getMatchStats(@Path("matchId") int matchId);

		/**
		 * Requests the same match resource with the caller's include and a restricted match field
		 * list, and maps the result to MatchVenue instead of MatchDetails.
		 */
		@GET("v2/matches/{matchId}")
		Call<MatchVenue> getMatchVenue(@Path("matchId") int matchId,
		                               @Query("include") String include,
		                               @Query("fields[matches]") String matchFields);

		/**
		 * Has no include parameter, so only the match's own attributes, limited by matchFields,
		 * reach MatchWeather.
		 */
		@GET("v2/matches/{matchId}")
		Call<MatchWeather> getMatchWeather(@Path("matchId") int matchId,
		                                   @Query("fields[matches]") String matchFields);

	}

	/**
	 * Poll reads and vote submission. The user's current choice is read back by poll id, while the
	 * poll itself is fetched by match id.
	 */
	interface PollsService {
		@GET("v2/matches/{matchId}/polls")
		Call<MatchOutcomePoll> getMatchPoll(@Path("matchId") int matchId,
		                                    @Query("include") String include);

		/**
		 * Sends the JSON:API media type explicitly. Endpoints in this class without this header
		 * send whatever Content-Type the client's body converter sets.
		 */
		@Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
		@POST("/v2/votes")
		Call<Void> postPollVote(@Body PollVotePost pollVote);

		/**
		 * Keyed by poll id, not match id. choiceFields limits which attributes come back for
		 * choices.
		 */
		@GET("v2/polls/{pollId}/current-user-vote")
		Call<CurrentUserPollChoice> getUserPollVote(@Path("pollId") int pollId,
		                                            @Query("fields[choices]") String choiceFields);
	}

	/**
	 * Account endpoints: profile reads, avatar upload and removal, username checks, password
	 * reset, and sign-up or sign-in by credentials or by social network.
	 */
	interface UserService {
		@GET("v2/users/{userId}")
		Call<MiniProfile> getUserProfile(@Path("userId") int userId,
		                                 @Query("include") String include);

		/**
		 * Takes no id or query, so which user comes back depends entirely on what the client
		 * attaches to the request.
		 */
		@GET("/v2/current_user")
		Call<CurrentUser> getCurrentUser();

		@DELETE("/v1/current_user/profile_picture")
		Call<Void> deleteAvatar();

		/**
		 * The part name contains quote characters, so the generated Content-Disposition header
		 * carries a part named image with the filename avatar.png. The part's media type comes
		 * from the RequestBody the caller builds.
		 */
		@Multipart
		@POST("/v1/current_user/profile_picture")
		Call<Void> setAvatar(@Part("image\"; filename=\"avatar.png\" ") RequestBody file);

		/**
		 * The username is URL-encoded into the path. The answer comes back as a NameAvailability
		 * object, not as the HTTP status.
		 */
		@GET("/v1/users/{username}/available")
		Call<NameAvailability> isValidUsername(@Path("username") String username);

		/**
		 * Despite its name, this is a POST of a reset body. With Call<Void> the response body is
		 * discarded, so only the status tells success from failure.
		 */
		@Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
		@POST("/v2/users/password-reset")
		Call<Void> getPasswordReset(@Body ResetPasswordBody username);

		@Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
		@POST("/v2/users")
		Call<SignedInUser> signUp(@Body UserSignUpRequest body);

		/**
		 * Sign-in also takes an include value, so related resources can arrive in the same
		 * SignedInUser response.
		 */
		@Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
		@POST("/v2/users/authenticate")
		Call<SignedInUser> signIn(@Body UserSignInRequest body,
		                          @Query("include") String include);

		/**
		 * Posts to a v1 path chosen by network name. Unlike the credential sign-up and sign-in
		 * calls, it sets no JSON:API Content-Type header.
		 */
		@POST("v1/social-auth/{social-network}")
		Call<SignedInUser> socialSignUp(@Path("social-network") String network,
		                                @Body UserSocialSignUpRequest body);
	}

	/**
	 * Comment actions and reads: report, post, like and unlike, plus fetching one discussion or
	 * all of a match's comments.
	 */
	interface CommentsService {
		@Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
		@POST("/v2/abuse-reports")
		Call<Void> reportComment(@Body CommentReportBody body);

		@Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
		@POST("/v2/comments")
		Call<Void> postComment(@Body CommentPost post);

		/**
		 * Liking and unliking share this path. Only the HTTP method, POST here and DELETE below,
		 * selects the action.
		 */
		@POST("/v1/comments/{commentId}/like")
		Call<Void> likeComment(@Path("commentId") int commentId);

		@DELETE("/v1/comments/{commentId}/like")
		Call<Void> removeCommentLike(@Path("commentId") int commentId);

		/**
		 * The id sits directly under /v2/comments/. include and commentFields shape which related
		 * data and comment attributes come back.
		 */
		@GET("/v2/comments/{eventId}")
		Call<CommentDiscussion> getCommentDiscussion(@Path("eventId") int eventId,
		                                             @Query("include") String include,
		                                             @Query("fields[comments]") String commentFields);

		/**
		 * Reads comments through the match resource, relying on include and the comment field list
		 * rather than a comments endpoint.
		 */
		@GET("/v2/matches/{matchId}")
		Call<MatchComments> getMatchComments(@Path("matchId") int matchId,
		                                     @Query("include") String include,
		                                     @Query("fields[matches]") String matchFields,
		                                     @Query("fields[comments]") String commentFields);
	}

	/**
	 * The timeline of a match, plus the discussion thread for each kind of timeline event. Each
	 * event kind has its own path under /v2.
	 */
	interface TimelineService {
		/**
		 * One request fetches the whole timeline. The include value pulls in related resources,
		 * and a separate fields[...] list is sent for each event type, for teams and for players.
		 */
		@GET("v2/matches/{matchId}")
		Call<MatchTimelineData> getMatchTimeline(@Path("matchId") int matchId,
		                                         @Query("include") String include,
		                                         @Query("fields[matches]") String matchFields,
		                                         @Query("fields[state_events]") String stateEventFields,
		                                         @Query("fields[substitution_events]") String substitutionFields,
		                                         @Query("fields[penalty_events]") String penaltyFields,
		                                         @Query("fields[card_events]") String cardFields,
		                                         @Query("fields[goal_events]") String goalFields,
		                                         @Query("fields[teams]") String teamFields,
		                                         @Query("fields[players]") String playerFields);

		/**
		 * Every discussion call in this interface has the same shape: the event id in the path, an
		 * include value, and user and comment field lists. Only the card variant adds a player
		 * field list.
		 */
		@GET("/v2/state-events/{eventId}")
		Call<StateDiscussion> getStateDiscussion(@Path("eventId") int eventId,
		                                          @Query("include") String include,
		                                          @Query("fields[users]") String userFields,
		                                          @Query("fields[comments]") String commentFields);

		@GET("/v2/substitution-events/{eventId}")
		Call<SubstitutionDiscussion> getSubstitutionDiscusison(@Path("eventId") int eventId,
		                                                         @Query("include") String include,
		                                                         @Query("fields[users]") String userFields,
		                                                         @Query("fields[comments]") String commentFields);

		@GET("/v2/goal-events/{eventId}")
		Call<GoalDiscussion> getGoalDiscussion(@Path("eventId") int eventId,
		                                     @Query("include") String include,
		                                     @Query("fields[users]") String userFields,
		                                     @Query("fields[comments]") String commentFields);

		@GET("/v2/card-events/{eventId}")
		Call<CardDiscussion> getCardDiscussion(@Path("eventId") int eventId,
		                                       @Query("include") String include,
		                                       @Query("fields[users]") String userFields,
		                                       @Query("fields[comments]") String commentFields,
		                                       @Query("fields[players]") String playerFields);

		@GET("/v2/penalty-events/{eventId}")
		Call<PenaltyDiscussion> getPenaltyDiscussion(@Path("eventId") int eventId,
		                                       @Query("include") String include,
		                                       @Query("fields[users]") String userFields,
		                                       @Query("fields[comments]") String commentFields);
	}

	/**
	 * Contribution writes for goals, scorers, match states, substitutions, cards and lineups. The
	 * v1 endpoints use underscore paths, while the v2 endpoints use hyphenated paths and each
	 * sends the JSON:API Content-Type.
	 */
	interface ReportsService {
		//goal
		@POST("/v1/goal_reports")
		Call<Void> reportGoalWithScorer(@Body GoalContributionWithScorer body);

		/**
		 * PUT on the goal event path, keyed by the goal event id, with an UpdateGoalScorer body.
		 */
		@PUT("/v1/goal_events/{goalEventId}")
		Call<Void> editScorer(@Path("goalEventId") int goalId,
		                      @Body UpdateGoalScorer body);

		/**
		 * Same path as editScorer, but DELETE sends no body and is keyed only by the goal event
		 * id.
		 */
		@DELETE("/v1/goal_events/{goalEventId}")
		Call<Void> refuteGoalEvent(@Path("goalEventId") int goalId);

		@Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
		@POST("/v2/goal-reports")
		Call<Void> contributeGoal(@Body GoalContributionPostObject body);

		/**
		 * Takes a long id, unlike the int ids elsewhere in this class. It reuses the
		 * GoalContributionWithScorer body that reportGoalWithScorer posts.
		 */
		@PUT("/v1/goal_reports/{goalReportId}")
		Call<Void> updateGoalReport(@Path("goalReportId") long goalId,
		                            @Body GoalContributionWithScorer contribution);

		//state
		@POST("/v1/state_reports")
		Call<Void> reportState(@Body MatchStateContribution body);

		//substitution
		@Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
		@POST("/v2/substitution-reports")
		Call<Void> reportSubstitution(@Body SubstitutionContributionPostObject cardContribution);

		//card
		@Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
		@POST("/v2/card-reports")
		Call<Void> reportCard(@Body CardContributionPostObject cardContribution);

		//lineups
		@POST("/v1/lineup_reports")
		Call<Void> reportLineUpsAway(@Body LineUpContributionAway body);

		/**
		 * Same URL as reportLineUpsAway. Home and away requests differ only in the body type
		 * serialized, so the side is carried in the body, not the path.
		 */
		@POST("/v1/lineup_reports")
		Call<Void> reportLineUpHome(@Body LineUpContributionHome body);
	}

	/**
	 * Video highlights for a match, with no include or field parameters.
	 */
	interface VideoService {
		@GET("/v2/matches/{matchId}/videos")
		Call<MatchVideoHighlights> getMatchVideoHighlights(@Path("matchId") int matchId);
	}

}
