/*
 * Groups competitions under region ids and keeps a separate list of distinct regions. The two are
 * filled independently, so adding a competition does not register its region.
 */
package com.daltelin.daltelin.dataModel.competition;

import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.daltelin.daltelin.dataModel.others.Region;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CompetitionsExplore {

  private final List<Region> mRegions;
  private final HashMap<Integer, ArrayList<Competition>> mCompetitionsByRegion;
  private final SparseArray<ArrayList<Competition>> mCompetitionsByRegion2;

  //Ids of the regions already added, to avoid duplicates
  private final Set<Integer> mAddedRegions;

  public CompetitionsExplore() {
    mRegions = new ArrayList<>();
    mAddedRegions = new HashSet<>();
    mCompetitionsByRegion = new HashMap<>();
    mCompetitionsByRegion2 = new SparseArray<>();
  }

  /**
   * Deduplicates by dbid: adding regions with ids 5, 5 and 8 keeps two entries, and the first id-5
   * region wins.
   */
  public void addRegion(@NonNull Region region) {
    int regionId = region.getDbid();

    if (!mAddedRegions.contains(regionId)) {
      mRegions.add(region);
      mAddedRegions.add(region.getDbid());
    }
  }

  public void addCompetition(@NonNull Competition competition) {
    // Requires the competition's region to be set. CompetitionDeserializer leaves it null when the
    // JSON lacks a usable region, and then this line throws.
    int regionId = competition.getRegion().getDbid();

    // Appends to the region's list if one exists, otherwise starts a new list; competitions
    // themselves are not deduplicated.
    if (mCompetitionsByRegion2.indexOfKey(regionId) >= 0) {
      ArrayList<Competition> tempCompetitions = mCompetitionsByRegion2.get(regionId);
      tempCompetitions.add(competition);
    } else {
      ArrayList<Competition> tempCompetitions = new ArrayList<>();
      tempCompetitions.add(competition);
      mCompetitionsByRegion2.put(regionId, tempCompetitions);
    }
  }

  /**
   * Returns the field itself, so a caller's changes to the list affect this object.
   */
  public List<Region> getRegions() {
    return mRegions;
  }

  public SparseArray<ArrayList<Competition>> getCompetitionsByRegion() {
    return mCompetitionsByRegion2;
  }
}
