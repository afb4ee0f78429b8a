/*
 * Holds one team's id, name, badge id and badge flag as an immutable value. Both strings are
 * checked for null at construction, so equals and hashCode can dereference them without further
 * checks. Equality accepts any ExploreTeamUIM and reads the other side through its getters.
 */
package com.daltelin.daltelin.model.ui.explore.teams;

final class AutoValue_ExploreTeamUIM extends ExploreTeamUIM {

  private final int teamId;
  private final String name;
  private final String badgeId;
  private final boolean hasClubBadge;

  AutoValue_ExploreTeamUIM(
      int teamId,
      String name,
      String badgeId,
      boolean hasClubBadge) {
    this.teamId = teamId;
    // A null string throws NullPointerException naming its getter; the int and boolean need no
    // check.
    if (name == null) {
      throw new NullPointerException("Null getName");
    }
    this.name = name;
    if (badgeId == null) {
      throw new NullPointerException("Null getBadgeId");
    }
    this.badgeId = badgeId;
    this.hasClubBadge = hasClubBadge;
  }

  @Override
  public int getTeamId() {
    return teamId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getBadgeId() {
    return badgeId;
  }

  @Override
  public boolean hasClubBadge() {
    return hasClubBadge;
  }

  @Override
  public String toString() {
    return "ExploreTeamUIM{"
         + "getTeamId=" + teamId + ", "
         + "getName=" + name + ", "
         + "getBadgeId=" + badgeId + ", "
         + "hasClubBadge=" + hasClubBadge
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExploreTeamUIM) {
      ExploreTeamUIM that = (ExploreTeamUIM) o;
      return (this.teamId == that.getTeamId())
           && (this.name.equals(that.getName()))
           && (this.badgeId.equals(that.getBadgeId()))
           && (this.hasClubBadge == that.hasClubBadge());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field step multiplies the running hash by 1000003 before XOR-ing in the next field, so
    // the field order changes the result.
    h$ *= 1000003;
    h$ ^= teamId;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= badgeId.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= hasClubBadge ? 1231 : 1237;
    return h$;
  }

}
