/*
 * Describes one competition in the explore data, linked to the SubRegion it belongs to. It carries
 * two display flags and an ordering number that serves as its natural sort order.
 */
package com.daltelin.daltelin.dataModel.explore;

import android.support.annotation.NonNull;

import java.util.Comparator;

@SuppressWarnings("FieldCanBeLocal, unused")
public class ExploreCompetition implements Comparable<ExploreCompetition> {

  /**
   * dbid and ordering have no setters; unless they are filled when parsed, both stay 0, and
   * Competitions deduplicates on dbid.
   */
  private int dbid;
  private String fullName;
  /**
   * Named region but holds a SubRegion. Competitions keys competitions by this sub region's dbid,
   * so it must be non-null before addCompetition is called.
   */
  private SubRegion region;
  private boolean showLeagueTables;
  private boolean showGoalStats;
  private int ordering;

  public int getDbid() { return dbid; }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(@NonNull String fullName) {
    this.fullName = fullName;
  }

  public SubRegion getSubRegion() {
    return region;
  }

  public void setSubRegion(@NonNull SubRegion region) {
    this.region = region;
  }

  public boolean isShowLeagueTables() {
    return showLeagueTables;
  }

  public void setShowLeagueTables(boolean showLeagueTables) {
    this.showLeagueTables = showLeagueTables;
  }

  public boolean isShowGoalStats() {
    return showGoalStats;
  }

  public void setShowGoalStats(boolean showGoalStats) {
    this.showGoalStats = showGoalStats;
  }

  public int getOrdering() {
    return ordering;
  }

  @Override
  public int compareTo(@NonNull ExploreCompetition anotherCompetition) {
    return Comparators.COMPETITION_ORDERING.compare(this, anotherCompetition);
  }

  public static class Comparators {

    public static final Comparator<ExploreCompetition> COMPETITION_ORDERING =
        new Comparator<ExploreCompetition>() {
          @Override
          public int compare(@NonNull ExploreCompetition competitionOne, @NonNull ExploreCompetition competitionTwo) {
            // Sorts ascending by ordering and returns only -1, 0 or 1: 2 against 5 gives -1, and 5
            // against 5 gives 0.
            return (competitionOne.getOrdering() > competitionTwo.getOrdering()) ? 1
                : (competitionOne.getOrdering() == competitionTwo.getOrdering()) ? 0 : -1;
          }
        };

  }
}
