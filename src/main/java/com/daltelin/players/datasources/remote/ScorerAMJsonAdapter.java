/*
 * Reads a scorers response whose top level is a bare JSON array, not a data envelope, into
 * TeamScorers keyed by scorer id; writing throws. Each element's dbid becomes the id and its
 * team.dbid becomes the team id. Each playerstats entry becomes a CompetitionStats holding the
 * competition id, assists and goals, in array order. A JSONException from any element or nested
 * entry is rethrown as IOException.
 */
package com.daltelin.players.datasources.remote;

import android.util.SparseArray;

import com.daltelin.apicommon.JsonUtils;
import com.daltelin.players.model.scorers.CompetitionStats;
import com.daltelin.players.model.scorers.TeamScorer;
import com.daltelin.players.model.scorers.TeamScorers;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScorerAMJsonAdapter extends JsonAdapter<TeamScorers> {

    @FromJson
    @Override
    public TeamScorers fromJson(JsonReader reader) throws IOException {
        try {
            final JSONArray dataArray = JsonUtils.readJsonArray(reader);
            final int arrayLength = dataArray.length();
            // If two elements share a dbid, the later one replaces the earlier.
            final SparseArray<TeamScorer> result = new SparseArray<>(arrayLength);

            for (int i = 0; i < arrayLength; i++) {
                // There is no null check here. Every element needs "dbid", "playerstats" and
                // "team.dbid", or the resulting JSONException makes the whole method fail.
                TeamScorer data = readTeamScorer(dataArray.getJSONObject(i));
                result.put(data.getId(), data);
            }

            return new TeamScorers(result);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    @Override
    @ToJson
    public void toJson(JsonWriter writer, TeamScorers value) {
        throw new UnsupportedOperationException();
    }

    private TeamScorer readTeamScorer(JSONObject object) throws JSONException {
        TeamScorer scorer = new TeamScorer();
        scorer.setId(object.getInt("dbid"));
        // playerstats must be an array. An empty array gives an empty stats list rather than an
        // error.
        scorer.setCompetitionStats(readCompetitionStats(object.getJSONArray("playerstats")));
        scorer.setTeamId(object.getJSONObject("team").getInt("dbid"));
        return scorer;
    }

    private List<CompetitionStats> readCompetitionStats(JSONArray s) throws JSONException {
        int dataArrayLength = s.length();
        List<CompetitionStats> competitionStats = new ArrayList<>(dataArrayLength);

        for (int i = 0; i < dataArrayLength; i++) {
            JSONObject stats = s.getJSONObject(i);
            CompetitionStats degub = new CompetitionStats();
            // All three numbers are required in each entry. An entry with competitionId 8 and
            // goals 2 but no assists throws, and the whole response fails.
            degub.setCompetitionId(stats.getInt("competitionId"));
            degub.setAssists(stats.getInt("assists"));
            degub.setGoals(stats.getInt("goals"));
            competitionStats.add(degub);
        }

        return competitionStats;
    }

}
