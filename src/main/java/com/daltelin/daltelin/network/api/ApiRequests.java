/*
 * Builds Volley POST requests whose JSON bodies are assembled by hand with Gson tree objects. Each
 * method fixes a URL, fills a JsonObject from its arguments, captures the expected response type
 * with a TypeToken, and returns a GsonPostRequest that parses the reply with the app's custom Gson
 * parser and reports to the given listeners. Nothing is sent here; callers must add the request to
 * a Volley queue.
 */
package com.daltelin.daltelin.network.api;

import com.android.volley.Response;
import com.daltelin.daltelin.dataModel.match.main.MatchEventGoal;
import com.daltelin.daltelin.dataModel.postResponses.GoalReportResponse;
import com.daltelin.daltelin.dataModel.postResponses.LineUpReportResponseArray;
import com.daltelin.daltelin.dataModel.postResponses.StateReportResponse;
import com.daltelin.daltelin.dataModel.user.UserProfile;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Set;

public class ApiRequests {

    /**
     * Example: matchId 7, starting players {3, 5}, no substitutes, home team gives
     * {"matchId":7,"home":{"startingPlayers":[3,5]}}. Player order in each array follows the set's
     * iteration order.
     */
    public static GsonPostRequest reportLineUp(int matchId, Set<Integer> setStartingPlayers, Set<Integer> setSubPlayers, boolean isHomeTeam, Response.Listener<LineUpReportResponseArray> responseListener, Response.ErrorListener errorListener) {

        final String URL = "https://api.matchfeed.example/v1/lineup_reports";

        JsonObject lineUpReport = new JsonObject();
        JsonArray startingEleven = new JsonArray();
        JsonArray substitutes = new JsonArray();
        JsonObject lineUps = new JsonObject();

        lineUpReport.addProperty("matchId", matchId);

        // An empty set leaves its key out entirely rather than sending an empty array; with both
        // sets empty the team key still holds an empty object.
        if (setStartingPlayers.size() != 0) {

            for (Integer player : setStartingPlayers) {

                startingEleven.add(new JsonPrimitive(player));
            }

            lineUps.add("startingPlayers", startingEleven);
        }


        if (setSubPlayers.size() != 0) {

            for (Integer player : setSubPlayers) {

                substitutes.add(new JsonPrimitive(player));
            }

            lineUps.add("benchPlayers", substitutes);
        }

        // Only one team is reported per request, under "home" or "away".
        lineUpReport.add(isHomeTeam ? "home" : "away", lineUps);


        Type type = new TypeToken<LineUpReportResponseArray>() {}.getType();
        return new GsonPostRequest<>(URL, lineUpReport.toString(), type, UtilsParsers.getGsonCustomParser(), responseListener, errorListener);
    }

    /**
     * The body carries just the match id and the numeric state code.
     */
    public static GsonPostRequest reportState(int matchId, int stateCode, Response.Listener<StateReportResponse> responseListener, Response.ErrorListener errorListener) {

        final String URL = "https://api.matchfeed.example/v1/state_reports";

        JsonObject stateReport = new JsonObject();


        stateReport.addProperty("matchId", matchId);
        stateReport.addProperty("stateCode", stateCode);

        Type type = new TypeToken<StateReportResponse>() {}.getType();
        return new GsonPostRequest<>(URL, stateReport.toString(), type, UtilsParsers.getGsonCustomParser(), responseListener, errorListener);
    }

    public static GsonPostRequest reportGoal(int matchId, int scorerId, int homeGoals, int awayGoals, String side, boolean isPenalty, boolean isOwnGoal, Response.Listener<GoalReportResponse> responseListener, Response.ErrorListener errorListener) {

        final String URL = "https://api.matchfeed.example/v1/goal_reports";

        JsonObject goalReport = new JsonObject();


        goalReport.addProperty("matchId", matchId);
        goalReport.addProperty("homeGoals", homeGoals);
        goalReport.addProperty("awayGoals", awayGoals);
        goalReport.addProperty("scoringSide", side);
        goalReport.addProperty("penalty", isPenalty);
        goalReport.addProperty("ownGoal", isOwnGoal);

        // A scorer id of -1 means no known scorer, so the scoringPlayer object is omitted and only
        // the score and flags are sent.
        if (scorerId != -1) {
            JsonObject scorer = new JsonObject();
            scorer.addProperty("dbid", scorerId);
            goalReport.add("scoringPlayer", scorer);
        }

        Type type = new TypeToken<GoalReportResponse>() {}.getType();
        return new GsonPostRequest<>(URL, goalReport.toString(), type, UtilsParsers.getGsonCustomParser(), responseListener, errorListener);
    }


    public static GsonPostRequest updateGoalScorer(int scorerId, boolean isOwnGoal, MatchEventGoal goalEvent, Response.Listener<GoalReportResponse> responseListener, Response.ErrorListener errorListener) {

        // The goal's database id is placed in the path, so this posts to that existing goal event
        // rather than creating a new report.
        final String URL = "https://api.matchfeed.example/v1" + String.format("/goal_events/%d", goalEvent.getDbid());

        JsonObject scorer = new JsonObject();


        scorer.addProperty("ownGoal", isOwnGoal);
        // The local-goal flag is turned back into the "H"/"A" side codes used elsewhere; the
        // score, penalty flag and match id are copied from the existing event so only the scorer
        // and own-goal flag change.
        scorer.addProperty("scoringSide", goalEvent.isIsLocalGoal() ? "H" : "A");
        scorer.addProperty("matchId", goalEvent.getMatchId());
        scorer.addProperty("homeGoals", goalEvent.getHomeGoals());
        scorer.addProperty("awayGoals", goalEvent.getAwayGoals());
        scorer.addProperty("penalty", goalEvent.isPenalty());

        if (scorerId != -1) {
            JsonObject scorer2 = new JsonObject();
            scorer2.addProperty("dbid", scorerId);
            scorer.add("scoringPlayer", scorer2);
        }

        Type type = new TypeToken<GoalReportResponse>() {}.getType();
        return new GsonPostRequest<>(URL, scorer.toString(), type, UtilsParsers.getGsonCustomParser(), responseListener, errorListener);

    }


    public static GsonPostRequest getProfileEditRequest(UserProfile userProfile, Response.Listener<UserProfile> responseListener, Response.ErrorListener errorListener) {

        final String URL = "https://api.matchfeed.example/v1/current_user/edit";

        JsonObject userUpdatedProfile = new JsonObject();

        userUpdatedProfile.addProperty("username", userProfile.getNickName());
        userUpdatedProfile.addProperty("email", userProfile.getEmail());

        // First and last names are sent only when not empty, so an empty field is left out rather
        // than sent as "". A null name throws here.
        if (!userProfile.getName().equals("")) {
            userUpdatedProfile.addProperty("firstName", userProfile.getName());
        }

        if (!userProfile.getLastName().equals("")) {
            userUpdatedProfile.addProperty("lastName", userProfile.getLastName());
        }

        // A custom team name takes precedence over a team id; with neither, a team id of 0 means
        // no favourite team field is sent.
        if (userProfile.isCustomTeam()) {
            userUpdatedProfile.addProperty("favourite_team_custom", userProfile.getTeamName());
        } else if (userProfile.getTeamId() != 0) {
            userUpdatedProfile.addProperty("favourite_team", userProfile.getTeamId());
        }

        Type type = new TypeToken<UserProfile>() {}.getType();
        return new GsonPostRequest<>(URL, userUpdatedProfile.toString(), type, UtilsParsers.getGsonCustomParser(), responseListener, errorListener);
    }
}
