/*
 * Gson deserializer that builds MatchDayData from an AMFactory over the response. Each match is
 * enriched with team names, state and competition id from the related entities, then grouped into
 * one MatchDay per competition; the groups are sorted by competition ordering and the matches in
 * each group by fixture time, then by name. The competition-id map filled during grouping is kept
 * in a field and handed to the result.
 */
package com.daltelin.daltelin.model.ui.matchList;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.daltelin.daltelin.utils.IdEntityMap;
import com.daltelin.daltelin.utils.helpers.IntArrayUtils;
import com.daltelin.daltelin.utils.helpers.MatchStateLabels;
import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.CompetitionAM;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.RoundAM;
import com.daltelin.daltelin.model.api.SubRegionAM;
import com.daltelin.daltelin.model.api.TeamAM;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventState;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class MatchDayDataDeserializer implements JsonDeserializer<MatchDayData> {

    /**
     * Replaced with a new map at the start of each grouping pass, so each MatchDayData gets its
     * own map; it must be filled before deserialize builds the result.
     */
    private SparseIntArray mKnownCompetitions;

    @Override
    public MatchDayData deserialize(JsonElement json,
                                    Type typeOfT,
                                    JsonDeserializationContext context) throws
            JsonParseException {

        AMFactory amFactory = new AMFactory(json.getAsJsonObject());

        // Sorting by competition ordering happens after grouping, so display order depends only on
        // ordering, not on the order matches arrive in.
        ArrayList<MatchDay> matchDayMatches = IntArrayUtils.toList(getCompetitionsWithMatches(amFactory));
        Collections.sort(matchDayMatches, MatchDay.Comparators.BY_COMPETITION_ORDER);

        sortMatchesWithinACompetition(matchDayMatches); //Sort by fixture time, then alphabetically

        return new MatchDayData(matchDayMatches, mKnownCompetitions);
    }

    /* GET FROM AMFACTORY support methods */
    private SparseArray<MatchDay> getCompetitionsWithMatches(AMFactory amFactory) {
        mKnownCompetitions= new SparseIntArray();
        SparseArray<MatchDay> matchDayList = new SparseArray<>(); //Unique list of competitions with matches. Key is competitionId

        IdEntityMap<MatchEMOld> matches = amFactory.getMatches();
        int size = matches.size();
        for (int i = 0; i < size; i++) {
            MatchEMOld matchEMOld = matches.valueAt(i);
            MatchDayMatch innerRvMatch = new MatchDayMatch(matchEMOld); //Initial transfer

            // Set data plucked from other entities
            // Teams
            TeamAM homeTeamAM = amFactory.getTeam(innerRvMatch.getHomeTeamId());
            innerRvMatch.setHomeTeamShortName(homeTeamAM.getShortName());
            innerRvMatch.setHomeTeamName(homeTeamAM.getName());

            TeamAM awayTeamAM = amFactory.getTeam(innerRvMatch.getAwayTeamId());
            innerRvMatch.setAwayTeamShortName(awayTeamAM.getShortName());
            innerRvMatch.setAwayTeamName(awayTeamAM.getName());

            // Match start time and state
            MatchEventState stateEventAM = amFactory.getStateEvent(matchEMOld.getCurrentStateEventId());
            // With no state event the match gets state code 0 and start 0, which
            // MatchDayMatch.isFixture reads as a fixture.
            if (stateEventAM == null) {
                innerRvMatch.setCurrentStateCode(0);
                innerRvMatch.setCurrentStateStart(0L);
            } else {
                innerRvMatch.setCurrentStateCode(stateEventAM.getStateCode());
                innerRvMatch.setCurrentStateStart(stateEventAM.getHappenedAt());
            }

            RoundAM roundAM = amFactory.getRound(matchEMOld.getRoundId());
            innerRvMatch.setRoundHasLeagueTable(roundAM.isHasLeagueTable());
            CompetitionAM competitionAM = amFactory.getCompetition(roundAM.getCompetitionId());
            innerRvMatch.setCompetitionId(competitionAM.getId());

            // Labels depend on the state code set above
            MatchStateLabels.setStateLabel(innerRvMatch);

            // Group matches and primary objects under their competition
            int competitionId = competitionAM.getId();
            // -1 is the missing-key default; stored values are a size minus one after a put, so
            // they are at least 0 and never confused with it.
            if (mKnownCompetitions.get(competitionId, -1) == -1) { //Not in map

                // Material competition object
                SubRegionAM subRegionAM = amFactory.getSubRegion(competitionAM.getSubRegionId());
                String subRegionName = subRegionAM.getName();
                MatchDayCompetition matchDayCompetition = new MatchDayCompetition(competitionAM, subRegionName);

                // Material round object
                MatchDayRound matchDayRound = new MatchDayRound(roundAM);

                // For example, the first match of competition 7 creates its MatchDay here with
                // that match's round; a second match of 7 takes the else branch and is appended.
                MatchDay newMatchDay = new MatchDay(matchDayCompetition, matchDayRound, innerRvMatch);
                matchDayList.put(competitionId, newMatchDay);
                mKnownCompetitions.put(competitionId, matchDayList.size() - 1);
            } else {
                // Null stage names are recorded as empty strings for later matches, while the
                // first match's round passes its stage name to MatchDayRound unchanged.
                String stageName = roundAM.getStageName() != null ? roundAM.getStageName() : "";
                matchDayList.get(competitionId).addMatch(innerRvMatch, stageName);
            }
        }

        return matchDayList;
    }

    private void sortMatchesWithinACompetition(ArrayList<MatchDay> matchDays) {
        int size = matchDays.size();
        for (int i = 0; i < size; i++) {
            // Sorts each group's own match list in place.
            Collections.sort(matchDays.get(i).getMatches(), MatchListMatch.Comparators.BY_FIXTURE_TIME_AND_ALPHABETICALLY); //Sort matches
        }
    }
}
