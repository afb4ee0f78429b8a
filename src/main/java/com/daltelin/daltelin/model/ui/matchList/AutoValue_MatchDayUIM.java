/*
 * Value implementation of MatchDayUIM that holds one non-null list of competitions with their
 * matches, with toString, equals and hashCode derived from that list alone.
 */
package com.daltelin.daltelin.model.ui.matchList;

import com.daltelin.daltelin.model.ui.matchList.outerRV.MatchDayCompetitionWithMatchesUIM;

import java.util.ArrayList;

final class AutoValue_MatchDayUIM extends MatchDayUIM {

  private final ArrayList<MatchDayCompetitionWithMatchesUIM> competitionsWithMatches;

  AutoValue_MatchDayUIM(
      ArrayList<MatchDayCompetitionWithMatchesUIM> competitionsWithMatches) {
    // Rejecting null here lets equals and hashCode use the list without checks.
    if (competitionsWithMatches == null) {
      throw new NullPointerException("Null competitionsWithMatches");
    }
    this.competitionsWithMatches = competitionsWithMatches;
  }

  @Override
  public ArrayList<MatchDayCompetitionWithMatchesUIM> competitionsWithMatches() {
    return competitionsWithMatches;
  }

  @Override
  public String toString() {
    return "MatchDayUIM{"
        + "competitionsWithMatches=" + competitionsWithMatches
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchDayUIM) {
      MatchDayUIM that = (MatchDayUIM) o;
      // Compares with any MatchDayUIM through its accessor, so two instances are equal when their
      // lists hold equal elements in the same order.
      return (this.competitionsWithMatches.equals(that.competitionsWithMatches()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.competitionsWithMatches.hashCode();
    return h;
  }

}
