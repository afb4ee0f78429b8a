/*
 * Stores one competition's id, name and scorer list for TeamScorersCompetitionUIM, with
 * value-based equality, hashing and a readable string. The list is kept by reference rather than
 * copied, so scorers added later through addScorer change what teamScorers returns and also change
 * the results of equals and hashCode.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamScorers;

import java.util.ArrayList;

final class AutoValue_TeamScorersCompetitionUIM extends TeamScorersCompetitionUIM {

  private final int competitionId;

  private final String competitionName;

  private final ArrayList<TeamScorerUIM> teamScorers;

  /**
   * Throws NullPointerException for a null name or list; an empty list is accepted, and that is
   * what TeamScorersCompetitionUIM.create passes in.
   */
  AutoValue_TeamScorersCompetitionUIM(
      int competitionId,
      String competitionName,
      ArrayList<TeamScorerUIM> teamScorers) {
    this.competitionId = competitionId;
    if (competitionName == null) {
      throw new NullPointerException("Null competitionName");
    }
    this.competitionName = competitionName;
    if (teamScorers == null) {
      throw new NullPointerException("Null teamScorers");
    }
    this.teamScorers = teamScorers;
  }

  @Override
  public int competitionId() {
    return competitionId;
  }

  @Override
  public String competitionName() {
    return competitionName;
  }

  @Override
  public ArrayList<TeamScorerUIM> teamScorers() {
    return teamScorers;
  }

  @Override
  public String toString() {
    return "TeamScorersCompetitionUIM{"
        + "competitionId=" + competitionId + ", "
        + "competitionName=" + competitionName + ", "
        + "teamScorers=" + teamScorers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamScorersCompetitionUIM) {
      TeamScorersCompetitionUIM that = (TeamScorersCompetitionUIM) o;
      // List equality compares scorers element by element in order, so the same scorers in a
      // different order make two groups unequal.
      return (this.competitionId == that.competitionId())
           && (this.competitionName.equals(that.competitionName()))
           && (this.teamScorers.equals(that.teamScorers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= competitionId;
    h *= 1000003;
    h ^= competitionName.hashCode();
    h *= 1000003;
    h ^= teamScorers.hashCode();
    return h;
  }

}
