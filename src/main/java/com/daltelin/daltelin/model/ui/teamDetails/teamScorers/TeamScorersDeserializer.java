/*
 * Turns a JSON array of scorer objects into TeamScorersUIM, grouping scorers by competition plus
 * one overall group. For each scorer, the object is mapped to ScorerV1 through the shared Gson
 * instance. Each entry of its playerstats array then adds the scorer to that competition's group,
 * and the summed goals go into the group stored under key -1. Groups are created lazily in
 * mCompetitionStats, which is cleared at the start of each call and sorted by goals, most first,
 * before being turned into a list.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamScorers;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.daltelin.daltelin.c.c.IntArrayUtils;
import com.daltelin.daltelin.c.c.ErrorMessages;
import com.daltelin.daltelin.data.sources.api.a.ApiClient;
import com.daltelin.daltelin.data.sources.api.b.GsonProvider;
import com.daltelin.daltelin.model.other.player.ScorerV1;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class TeamScorersDeserializer extends ApiClient implements JsonDeserializer<TeamScorersUIM> {

    // ----- Constants ----- //

    private static final String sCOMPETITION_ID = "competitionId";
    private static final String sCOMPETITION_NAME = "competitionName";
    private static final String sNUMBER_OF_GOALS = "goals";

    /**
     * Key of the overall group, which is created with an empty name.
     */
    private static final int sOVERALL_GOALS_SCORERS = -1;

    /**
     * Matches the 0 that SparseIntArray.get returns for an absent key, so a competition that was
     * never marked reads as not yet counted.
     */
    private static final int sDOES_NOT_EXIST = 0;
    private static final int sEXISTS = 1;


    // ----- Instance variables ----- //

    /*
    A map that holds the scorers of the team per competition id. The overall scorers are stored
    under sOVERALL_GOALS_SCORERS.
     */
    private SparseArray<TeamScorersCompetitionUIM> mCompetitionStats = new SparseArray<>();


    // ----- Interface implementation ----- //

    @Override
    public TeamScorersUIM deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonArray scorersArray = element.getAsJsonArray();
        int scorersArrayLength = scorersArray.size();

        JsonObject scorerObject;
        ScorerV1 scorerTemp;
        JsonArray scorerCompetitionStatsArray;
        int scorerCompetitionStatsArrayLength;
        SparseIntArray competitionExists = new SparseIntArray();

        // Drops groups left over from a previous call, so results from different documents never
        // mix.
        mCompetitionStats.clear();

        /*
        Go through every scorer in the list
         */
        for (int i = 0; i < scorersArrayLength; ++i) {

            scorerObject = scorersArray.get(i).getAsJsonObject();
            scorerCompetitionStatsArray = scorerObject.get("playerstats").getAsJsonArray();
            scorerCompetitionStatsArrayLength = scorerCompetitionStatsArray.size();

            // Reset for each scorer, because a competition counted for one player must still be
            // open for the next.
            competitionExists.clear();

            // Map the most important data to a simple class object
            scorerTemp = GsonProvider.getGson().fromJson(scorerObject, ScorerV1.class);
            scorerTemp.setPosition(ErrorMessages.formatPosition(scorerTemp.getPosition()));

            // A missing number or "0" becomes an empty string, so no shirt number is shown and
            // create never gets null.
            if (scorerTemp.getNumber() == null || scorerTemp.getNumber().equals("0")) {
                scorerTemp.setNumber("");
            }

            int overallGoals = 0;

            // Check the stats, counting each competition only once per scorer.
            for (int j = 0; j < scorerCompetitionStatsArrayLength; ++j) {
                JsonObject scorerCompetitionStatsObject = scorerCompetitionStatsArray.get(j).getAsJsonObject();

                int scorerCompetitionId = scorerCompetitionStatsObject.get(sCOMPETITION_ID).getAsInt();

                // The mark is set only after a positive-goal entry, so a later repeat of a stored
                // id is skipped, but an earlier zero-goal entry does not block it. For entries (5,
                // 2 goals), (7, 1), (5, 3), the scorer lands in group 5 with 2 and group 7 with 1,
                // and the overall total is 3.
                if (competitionExists.get(scorerCompetitionId) == sDOES_NOT_EXIST) {
                    int scorerCompetitionGoals = scorerCompetitionStatsObject.get(sNUMBER_OF_GOALS).getAsInt();
                    scorerTemp.setGoals(scorerCompetitionGoals);

                    TeamScorerUIM scorer = TeamScorerUIM.create(scorerTemp.getDbid(), scorerTemp.getPosition(), scorerTemp.getName(), scorerTemp.getNumber(), String.valueOf(scorerCompetitionGoals));
                    String competitionName = scorerCompetitionStatsObject.get(sCOMPETITION_NAME).getAsString();


                    // Only store scorers that actually have goals

                    if (scorerCompetitionGoals > 0) {
                        insertScorer(scorerCompetitionId, competitionName, scorer);
                        competitionExists.put(scorerCompetitionId, sEXISTS);
                        overallGoals += scorerCompetitionGoals;
                    }
                }
            }

            if (overallGoals > 0) {
                // A scorer with no goals in any competition gets no overall entry either.
                insertScorer(sOVERALL_GOALS_SCORERS, "", TeamScorerUIM.create(scorerTemp.getDbid(), scorerTemp.getPosition(), scorerTemp.getName(), scorerTemp.getNumber(), String.valueOf(overallGoals)));
            }
        }

        // Sort the scorers of each competition, thus also the overall
        int size = mCompetitionStats.size();
        for (int i = 0; i < size; ++i) {
            ArrayList<TeamScorerUIM> teamScorers = mCompetitionStats.valueAt(i).teamScorers();
            // Collections.sort is stable, so scorers with equal goals keep the order they had in
            // the JSON array.
            Collections.sort(teamScorers, TeamScorerUIM.Comparators.BY_NUMBER_OF_GOALS_DESCENDING);
        }

        return TeamScorersUIM.create(IntArrayUtils.toArrayList(mCompetitionStats));
    }

    private void insertScorer(int competitionId, String competitionName, TeamScorerUIM scorer) {

        // The first insertion for an id fixes the group's name; names from later entries with the
        // same id are ignored.
        if (mCompetitionStats.get(competitionId) == null) {
            mCompetitionStats.put(competitionId, TeamScorersCompetitionUIM.create(competitionId, competitionName));
        }

        mCompetitionStats.get(competitionId).addScorer(scorer);
    }
}
