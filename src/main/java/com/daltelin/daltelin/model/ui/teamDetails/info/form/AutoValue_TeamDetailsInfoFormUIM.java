/*
 * Immutable wrapper around the list of form-match rows. The constructor rejects a null list but
 * stores the same reference it was given, and the getter returns that reference. Changes made to
 * the list after construction therefore show up in equals, hashCode and toString.
 */
package com.daltelin.daltelin.model.ui.teamDetails.info.form;

import java.util.ArrayList;

/**
 * Auto-generated AutoValue value class. Do not modify.
 */
final class AutoValue_TeamDetailsInfoFormUIM extends TeamDetailsInfoFormUIM {

  private final ArrayList<TeamDetailsInfoFormMatchUIM> teamMatches;

  AutoValue_TeamDetailsInfoFormUIM(
      ArrayList<TeamDetailsInfoFormMatchUIM> teamMatches) {
    if (teamMatches == null) {
      throw new NullPointerException("Null teamMatches");
    }
    this.teamMatches = teamMatches;
  }

  @Override
  public ArrayList<TeamDetailsInfoFormMatchUIM> getTeamMatches() {
    return teamMatches;
  }

  @Override
  public String toString() {
    return "TeamDetailsInfoFormUIM{"
        + "teamMatches=" + teamMatches
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamDetailsInfoFormUIM) {
      TeamDetailsInfoFormUIM that = (TeamDetailsInfoFormUIM) o;
      return (this.teamMatches.equals(that.getTeamMatches()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A list's hashCode depends on element order and on each element's hashCode, so two forms with
    // the same matches in a different order hash differently.
    h ^= teamMatches.hashCode();
    return h;
  }

}
