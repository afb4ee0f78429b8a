package com.daltelin.model;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.daltelin.model.entity.ApiPlayerMatchStats;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.model.entity.ScorerStatsDM;
import com.daltelin.utils.common.android.SparseIntArrayKt;

import java.util.Arrays;
import java.util.List;

/**
 * Helper class to traverse and collect any relevant ids from the model
 */
public class IdCollector {


	/**
	 * Creates a distinct array with all of the round competition ids that aren't {@literal < 1}.
	 *
	 * @param rounds a {@link SparseArray} of {@link RoundDM}s to traverse.
	 * @return A primitive array containing all the distinct positive round competition ids.
	 */
	public static int[] distinctPositiveIds(SparseArray<RoundDM> rounds) {

		// Entries are read by index with valueAt, so the SparseArray keys themselves are ignored.
		final int size = rounds.size();

		//Initialise an array of the largest size possible, as we cannot be sure how many will be distinct
		int[] ids = new int[size];

		//Used to help maintain check that only distinct values get added
		SparseIntArray distinctIds = new SparseIntArray(size);

		//Number ids we are actually adding
		int addedIds = 0;

		//Iterate through our collection of rounds
		for (int idx = 0; idx < size; idx++) {
			RoundDM round = rounds.valueAt(idx);
			int competitionId = round.getCompetitionId();

			//Do we have the current id already, and is the id positive?
			if (distinctIds.get(competitionId) == 0 && competitionId > 0) {
				ids[addedIds] = competitionId;
				distinctIds.put(competitionId, competitionId);
				addedIds++;
			}
		}

		//Trim array to the correct size
		ids = Arrays.copyOf(ids, addedIds);
		// Example: competition ids 3, 0, 3, 7 give [3, 7], in order of first appearance.
		return ids;
	}

	/**
	 * Creates a distinct array with all of the stats' competition ids that aren't {@literal < 1}.
	 *
	 * @param matchStats a {@link SparseArray} of {@link ApiPlayerMatchStats}s to traverse.
	 * @return A primitive array containing all the distinct positive competition ids.
	 */
	public static int[] distinctPositiveCompetitionIds(SparseArray<ApiPlayerMatchStats> matchStats) {

		// Same rules as distinctPositiveIds, with the stats' competition ids.
		final int size = matchStats.size();

		//Initialise an array of the largest size possible, as we cannot be sure how many will be distinct
		int[] ids = new int[size];

		//Used to help maintain check that only distinct values get added
		SparseIntArray distinctIds = new SparseIntArray(size);

		//Number ids we are actually adding
		int addedIds = 0;

		//Iterate through our collection of match stats
		for (int idx = 0; idx < size; idx++) {
			ApiPlayerMatchStats playerMatchStats = matchStats.valueAt(idx);
			int competitionId = playerMatchStats.getCompetitionId();

			//Do we have the current id already, and is the id positive?
			if (distinctIds.get(competitionId) == 0 && competitionId > 0) {
				ids[addedIds] = competitionId;
				distinctIds.put(competitionId, competitionId);
				addedIds++;
			}
		}

		//Trim array to the correct size
		ids = Arrays.copyOf(ids, addedIds);
		// Example: competition ids -1, 5, 5 give [5].
		return ids;
	}

	/**
	 * Gets an array of ints containing any of the sub-region ids in the player if they aren't
	 * {@code -1}.
	 *
	 * @param profileDm the player profile.
	 * @return array of sub-region ids that are available.
	 */
	public static int[] extractIds(PlayerProfileDM profileDm) {
		int birthSubRegionId = profileDm.getBirthSubRegionId();
		int nationalTeamSubRegionId = profileDm.getNationalTeamSubRegionId();

		// Two different valid ids are returned national team first; equal ids are returned once.
		if (birthSubRegionId != -1 && nationalTeamSubRegionId != -1 && birthSubRegionId != nationalTeamSubRegionId) {
			return new int[]{nationalTeamSubRegionId, birthSubRegionId};
		} else if (birthSubRegionId != -1) {
			return new int[]{birthSubRegionId};
		} else if (nationalTeamSubRegionId != -1) {
			return new int[]{nationalTeamSubRegionId};
		}

		// Only -1 counts as missing, so 0 or other negative ids are still returned above.
		return new int[0];
	}

	/**
	 * Collects a unique set of competition ids from a {@link SparseArray} containing an entry of
	 * {@link ScorerDM}s.
	 * @param scorers an array of entries to iterate through.
	 * @return a {@link SparseIntArray} mapping competition ids to themselves.
	 */
	public static SparseIntArray collectCompetitionIds(SparseArray<ScorerDM> scorers) {

		final int size = scorers.size();

		// SparseIntArray keeps keys sorted and unique, so repeats collapse and ids come out in
		// ascending order.
		SparseIntArray competitionIds = new SparseIntArray();

		for (int idx = 0; idx < size; idx++) {
			ScorerDM scorer = scorers.valueAt(idx);

			List<ScorerStatsDM> scorerStats = scorer.getScorerStats();
			int scorerStatsSize = scorerStats.size();
			for (int idx1 = 0; idx1 < scorerStatsSize; idx1++) {
				ScorerStatsDM stat = scorerStats.get(idx1);
				int competitionId = stat.getCompetitionId();
				if (competitionId > 0) {
					competitionIds.put(competitionId, competitionId);
				}
			}
		}

		return competitionIds;
	}

	/**
	 * Collects a unique set of competition ids from a {@link SparseArray} containing an entry of
	 * {@link ScorerDM}s.
	 * @param scorers an array of entries to iterate through.
	 * @return a array of competition ids.
	 */
	public static int[] collectCompetitionIdArray(SparseArray<ScorerDM> scorers) {
		// Same ids as collectCompetitionIds: positive and de-duplicated.
		return SparseIntArrayKt.toIntArray(collectCompetitionIds(scorers));
	}
}
