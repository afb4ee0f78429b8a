/*
 * Value wrapper around one list of SelectTeamUIM, whose equality and hash follow the list's
 * contents.
 */
package com.daltelin.daltelin.model.ui.onboarding.account;

import java.util.ArrayList;

final class AutoValue_SelectTeamsUIM extends SelectTeamsUIM {

  private final ArrayList<SelectTeamUIM> teams;

  AutoValue_SelectTeamsUIM(
      ArrayList<SelectTeamUIM> teams) {
    if (teams == null) {
      throw new NullPointerException("Null teams");
    }
    // Stores the caller's list reference as given, so later changes to that list show through
    // teams() and alter equals and hashCode.
    this.teams = teams;
  }

  @Override
  public ArrayList<SelectTeamUIM> teams() {
    return teams;
  }

  @Override
  public String toString() {
    return "SelectTeamsUIM{"
        + "teams=" + teams
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelectTeamsUIM) {
      SelectTeamsUIM that = (SelectTeamsUIM) o;
      return this.teams.equals(that.teams());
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
