/*
 * Gson deserializer that builds a TeamMatches from an API response. It wraps the JSON in an
 * AMFactory and turns each match into a TeamMatchesMatch, filling in team names, current state and
 * competition data by looking up ids. It then sorts the matches by fixture time and flattens them
 * into a list with month headers. The scroll position that groupByMonth records in a field goes to
 * the TeamMatches constructor.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamMatches;

import com.daltelin.daltelin.c.IdEntityMap;
import com.daltelin.daltelin.c.c.MatchStateLabels;
import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.CompetitionAM;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.RoundAM;
import com.daltelin.daltelin.model.api.TeamAM;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventState;
import com.daltelin.daltelin.model.ui.matchList.MatchListMatch;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class TeamMatchesDeserializer implements JsonDeserializer<TeamMatches> {
    /**
     * Written by groupByMonth and read in deserialize right after it. Java evaluates constructor
     * arguments left to right, so the grouping runs before this value is read.
     */
    private int mFirstFixturePosition = 0;

    @Override
    public TeamMatches deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AMFactory mApiModels = new AMFactory(json.getAsJsonObject());

        IdEntityMap<MatchEMOld> matchesOld = mApiModels.getMatches();
        ArrayList<TeamMatchesMatch> matches = new ArrayList<>();
        TeamAM teamAm;
        for (int i = 0, numMatches = matchesOld.size(); i < numMatches; i++) {
            TeamMatchesMatch m = new TeamMatchesMatch(matchesOld.valueAt(i));

            // A team id missing from the response leaves empty names rather than null.
            teamAm = mApiModels.getTeam(m.getHomeTeamId());
            m.setHomeTeamShortName(teamAm == null ? "" : teamAm.getShortName());
            m.setHomeTeamName(teamAm == null ? "" : teamAm.getName());
            teamAm = mApiModels.getTeam(m.getAwayTeamId());
            m.setAwayTeamShortName(teamAm == null ? "" : teamAm.getShortName());
            m.setAwayTeamName(teamAm == null ? "" : teamAm.getName());

            // With no matching state event, the state code and start time are both 0.
            MatchEventState currentState = mApiModels.getStateEvent(m.getCurrentStateEventId());
            m.setCurrentStateCode(currentState == null ? 0 : currentState.getStateCode());
            m.setCurrentStateStart(currentState == null ? 0 : currentState.getHappenedAt());

            // Competition fields and round stage are set only when both the round and its
            // competition are found; otherwise hasRoundStage stays false.
            final RoundAM round = mApiModels.getRound(m.getRoundId());
            if (round != null) {
                m.setRoundHasLeagueTable(round.isHasLeagueTable());

                final CompetitionAM competition = mApiModels.getCompetition(round.getCompetitionId());
                if (competition != null) {
                    m.setCompetitionId(competition.getId());
                    m.setCompetitionName(competition.getName());
                    m.setCompetitionFlagName(competition.getFlagName());
                    m.setRoundStage(round.getStageName());
                }
            }

            MatchStateLabels.matchTimeText(m);

            matches.add(m);
        }

        // Sorting first keeps each month's matches together, so a header is added only where the
        // month changes.
        Collections.sort(matches, MatchListMatch.Comparators.BY_FIXTURE_TIME_AND_ALPHABETICALLY);

        return new TeamMatches(groupByMonth(matches), mFirstFixturePosition);
    }

    private ArrayList<Object> groupByMonth(ArrayList<TeamMatchesMatch> matches) {
        ArrayList<Object> matchesGrouped = new ArrayList<>();

        int numMatches = matches.size();
        long date;
        // Both current and day are whole days since the epoch, so any match starting today counts
        // as upcoming.
        int current = (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()), day;
        boolean firstFixturePositionFound = false;
        Calendar calendar = Calendar.getInstance();
        int thisMonth, lastMonth = -1;
        TeamMatchesMatch match;
        mFirstFixturePosition = 0;
        // A month header is added without advancing, so the same match is then added after it
        for (int i = 0; i < numMatches; ) {
            match = matches.get(i);

            date = match.getStart();
            day = (int) TimeUnit.MILLISECONDS.toDays(date);

            calendar.setTimeInMillis(date);
            thisMonth = calendar.get(Calendar.MONTH);

            // The index recorded is one before the first upcoming match's own row. For example,
            // with grouped [Jan, m1, m2] and an upcoming m3 in February, the check runs before the
            // Feb header is added and gives 3 - 1 = 2. m3 then lands at index 4.
            if (day >= current && !firstFixturePositionFound) {
                mFirstFixturePosition = matchesGrouped.size() - 1;
                firstFixturePositionFound = true;
            }

            // A month change adds the header without advancing i, so the next pass sees the same
            // match with lastMonth updated and adds it as a row.
            if (thisMonth != lastMonth) {
                matchesGrouped.add(date);
                lastMonth = thisMonth;
            } else {
                matchesGrouped.add(match);
                i++;
            }
        }

        // With no upcoming match the position is the last row; an empty list gives -1.
        if (!firstFixturePositionFound) mFirstFixturePosition = matchesGrouped.size() - 1;

        return matchesGrouped;
    }
}
