/*
 * Immutable holder for a team name and badge id that rejects null for either in its constructor,
 * so equals, hashCode and toString can dereference both fields without checks. Equality compares
 * field contents against any TeamDetailsUIM, not only this class.
 */
package com.daltelin.daltelin.model.ui.teamDetails;

/**
 * Auto-generated AutoValue value class. Do not modify.
 */
final class AutoValue_TeamDetailsUIM extends TeamDetailsUIM {

  private final String teamName;
  private final String teamBadgeId;

  AutoValue_TeamDetailsUIM(
      String teamName,
      String teamBadgeId) {
    if (teamName == null) {
      throw new NullPointerException("Null teamName");
    }
    this.teamName = teamName;
    if (teamBadgeId == null) {
      throw new NullPointerException("Null teamBadgeId");
    }
    this.teamBadgeId = teamBadgeId;
  }

  @Override
  public String getTeamName() {
    return teamName;
  }

  @Override
  public String getTeamBadgeId() {
    return teamBadgeId;
  }

  @Override
  public String toString() {
    return "TeamDetailsUIM{"
        + "teamName=" + teamName + ", "
        + "teamBadgeId=" + teamBadgeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamDetailsUIM) {
      TeamDetailsUIM that = (TeamDetailsUIM) o;
      return (this.teamName.equals(that.getTeamName()))
           && (this.teamBadgeId.equals(that.getTeamBadgeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so swapping the two
    // field values changes the result. Int overflow simply wraps.
    h *= 1000003;
    h ^= teamName.hashCode();
    h *= 1000003;
    h ^= teamBadgeId.hashCode();
    return h;
  }

}
