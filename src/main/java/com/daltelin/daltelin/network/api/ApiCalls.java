/*
 * Builds unexecuted Retrofit calls for the app's REST endpoints. Each static method fetches a
 * service from ApiServices, attaches the device header from UtilsDevice, adds the session token
 * header where the endpoint needs a signed-in user, and passes the method's arguments through. No
 * request is sent until the caller executes or enqueues the returned Call, so callers own
 * threading, cancellation and response handling. The class holds no state of its own: headers, GCM
 * token and notification settings are read from the utility classes at the moment each call is
 * built.
 */
package com.daltelin.daltelin.network.api;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.PostObjectsFactory.postObjects.Comment;
import com.daltelin.daltelin.dataModel.competition.Competition;
import com.daltelin.daltelin.dataModel.explore.Competitions;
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
import com.daltelin.daltelin.utils.UtilsDevice;
import com.daltelin.daltelin.utils.UtilsSession;
import com.daltelin.daltelin.utils.UtilsTime;
import com.daltelin.daltelin.utils.gcm.UtilsNotifications;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesGcm;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ApiCalls {

    /**
     * Sends the already-built request body to the avatar endpoint; the token header comes first
     * and the device header second in this service method.
     */
    public static Call<Void> getUpdateAvatarCall(@NonNull final RequestBody requestBody) {
        return ApiServices.getUserService().setAvatar(
                UtilsSession.getTokenHeader(),
                UtilsDevice.getDeviceHeader(),
                requestBody);
    }

    public static Call<Void> getDeleteAvatarCall() {
        return ApiServices.getUserService().deleteAvatar(
                UtilsSession.getTokenHeader(),
                UtilsDevice.getDeviceHeader());
    }


    /**
     * Needs no session token, so it can be used before sign-up to check a name.
     */
    public static Call<NameAvailability> getIsValidUsernameCall(@NonNull final String username) {
        return ApiServices.getUserService().isValidUsername(
                UtilsDevice.getDeviceHeader(),
                username);
    }

    /**
     * The date is turned into two range strings by UtilsTime, one for the start and one for the
     * end of the matches for that day; both are computed when the call is built, not when it runs.
     */
    public static Call<ArrayList<Match>> getDayMatchesCall(@NonNull Calendar date) {
        final String start = UtilsTime.getDayMatchesStart(date);
        final String end = UtilsTime.getDayMatchesEnd(date);

        return ApiServices.getMatchService().getDayMatches(
                UtilsDevice.getDeviceHeader(),
                start,
                end);
    }

    public static Call<MatchDetails> getMatchDetailsCall(int matchId) {
        //Always asks for assists
        return ApiServices.getMatchService().getMatchDetails(UtilsDevice.getDeviceHeader(), matchId, true);
    }

    public static Call<ArrayList<VidiprinterEvent>> getVidiprinterEventsCall() {
        return ApiServices.getMatchService().getVidiprinterEvents(UtilsDevice.getDeviceHeader());
    }

    public static Call<ArrayList<TeamTable>> getMatchLeagueTableCall(int matchId) {
        return ApiServices.getMatchService().getMatchLeagueTable(UtilsDevice.getDeviceHeader(), matchId);
    }

    public static Call<ArrayList<TableCompetition>> getCompetitionTable(int competitionId) {
        return ApiServices.getCompetitionService().getTable(UtilsDevice.getDeviceHeader(), competitionId);
    }

    public static Call<ArrayList<PlayerCompetition>> getCompetitionPlayerStats(int competitionId) {
        //Always asks for assists
        return ApiServices.getCompetitionService().getPlayerStats(UtilsDevice.getDeviceHeader(), competitionId, true);
    }

    public static Call<ArrayList<TeamCompetition>> getTeamsCall() {
        return ApiServices.getTeamService().getTeams(UtilsDevice.getDeviceHeader());
    }

    public static Call<ArrayList<TeamCompetition>> getTeamsForCompetitionCall(int competitionId) {
        return ApiServices.getCompetitionService().getTeams(UtilsDevice.getDeviceHeader(), competitionId);
    }

    public static Call<TeamInformation> getTeamInformationCall(int teamId) {
        return ApiServices.getTeamService().getInformation(UtilsDevice.getDeviceHeader(), teamId);
    }


    public static Call<ArrayList<Match>> getTeamMatchesCall(int teamId) {
        return ApiServices.getTeamService().getMatches(UtilsDevice.getDeviceHeader(), teamId, true);
    }

    /**
     * Exchanges credentials for a SignedInUser; only the device header is sent, since no token
     * exists yet.
     */
    public static Call<SignedInUser> getTokenCall(@NonNull final String username,
                                                  @NonNull final String password) {
        return ApiServices.getUserService().getToken(
                UtilsDevice.getDeviceHeader(),
                username,
                password);
    }

    /**
     * Creates an account and returns the signed-in user; like the token call, it carries no
     * session header.
     */
    public static Call<SignedInUser> getSignUpCall(@NonNull final String username,
                                                   @NonNull final String email,
                                                   @NonNull final String password) {
        return ApiServices.getUserService().signUp(
                UtilsDevice.getDeviceHeader(),
                username,
                email,
                password);
    }

    public static Call<ArrayList<Match>> getCompetitionMatchesCall(int competitionId) {
        return ApiServices.getCompetitionService().getMatches(UtilsDevice.getDeviceHeader(), competitionId);
    }

    /**
     * Registers the push token with the fixed token type "gcm" wrapped in a RegisterToken body.
     */
    public static Call<Void> getRegisterGcmTokenCall(@NonNull final String gcmToken) {
        RegisterToken requestData = new RegisterToken("gcm", gcmToken);
        return ApiServices.getGcmService().registerToken(UtilsDevice.getDeviceHeader(), requestData);
    }

    public static Call<ArrayList<Competition>> getCompetitionsCall() {
        return ApiServices.getCompetitionService().getCompetitions(UtilsDevice.getDeviceHeader());
    }

    public static Call<Competitions> getCompetitionsCallAlpha() {
        return ApiServices.getCompetitionService().getCompetitionsAlpha(UtilsDevice.getDeviceHeader());
    }

    /**
     * Returns the response body as a plain String, which relies on the string converter registered
     * in ApiClients ahead of Gson.
     */
    public static Call<String> getCompetitionsRawCall() {
        return ApiServices.getCompetitionService().getCompetitionsRaw(UtilsDevice.getDeviceHeader());
    }

    /**
     * The action string is chosen from the local notification switch at build time, and the token
     * sent is the one stored in the GCM shared preferences, so changing either after building does
     * not alter this call.
     */
    public static Call<NotificationsStateResponse> getSyncNotificationsStateCall() {
        String action = UtilsNotifications.areNotificationsEnabled() ? "enable" : "disable";
        RegisterToken requestData = new RegisterToken("gcm", UtilsSharedPreferencesGcm.getGcmTokenValue());
        return ApiServices.getGcmService().syncNotificationsState(action, UtilsDevice.getDeviceHeader(), requestData);
    }

    /**
     * The entity kind is mapped to its URL segment, and the locally stored notification choices
     * for that entity and id are packed into a JSON object as the request body.
     */
    public static Call<NotificationSettingsResponse> getSyncNotificationSettingsCall(int entity, int entityId) {

        String entityType = UtilsNotifications.getEntityUrlString(entity);
        return ApiServices.getGcmService().syncNotificationSettings(UtilsDevice.getDeviceHeader(), entityType, entityId,
                UtilsNotifications.getNotificationsJsonObject(UtilsNotifications.getNotifications(entity, entityId)));
    }

    public static Call<UserProfile> getEditProfileCall(@NonNull final UserProfile userProfile) {
        return ApiServices.getUserService().editProfile(
                UtilsDevice.getDeviceHeader(),
                userProfile);
    }

    /**
     * Here the device header is passed before the token header, the reverse of the avatar calls;
     * argument order must match the service method's parameters. The comment body is built from
     * message, type and discussion id.
     */
    public static Call<MatchEventDiscussion> getPostCommentCall(int discussionId, String commentType, String message) {

        return ApiServices.getUserService().postComment(UtilsDevice.getDeviceHeader(), UtilsSession.getTokenHeader(), new Comment(message, commentType, discussionId));

    }
}
