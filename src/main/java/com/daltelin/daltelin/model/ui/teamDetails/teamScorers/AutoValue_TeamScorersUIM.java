/*
 * Wraps the list of per-competition scorer groups for TeamScorersUIM, rejecting a null list and
 * deriving equality, hashing and the string form from that list alone.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamScorers;

import java.util.ArrayList;

final class AutoValue_TeamScorersUIM extends TeamScorersUIM {

  private final ArrayList<TeamScorersCompetitionUIM> teamScorers;

  AutoValue_TeamScorersUIM(
      ArrayList<TeamScorersCompetitionUIM> teamScorers) {
    if (teamScorers == null) {
      throw new NullPointerException("Null teamScorers");
    }
    this.teamScorers = teamScorers;
  }

  @Override
  public ArrayList<TeamScorersCompetitionUIM> teamScorers() {
    return teamScorers;
  }

  @Override
  public String toString() {
    return "TeamScorersUIM{"
        + "teamScorers=" + teamScorers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamScorersUIM) {
      TeamScorersUIM that = (TeamScorersUIM) o;
      return (this.teamScorers.equals(that.teamScorers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With only one value, the hash is 1000003 XOR-ed with the list hash, so it follows both the
    // list contents and their order.
    int h = 1;
    h *= 1000003;
    h ^= teamScorers.hashCode();
    return h;
  }

}
