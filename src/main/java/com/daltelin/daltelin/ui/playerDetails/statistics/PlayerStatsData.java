/*
 * Bundles what the statistics screen needs from two id-keyed SparseArrays: competitions as
 * CompetitionItems, plus per-competition summaries and detail stats. create converts the
 * competitions first. It then builds summary and stats entries only for match stats that report
 * hasStats, and finally orders the competition list by appearances using the stats it just built.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import android.util.SparseArray;

import com.daltelin.model.CompetitionDM;
import com.daltelin.model.entity.ApiPlayerMatchStats;
import com.daltelin.utils.common.android.SparseArrayKt;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;

@AutoValue
public abstract class PlayerStatsData {
    public abstract ArrayList<CompetitionItem> getCompetitions();

    public abstract SparseArray<PlayerItem> getSummaries();

    public abstract SparseArray<StatsForCompetition> getStats();

    public static PlayerStatsData create(SparseArray<ApiPlayerMatchStats> statsDataList, SparseArray<CompetitionDM> competitionDataList) {
        SparseArray<CompetitionItem> competitions = toCompetitionItems(competitionDataList);
        int size = statsDataList.size();
        SparseArray<PlayerItem> summaries = new SparseArray<>(size);
        SparseArray<StatsForCompetition> stats = new SparseArray<>(size);

        for (int i = 0; i < size; i++) {
            ApiPlayerMatchStats stat = statsDataList.valueAt(i);
            if (stat.hasStats()) {
                int competitionId = stat.getCompetitionId();
                // Both arrays are keyed by the entry's own competition id, not by its key in
                // statsDataList; a later entry with the same id replaces the earlier one in each.
                stats.put(competitionId, StatsForCompetition.create(stat));
                summaries.put(competitionId, PlayerItem.create(stat));
            }
        }
        ArrayList<CompetitionItem> competitionItems = sortCompetitions(stats, competitions);
        return new PlayerStats(competitionItems, summaries, stats);
    }

    // Orders competitions by the player's appearances in them
    private static ArrayList<CompetitionItem> sortCompetitions(SparseArray<StatsForCompetition> stats, SparseArray<CompetitionItem> competitions) {
        // Only competitions with a stats entry reach the result, so a competition in
        // competitionDataList without stats is left out of the list.
        ArrayList<StatsForCompetition> statsArrayList = SparseArrayKt.toArrayList(stats);
        // Collections.sort is stable, so competitions tied on appearances keep the order
        // toArrayList gave them.
        Collections.sort(statsArrayList, StatsForCompetition.AppearancesComparator.COMPARATOR);

        ArrayList<CompetitionItem> response = new ArrayList<>(statsArrayList.size());
        for (int i = 0; i < statsArrayList.size(); i++) {
            // For example, appearances "12", "" and "30" sort as 30, 12, then the blank one, and
            // each id is mapped back to its CompetitionItem in that order.
            CompetitionItem competitionItem = competitions.get(statsArrayList.get(i).getCompetitionId());
            response.add(i, competitionItem);
        }

        return response;
    }

    private static SparseArray<CompetitionItem> toCompetitionItems(SparseArray<CompetitionDM> apiData) {
        int size = apiData.size();
        SparseArray<CompetitionItem> res = new SparseArray<>(size);

        for (int i = 0; i < size; i++) {
            CompetitionDM competitionData = apiData.valueAt(i);
            // Keyed by the competition's own id, not by its index in apiData.
            res.put(competitionData.getId(), CompetitionItem.create(competitionData));
        }
        return res;
    }
}
