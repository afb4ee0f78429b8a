/*
 * Indexes explore competitions in three levels keyed by dbid: top region, then sub region, then
 * competition. addCompetition is the only public entry. It registers the sub region, which
 * registers its top region first, so each list exists before anything is appended to it. Each
 * level keeps the first object seen for an id.
 */
package com.daltelin.daltelin.dataModel.explore;

import android.support.annotation.NonNull;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Competitions {

  private final List<TopRegion> mTopRegions;
  private final List<SubRegion> mSubRegions;

  private final Set<Integer> mAlreadyAddedTopRegions;
  private final Set<Integer> mAlreadyAddedSubRegions;
  private final Set<Integer> mAlreadyAddedCompetitions;

  private final SparseArray<List<SubRegion>> mSubRegionsByTopRegion;
  private final SparseArray<List<ExploreCompetition>> mCompetitionsBySubRegion;

  public Competitions() {
    mTopRegions = new ArrayList<>();
    mSubRegions = new ArrayList<>();
    mAlreadyAddedTopRegions = new HashSet<>();
    mAlreadyAddedSubRegions = new HashSet<>();
    mAlreadyAddedCompetitions = new HashSet<>();

    mSubRegionsByTopRegion = new SparseArray<>();
    mCompetitionsBySubRegion = new SparseArray<>();
  }

  private void addTopRegion(@NonNull TopRegion topRegion) {
    int topRegionId = topRegion.getDbid();

    if (!mAlreadyAddedTopRegions.contains(topRegionId)) {
      mTopRegions.add(topRegion);
      // An empty sub-region list is created together with the top region, so addSubRegion can
      // append without a null check.
      mSubRegionsByTopRegion.put(topRegionId, new ArrayList<SubRegion>());
      mAlreadyAddedTopRegions.add(topRegionId);
    }
  }

  private void addSubRegion(@NonNull SubRegion subRegion) {
    int subRegionId = subRegion.getDbid();

    if (!mAlreadyAddedSubRegions.contains(subRegionId)) {
      // Must run before the lookup below; otherwise a new top region would have no list and get
      // would return null.
      addTopRegion(subRegion.getTopRegion());
      List<SubRegion> temp = mSubRegionsByTopRegion.get(subRegion.getTopRegion().getDbid());
      temp.add(subRegion);

      mAlreadyAddedSubRegions.add(subRegionId);
      mCompetitionsBySubRegion.put(subRegionId, new ArrayList<ExploreCompetition>());
      mSubRegions.add(subRegion);
    }
  }

  public void addCompetition(@NonNull ExploreCompetition exploreCompetition) {
    addSubRegion(exploreCompetition.getSubRegion());

    // Duplicate ids are skipped even when the sub region differs, yet that sub region was already
    // registered above. For example, id 10 under sub region 2 and then id 10 under sub region 3
    // leaves sub region 3 empty.
    if (!mAlreadyAddedCompetitions.contains(exploreCompetition.getDbid())) {
      List<ExploreCompetition> temp = mCompetitionsBySubRegion.get(exploreCompetition.getSubRegion().getDbid());
      temp.add(exploreCompetition);
      mAlreadyAddedCompetitions.add(exploreCompetition.getDbid());
    }
  }

  public List<TopRegion> getTopRegions() {
    return mTopRegions;
  }

  /**
   * Returns null for an unknown top region id and the live list otherwise.
   */
  public List<SubRegion> getSubRegionsFromTopRegion(int topRegionId) {
    return mSubRegionsByTopRegion.get(topRegionId);
  }

  public List<ExploreCompetition> getCompetitionsFromSubRegion(int subRegionId) {
    return mCompetitionsBySubRegion.get(subRegionId);
  }

  public List<SubRegion> getSubRegions() {
    return mSubRegions;
  }


}
