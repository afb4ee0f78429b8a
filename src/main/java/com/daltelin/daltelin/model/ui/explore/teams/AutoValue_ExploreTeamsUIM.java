/*
 * Wraps the sorted team list as a value whose equality and hash are those of the list itself. Two
 * wrappers match only when their lists hold equal teams in the same order.
 */
package com.daltelin.daltelin.model.ui.explore.teams;

import java.util.ArrayList;

final class AutoValue_ExploreTeamsUIM extends ExploreTeamsUIM {

  private final ArrayList<ExploreTeamUIM> teams;

  AutoValue_ExploreTeamsUIM(
      ArrayList<ExploreTeamUIM> teams) {
    if (teams == null) {
      throw new NullPointerException("Null teams");
    }
    // The list is kept as passed, so later changes to it show through teams() and alter equals and
    // hashCode.
    this.teams = teams;
  }

  @Override
  public ArrayList<ExploreTeamUIM> teams() {
    return teams;
  }

  @Override
  public String toString() {
    return "ExploreTeamsUIM{"
         + "teams=" + teams
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExploreTeamsUIM) {
      ExploreTeamsUIM that = (ExploreTeamsUIM) o;
      return (this.teams.equals(that.teams()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= teams.hashCode();
    return h$;
  }

}
