/*
 * Declares the Retrofit interfaces that define each endpoint (HTTP method, path, query names,
 * headers and body) and hands out one lazily created implementation of each. ApiRequests asks a
 * getter here for a service. On first use the getter creates the proxy from RetrofitProvider's
 * shared Retrofit instance and afterwards returns the cached one. Query values arrive as plain
 * strings already joined by the caller. The class and its interfaces are package-private, so
 * nothing outside this package can call them directly.
 */
package com.daltelin.daltelin.data.common;

import com.daltelin.daltelin.data.api2.ApiKeys;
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
import com.daltelin.daltelin.ui.matchDetails.info.headToHead.HeadToHeadResult;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollOutcome;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Only code in this package can reach the services; ApiRequests exposes them through public static
 * methods.
 */
class ApiServices extends ApiKeys
{
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // VARIABLES
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static UserService userService;
    /**
     * One cached proxy per interface, null until its getter is first called. All are created from
     * the same Retrofit instance, so they share its base URL, converters and HTTP client.
     */
    private static ReportsService reportsService;
    private static TimelineService timelineService;
    private static CommentsService commentsService;
    private static MatchesService matchesService;
    private static PollsService pollsService;
    private static FcmService fcmService;
    
    
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // INITIALIZERS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    static UserService getUserService()
    {
        // Creating the proxy here instead of in a static initializer defers
        // RetrofitProvider.getRetrofit, and with it the HTTP client, cache and Picasso setup,
        // until the first request that needs a service. The other getters below follow the same
        // pattern.
        if (userService == null)
            userService = RetrofitProvider.getRetrofit().create(UserService.class);

        return userService;
    }

    static ReportsService getReportsService()
    {
        if (reportsService == null)
            reportsService = RetrofitProvider.getRetrofit().create(ReportsService.class);

        return reportsService;
    }

    static TimelineService getTimelineService()
    {
        if (timelineService == null)
            timelineService = RetrofitProvider.getRetrofit().create(TimelineService.class);

        return timelineService;
    }

    static CommentsService getCommentsService()
    {
        if (commentsService == null)
            commentsService = RetrofitProvider.getRetrofit().create(CommentsService.class);

        return commentsService;
    }

    static MatchesService getMatchesService()
    {
        if (matchesService == null)
            matchesService = RetrofitProvider.getRetrofit().create(MatchesService.class);

        return matchesService;
    }

    static PollsService getPollsService()
    {
        if (pollsService == null)
            pollsService = RetrofitProvider.getRetrofit().create(PollsService.class);

        return pollsService;
    }

