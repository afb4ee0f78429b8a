/*
 * Holds one scorer's values as immutable fields behind the TeamScorerUIM accessors, rejecting null
 * strings at construction and giving value-based equality, hashing and a readable string.
 * Instances come only through TeamScorerUIM.create, which passes its arguments straight to the
 * constructor.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamScorers;

final class AutoValue_TeamScorerUIM extends TeamScorerUIM {

  private final int id;

  private final String position;

  private final String playerName;

  private final String playerNumber;

  private final String numberOfGoals;

  /**
   * Checks each string argument in turn and throws NullPointerException naming the first null one,
   * so every accessor below returns a non-null value; the int id needs no check.
   */
  AutoValue_TeamScorerUIM(
      int id,
      String position,
      String playerName,
      String playerNumber,
      String numberOfGoals) {
    this.id = id;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    if (playerName == null) {
      throw new NullPointerException("Null playerName");
    }
    this.playerName = playerName;
    if (playerNumber == null) {
      throw new NullPointerException("Null playerNumber");
    }
    this.playerNumber = playerNumber;
    if (numberOfGoals == null) {
      throw new NullPointerException("Null numberOfGoals");
    }
    this.numberOfGoals = numberOfGoals;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String position() {
    return position;
  }

  @Override
  public String playerName() {
    return playerName;
  }

  @Override
  public String playerNumber() {
    return playerNumber;
  }

  @Override
  public String numberOfGoals() {
    return numberOfGoals;
  }

  @Override
  public String toString() {
    return "TeamScorerUIM{"
        + "id=" + id + ", "
        + "position=" + position + ", "
        + "playerName=" + playerName + ", "
        + "playerNumber=" + playerNumber + ", "
        + "numberOfGoals=" + numberOfGoals
        + "}";
  }

  /**
   * Accepts any TeamScorerUIM, reading the other side through its accessors, and compares all five
   * values; null fails the instanceof test and yields false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamScorerUIM) {
      TeamScorerUIM that = (TeamScorerUIM) o;
      return (this.id == that.id())
           && (this.position.equals(that.position()))
           && (this.playerName.equals(that.playerName()))
           && (this.playerNumber.equals(that.playerNumber()))
           && (this.numberOfGoals.equals(that.numberOfGoals()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each value by multiplying by 1000003 and then XOR-ing its hash, so objects that are
    // equal by equals get equal hashes; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= position.hashCode();
    h *= 1000003;
    h ^= playerName.hashCode();
    h *= 1000003;
    h ^= playerNumber.hashCode();
    h *= 1000003;
    h ^= numberOfGoals.hashCode();
    return h;
  }

}
