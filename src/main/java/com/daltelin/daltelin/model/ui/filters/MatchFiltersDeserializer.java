/*
 * Turns a match-filter JSON object into Filters: AMFactory parses its sub-regions and
 * competitions, each competition is grouped under its sub-region, and the groups are sorted by
 * sub-region name with competitions inside each group sorted by ordering. Competition ids are also
 * gathered into a SparseIntArray used as a set.
 */
package com.daltelin.daltelin.model.ui.filters;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.daltelin.daltelin.utils.IdEntityMap;
import com.daltelin.daltelin.utils.helpers.IntArrayUtils;
import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.CompetitionAM;
import com.daltelin.daltelin.model.api.SubRegionAM;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class MatchFiltersDeserializer implements JsonDeserializer<Filters> {

    @Override
    public Filters deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // used as a set of the ids of all competitions
        SparseIntArray competitionIds  = new SparseIntArray();
        AMFactory amFactory = new AMFactory(json.getAsJsonObject());
        SparseArray<SubRegionAM> subRegions = amFactory.getSubRegions();
        IdEntityMap<CompetitionAM> competitions = amFactory.getCompetitions();

        // Keyed by sub-region id, so competitions sharing a sub-region land in one group; sized by
        // the sub-region count, which bounds the number of groups.
        SparseArray<SubRegionWithCompetitions> tempMap = new IdEntityMap<>(subRegions.size());
        CompetitionAM competition;
        SubRegionAM subRegion;
        SubRegionWithCompetitions subRegionWithCompetitions;
        for (int i = 0, ii = competitions.size(); i < ii; i++) {

            competition = competitions.valueAt(i);
            // Each competition's sub-region id must exist in subRegions, since the lookup result
            // is dereferenced straight away.
            subRegion = subRegions.get(competition.getSubRegionId());
            subRegionWithCompetitions = tempMap.get(subRegion.getId());

            // Only key presence is read as membership; a repeated id just overwrites the same key.
            competitionIds.put(competition.getId(), 0);

            if (subRegionWithCompetitions == null) {
                ArrayList<FiltersCompetition> competitionsInSubRegion = new ArrayList<>();
                competitionsInSubRegion.add(new FiltersCompetition(competition));
                tempMap.put(subRegion.getId(), new SubRegionWithCompetitions(subRegion, competitionsInSubRegion));
            } else {
                subRegionWithCompetitions.getCompetitions().add(new FiltersCompetition(competition));
            }
        }

        // Whatever order IntArrayUtils.toList returns, the name sort decides the final order, e.g.
        // groups "Spain" and "Austria" end up as Austria, Spain.
        ArrayList<SubRegionWithCompetitions> subRegionsWithCompetitions = IntArrayUtils.toList(tempMap);
        Collections.sort(subRegionsWithCompetitions, SubRegionWithCompetitions.Comparators.SUB_REGION_NAME);
        for (int i = 0, ii = subRegionsWithCompetitions.size(); i < ii; i++) {
            Collections.sort(subRegionsWithCompetitions.get(i).getCompetitions(),
                    FiltersCompetition.Comparators.COMPETITION_ORDERING);
        }

        return new Filters(subRegionsWithCompetitions, competitionIds);
    }
}