    static FcmService getFcmService()
    {
        if (fcmService == null)
            fcmService = RetrofitProvider.getRetrofit().create(FcmService.class);

        return fcmService;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // SERVICES
    ////////////////////////////////////////////////////////////////////////////////////////////////

    interface UserService
    {
        /**
         * Paths with a leading slash resolve against the host root of the base URL. Paths without
         * one, such as getUserProfile here and several in MatchesService and PollsService, resolve
         * against the base URL's own path.
         */
        @GET("/v2/current_user")
        Call<CurrentUser> getCurrentUser();

        /**
         * Retrofit puts the part name inside quotes in the Content-Disposition header. This string
         * closes the name after image and appends filename="avatar.png", so the server receives
         * the body as an uploaded file named avatar.png.
         */
        @Multipart
        @POST("/v1/current_user/profile_picture")
        Call<Void> setAvatar(@Part("image\"; filename=\"avatar.png\" ") RequestBody body);

        /**
         * DELETE on the same path as the upload removes the picture, and no body is sent.
         */
        @DELETE("/v1/current_user/profile_picture")
        Call<Void> deleteAvatar();

        /**
         * includes is a JSON:API include list, e.g. "favourite_team" from fetchUserProfile.
         */
        @GET("v2/users/{userId}")
        Call<MiniProfile> getUserProfile(@Path("userId") int userId,
                                               @Query("include") String includes);
    }

    interface ReportsService
    {
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/card-reports")
        Call<Void> reportCard(@Body CardContributionPostObject cardReportPostObject);

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/substitution-reports")
        Call<Void> reportSubstitution(@Body SubstitutionContributionPostObject substitutionReportPostObject);
    }

    /**
     * Each event type has its own path but the same query shape: include, then user and comment
     * fieldsets. Only getCardDiscussion adds fields[players]. The {id} value is the event id
     * passed by the ApiRequests fetchers.
     */
    interface TimelineService
    {
        @GET("/v2/state-events/{id}")
        Call<StateDiscussion> getStateDiscussion(@Path("id") int eventDiscussionId,
                                                 @Query("include") String includes,
                                                 @Query("fields[users]") String userFields,
                                                 @Query("fields[comments]") String commentFields);

        @GET("/v2/goal-events/{id}")
        Call<GoalDiscussion> getGoalDiscussion(@Path("id") int eventDiscussionId,
                                               @Query("include") String includes,
                                               @Query("fields[users]") String userFields,
                                               @Query("fields[comments]") String commentFields);

        @GET("/v2/substitution-events/{id}")
        Call<SubstitutionDiscussion> getSubstitutionDiscussion(@Path("id") int eventDiscussionId,
                                                               @Query("include") String includes,
                                                               @Query("fields[users]") String userFields,
                                                               @Query("fields[comments]") String commentFields);

        @GET("/v2/penalty-events/{id}")
        Call<PenaltyDiscussion> getPenaltyDiscussion(@Path("id") int eventDiscussionId,
                                                     @Query("include") String includes,
                                                     @Query("fields[users]") String userFields,
                                                     @Query("fields[comments]") String commentFields);
        @GET("/v2/card-events/{id}")
        Call<CardDiscussion> getCardDiscussion(@Path("id") int eventDiscussionId,
                                               @Query("include") String includes,
                                               @Query("fields[users]") String userFields,
                                               @Query("fields[comments]") String commentFields,
                                               @Query("fields[players]") String playerFields);
    }

    interface CommentsService
    {
        /**
         * The same match resource as getMatchWeather and getMatchLineups, shaped into a comment
         * list by the include and fields values.
         */
        @GET("/v2/matches/{matchId}")
        Call<MatchComments> getMatchComments(@Path("matchId") int matchId,
                                             @Query("include") String includes,
                                             @Query("fields[matches]") String matchesFields,
                                             @Query("fields[comments]") String commentFields);

        /**
         * Only a comments fieldset is accepted, so users embedded through include are not trimmed.
         */
        @GET("/v2/comments/{id}")
        Call<CommentDiscussion> getCommentDiscussion(@Path("id") int commentId,
                                                     @Query("include") String includes,
                                                     @Query("fields[comments]") String commentFields);

        /**
         * Comment creation is v2 and JSON:API-typed, while liking below is a v1 call with only a
         * path parameter.
         */
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/comments")
        Call<Void> postComment(@Body CommentPost commentPostObject);

        @POST("/v1/comments/{commentId}/like")
        Call<Void> likeComment(@Path("commentId") int commentId);

        @DELETE("/v1/comments/{commentId}/like")
        Call<Void> removeCommentLike(@Path("commentId") int commentId);

        /**
         * Serves all four report reasons from ApiRequests; the reason travels in the body, not in
         * the path.
         */
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/abuse-reports")
        Call<Void> reportComment(@Body CommentReportBody commentReportPostObject);
    }

    interface MatchesService
    {
        /**
         * Relative path with no leading slash, as in getMatchWeather and getMatchHeadToHead;
         * getMatchLineups uses an absolute one.
         */
        @GET("v1/matches/{matchId}/additional-data")
        Call<MatchInfo> getMatchStats(@Path("matchId") int matchId);

         @GET("v2/matches/{matchId}")
        Call<MatchWeather> getMatchWeather(@Path("matchId") int matchId,
                                                  @Query("fields[matches]") String matchFields);

        /**
         * Queries the collection rather than a single match. filter[participating-team] takes the
         * comma-joined team ids, filter[start--lt] an upper bound on start time, sort a JSON:API
         * sort key, and limit the maximum count. All eleven parameters are positional, so the six
         * fieldset strings must come in exactly this order. Retrofit leaves a null String query
         * out of the URL.
         */
        @GET("v2/matches")
        Call<HeadToHeadResult> getMatchHeadToHead(@Query("include") String includes,
                                                                    @Query("fields[matches]") String matchesFields,
                                                                    @Query("fields[teams]") String teamsFields,
                                                                    @Query("fields[competitions]") String competitionsFields,
                                                                    @Query("fields[state_events]") String stateEventsFields,
                                                                    @Query("fields[regions]") String regionsFields,
                                                                    @Query("fields[rounds]") String roundsFields,
                                                                    @Query("filter[participating-team]") String teams,
                                                                    @Query("filter[start--lt]") String dateBefore,
                                                                    @Query("sort") String sortValue,
                                                                    @Query("limit") int limitValue);

        @GET("/v2/matches/{matchId}")
        Call<MatchLineups> getMatchLineups(@Path("matchId") int matchId,
                                           @Query("include") String includes,
                                           @Query("fields[matches]") String matchFields,
                                           @Query("fields[match_players]") String matchPlayerFields);
    }

    /**
     * getMatchPoll is keyed by match id, getUserPollVote by poll id, and postPollVote by neither;
     * the choice id in its body identifies the vote.
     */
    interface PollsService
    {
        @GET("v2/matches/{matchId}/polls")
        Call<PollOutcome> getMatchPoll(@Path("matchId") int matchId,
                                           @Query("include") String includes);

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/votes")
        Call<Void> postPollVote(@Body PollVotePost pollVotePostObject);

        @GET("v2/polls/{pollId}/current-user-vote")
        Call<CurrentUserPollChoice> getUserPollVote(@Path("pollId") int pollId,
                                                @Query("fields[choices]") String choiceFields);
    }

    /**
     * None of these declare a Content-Type header, so their bodies go out with the media type the
     * body converter reports.
     */
    interface FcmService
    {
        @POST("/v1/device/push")
        Call<Void> registerToken(@Body RegisterToken registerTokenPostObject);

        /**
         * {state} is filled with "enable" or "disable" by syncNotificationsState2; Retrofit
         * URL-encodes path values.
         */
        @POST("/v1/device/push/{state}")
        Call<NotificationsStateResponse> syncNotificationsState(@Path("state") String state,
                                                                 @Body RegisterToken registerTokenPostObject);

        /**
         * The path parameter named entityResId receives the entity type name string from
         * NotificationSettingsManager.getEntityTypeName, not a resource id.
         */
        @POST("/v1/device/settings/notification/{entityResId}/{entityId}")
        Call<NotificationSettingsResponse> syncNotificationSettings(@Path("entityResId") String entityResId,
                                                                 @Path("entityId") int entityId,
                                                    @Body NotificationSettings notificationSettings);
    }
}
