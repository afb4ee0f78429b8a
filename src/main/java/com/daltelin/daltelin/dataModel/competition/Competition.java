/*
 * Extends MatchCompetition with a region, short and full names and two display flags. Competitions
 * are ordered by their inherited ordering number, and a second comparator sorts them by name
 * without regard to case.
 */
package com.daltelin.daltelin.dataModel.competition;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.match.sub.MatchCompetition;
import com.daltelin.daltelin.dataModel.others.Region;

import java.util.Comparator;

public class Competition extends MatchCompetition implements Comparable<Competition> {

  private Region mRegion;
  private String mShortName;
  private String mFullName;
  /**
   * Filled from the JSON key "showLeagueTables" by CompetitionDeserializer; it stays false when
   * that key is absent, and mShowGoalStats behaves the same way.
   */
  private boolean mShowLeagueTable;
  private boolean mShowGoalStats;

  public Region getRegion() {
    return mRegion;
  }

  public void setRegion(Region mRegion) {
    this.mRegion = mRegion;
  }

  public String getShortName() {
    return mShortName;
  }

  public void setShortName(String mShortName) {
    this.mShortName = mShortName;
  }

  public String getFullName() {
    return mFullName;
  }

  public void setFullName(String mFullName) {
    this.mFullName = mFullName;
  }

  public boolean isShowLeagueTable() {
    return mShowLeagueTable;
  }

  public void setShowLeagueTable(boolean mShowLeagueTable) {
    this.mShowLeagueTable = mShowLeagueTable;
  }

  public boolean isShowGoalStats() {
    return mShowGoalStats;
  }

  public void setShowGoalStats(boolean mShowGoalStats) {
    this.mShowGoalStats = mShowGoalStats;
  }

  @Override
  public int compareTo(@NonNull Competition anotherCompetition) {
    // Natural order is the ORDERING comparator, so sorting a list of competitions puts lower
    // ordering numbers first.
    return Comparators.ORDERING.compare(this, anotherCompetition);
  }

  public static class Comparators {

    public static final Comparator<Competition> ORDERING = new Comparator<Competition>() {

      @Override
      public int compare(Competition competitionOne, Competition competitionTwo) {
        // Returns only -1, 0 or 1: ordering 3 against 7 gives -1, 7 against 3 gives 1, and equal
        // values give 0.
        return (competitionOne.getOrdering() > competitionTwo.getOrdering()) ? 1
            : ((competitionOne.getOrdering() < competitionTwo.getOrdering()) ? -1 : 0);
      }
    };

    public static final Comparator<Competition> NAME = new Comparator<Competition>() {

      @Override
      public int compare(Competition competitionOne, Competition competitionTwo) {
        // Compares the inherited names ignoring case, so "serie a" and "Serie A" tie; a null name
        // on the first competition throws NullPointerException.
        return competitionOne.getName().compareToIgnoreCase(competitionTwo.getName());
      }
    };
  }
}
