/*
 * Declares the Retrofit endpoint interfaces for the back end's user, match, team, competition and
 * push-device APIs, and hands out one proxy per interface. Each getter builds its proxy from
 * ApiClients' Gson-backed Retrofit client on first use and keeps it in a static field, so later
 * calls reuse that instance. Callers get a Call from a proxy method and run it themselves with
 * execute or enqueue; nothing in this class sends a request. Every endpoint carries the
 * X-DalteLin-Device header, filled with whatever string the caller passes.
 */
package com.daltelin.daltelin.network.api;

import com.daltelin.daltelin.dataModel.PostObjectsFactory.postObjects.Comment;
import com.daltelin.daltelin.dataModel.competition.Competition;
import com.daltelin.daltelin.dataModel.explore.Competitions;
import com.daltelin.daltelin.dataModel.gcm.NotificationSettings;
import com.daltelin.daltelin.dataModel.gcm.registerToken.RegisterToken;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.dataModel.match.main.MatchDetails;
import com.daltelin.daltelin.dataModel.match.main.MatchEventDiscussion;
import com.daltelin.daltelin.dataModel.others.TableCompetition;
import com.daltelin.daltelin.dataModel.player.PlayerCompetition;
import com.daltelin.daltelin.dataModel.postResponses.NotificationSettingsResponse;
import com.daltelin.daltelin.dataModel.postResponses.NotificationsStateResponse;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;
import com.daltelin.daltelin.dataModel.team.TeamInformation;
import com.daltelin.daltelin.dataModel.team.TeamTable;
import com.daltelin.daltelin.dataModel.user.NameAvailability;
import com.daltelin.daltelin.dataModel.user.SignedInUser;
import com.daltelin.daltelin.dataModel.user.UserProfile;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEvent;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ApiServices {

    /**
     * Proxy caches, each null until its getter first runs; because they are static, one instance
     * serves the whole process.
     */
    private static UserService mUserService;
    private static MatchService mMatchService;
    private static TeamService mTeamService;
    private static CompetitionService mCompetitionService;
    private static CompetitionService mCompetitionRawService;
    private static GcmService mGcmService;

    public static UserService getUserService() {

        // Lazy creation: the Retrofit client is only touched when this service is first requested,
        // and the null check decides whether to build it.
        if (mUserService == null) {
            mUserService = ApiClients.getRetrofitClientGson().create(UserService.class);
        }
        return mUserService;
    }

    public static MatchService getMatchService() {

        if (mMatchService == null) {
            mMatchService = ApiClients.getRetrofitClientGson().create(MatchService.class);
        }
        return mMatchService;
    }

    public static TeamService getTeamService() {

        if (mTeamService == null) {
            mTeamService = ApiClients.getRetrofitClientGson().create(TeamService.class);
        }
        return mTeamService;
    }

    public static CompetitionService getCompetitionService() {

        if (mCompetitionService == null) {
            mCompetitionService = ApiClients.getRetrofitClientGson().create(CompetitionService.class);
        }
        return mCompetitionService;
    }

    public static GcmService getGcmService() {

        if (mGcmService == null) {
            mGcmService = ApiClients.getRetrofitClientGson().create(GcmService.class);
        }
        return mGcmService;
    }

    /**
     * Every method takes the device description for the X-DalteLin-Device header. Methods
     * acting as the signed-in user also take an Authorization value, which is sent exactly as the
     * caller passes it.
     */
    public interface UserService {

        /**
         * The username goes into the URL path, so Retrofit URL-encodes it as a path segment.
         */
        @GET("/v1/users/{username}/available")
        Call<NameAvailability> isValidUsername(@Header("X-DalteLin-Device") String iDeviceInfo,
                                               @Path("username") String iUsername);

        /**
         * Username and password travel as form fields in an application/x-www-form-urlencoded
         * body, not as JSON.
         */
        @POST("/v1/token-auth")
        @FormUrlEncoded
        Call<SignedInUser> getToken(@Header("X-DalteLin-Device") String iDeviceInfo,
                                    @Field("username") String iUsername,
                                    @Field("password") String iPassword);

        /**
         * Creates an account from three form fields and, like getToken, decodes the reply into a
         * SignedInUser.
         */
        @POST("/v1/users/register")
        @FormUrlEncoded
        Call<SignedInUser> signUp(@Header("X-DalteLin-Device") String iDeviceInfo,
                                  @Field("username") String iUsername,
                                  @Field("email") String iEmail,
                                  @Field("password") String iPassword);

        /**
         * The whole UserProfile is serialized to JSON by the Gson converter, and the response is
         * decoded back into a UserProfile.
         */
        @POST("/v1/current_user/edit")
        Call<UserProfile> editProfile(@Header("X-DalteLin-Device") String iDeviceInfo,
                                      @Body UserProfile iUserProfile);

        /**
         * Posts a Comment as JSON and decodes the reply as a MatchEventDiscussion rather than as a
         * single comment.
         */
        @POST("/v1/comments")
        Call<MatchEventDiscussion> postComment(@Header("X-DalteLin-Device") String iDeviceInfo,
                                               @Header("Authorization") String iToken,
                                               @Body Comment iComment);

        /**
         * The part name carries a filename: its embedded quotes close the name parameter, so the
         * Content-Disposition reads name="image"; filename="avatar.png". Call<Void> discards the
         * response body.
         */
        @Multipart
        @POST("/v1/current_user/profile_picture")
        Call<Void> setAvatar(@Header("X-DalteLin-Device") String iDeviceInfo,
                             @Header("Authorization") String iToken,
                             @Part("image\"; filename=\"avatar.png\" ") RequestBody iAvatar);

        /**
         * Like setAvatar, it has no body to decode, hence Call<Void>.
         */
        @DELETE("/v1/current_user/profile_picture")
        Call<Void> deleteAvatar(@Header("X-DalteLin-Device") String iDeviceInfo,
                                @Header("Authorization") String iToken);
    }

    public interface MatchService {

        @GET("/v1/events")
        Call<ArrayList<VidiprinterEvent>> getVidiprinterEvents(@Header("X-DalteLin-Device") String iDeviceInfo);

        /**
         * include_comments is always sent, as true or false, because a primitive boolean can never
         * be null; matchId fills the path segment.
         */
        @GET("v1/matches/{matchId}")
        Call<MatchDetails> getMatchDetails(@Header("X-DalteLin-Device") String iDeviceInfo,
                                           @Path("matchId") int iMatchId,
                                           @Query("include_comments") boolean iIncludeComments);

        /**
         * from and to are sent exactly as the caller formats them. TeamService and
         * CompetitionService query the same /v1/matches path with other filters.
         */
        @GET("/v1/matches")
        Call<ArrayList<Match>> getDayMatches(@Header("X-DalteLin-Device") String iDeviceInfo,
                                             @Query("from") String iFrom,
                                             @Query("to") String iTo);

        /**
         * The league table is looked up by a match id rather than by a competition id.
         */
        @GET("/v1/league-table/{matchId}")
        Call<ArrayList<TeamTable>> getMatchLeagueTable(@Header("X-DalteLin-Device") String iDeviceInfo,
                                                       @Path("matchId") int iMatchId);
    }

    public interface TeamService {

        /**
         * Unfiltered team list; CompetitionService.getTeams hits the same path filtered by
         * competition_ids.
         */
        @GET("/v1/teams")
        Call<ArrayList<TeamCompetition>> getTeams(@Header("X-DalteLin-Device") String iDeviceInfo);

        @GET("/v1/teams/{teamId}")
        Call<TeamInformation> getInformation(@Header("X-DalteLin-Device") String iDeviceInfo,
                                             @Path("teamId") int iTeamId);

        /**
         * Both query values are always sent, so current_rounds_only=false is stated explicitly
         * rather than omitted.
         */
        @GET("/v1/matches")
        Call<ArrayList<Match>> getMatches(@Header("X-DalteLin-Device") String iDeviceInfo,
                                          @Query("team_id") int iTeamId,
                                          @Query("current_rounds_only") boolean iCurrentRound);
    }

    public interface CompetitionService {

        /**
         * Takes one competition id per call, and mobile is always sent as true or false.
         */
        @GET("/v1/playerstats")
        Call<ArrayList<PlayerCompetition>> getPlayerStats(@Header("X-DalteLin-Device") String iDeviceInfo,
                                                          @Query("competition_ids") int iCompetitionId,
                                                          @Query("mobile") boolean iMobile);

        @GET("/v1/teams")
        Call<ArrayList<TeamCompetition>> getTeams(@Header("X-DalteLin-Device") String iDeviceInfo,
                                                  @Query("competition_ids") int iCompetitionId);

        @GET("/v1/matches")
        Call<ArrayList<Match>> getMatches(@Header("X-DalteLin-Device") String iDeviceInfo,
                                          @Query("competition_id") int iCompetitionId);

        @GET("/v1/league-tables")
        Call<ArrayList<TableCompetition>> getTable(@Header("X-DalteLin-Device") String iDeviceInfo,
                                                   @Query("competition_id") int iCompetitionId);

        /**
         * This method and the two after it read the same /v1/competitions resource. They differ
         * only in the type the response is decoded into: a list, a Competitions wrapper or a raw
         * String.
         */
        @GET("/v1/competitions")
        Call<ArrayList<Competition>> getCompetitions(@Header("X-DalteLin-Device") String iDeviceInfo);

        @GET("/v1/competitions")
        Call<Competitions> getCompetitionsAlpha(@Header("X-DalteLin-Device") String iDeviceInfo);

        @GET("/v1/competitions")
        Call<String> getCompetitionsRaw(@Header("X-DalteLin-Device") String iDeviceInfo);
    }

    public interface GcmService {

        /**
         * Registers the device's push token, which is carried in the RegisterToken JSON body.
         */
        @POST("/v1/device/push")
        Call<Void> registerToken(@Header("X-DalteLin-Device") String iDeviceInfo,
                                 @Body RegisterToken iRegisterToken);

        /**
         * entity and entityId fill the two path segments. For example, entity "e" and id 12 give
         * /v1/device/settings/notification/e/12, with the settings sent as the JSON body.
         */
        @POST("/v1/device/settings/notification/{entity}/{entityId}")
        Call<NotificationSettingsResponse> syncNotificationSettings(@Header("X-DalteLin-Device") String iDeviceInfo,
                                                                    @Path("entity") String iEntity,
                                                                    @Path("entityId") int iEntityId,
                                                                    @Body NotificationSettings iNotificationSettings);

        /**
         * state fills the last path segment. Retrofit binds values by their annotations, so the
         * path parameter coming before the header in the signature has no effect.
         */
        @POST("/v1/device/push/{state}")
        Call<NotificationsStateResponse> syncNotificationsState(@Path("state") String iState,
                                                                @Header("X-DalteLin-Device") String iDeviceInfo,
                                                                @Body RegisterToken iRegisterToken);

    }
}
