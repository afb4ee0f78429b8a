/*
 * Immutable implementation of SelectTeamUIM holding a team's id, name and badge id. The two
 * strings are null-checked, and equals, hashCode and toString are based on values.
 */
package com.daltelin.daltelin.model.ui.onboarding.account;

final class AutoValue_SelectTeamUIM extends SelectTeamUIM {

  private final int id;
  private final String name;
  private final String badgeId;

  AutoValue_SelectTeamUIM(
      int id,
      String name,
      String badgeId) {
    // id is a primitive, so only name and badgeId are null-checked.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (badgeId == null) {
      throw new NullPointerException("Null badgeId");
    }
    this.badgeId = badgeId;
  }

  @Override
  public int getId() {
    return id;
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
  public String toString() {
    return "SelectTeamUIM{"
        + "id=" + id
        + ", name=" + name
        + ", badgeId=" + badgeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SelectTeamUIM compares equal when its id, name and badge id all match.
    if (o instanceof SelectTeamUIM) {
      SelectTeamUIM that = (SelectTeamUIM) o;
      return this.id == that.getId()
          && this.name.equals(that.getName())
          && this.badgeId.equals(that.getBadgeId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For id 5: 1 * 1000003 = 1000003, and XOR 5 gives 1000006, which is then multiplied again
    // before the name's hash is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= badgeId.hashCode();
    return h$;
  }

}
