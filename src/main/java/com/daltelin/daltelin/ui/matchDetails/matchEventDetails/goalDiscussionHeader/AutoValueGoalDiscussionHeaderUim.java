/*
 * Immutable value holder for one goal header: the constructor stores twelve values and rejects
 * null names, and each accessor returns its field unchanged. equals, hashCode and toString all
 * cover the same twelve values in the same order. As a result, two instances built from equal
 * inputs compare equal and hash alike. Instances are created by
 * GoalDiscussionHeaderUim.fromMatchEvent, which passes empty strings rather than null when a name
 * is unknown.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

final class AutoValueGoalDiscussionHeaderUim extends GoalDiscussionHeaderUim {

  private final boolean hasScorer;
  /**
   * Stored even when hasScorer is false; the presenter reads it only after checking hasScorer.
   */
  private final int getScorerId;
  /**
   * Never null once constructed; fromMatchEvent supplies an empty string when no profile was
   * found.
   */
  private final String getScorerName;
  private final boolean hasAssister;
  private final String getAssisterName;
  private final int getStateCode;
  private final int getMinute;
  private final int getHomeGoals;
  private final int getAwayGoals;
  private final boolean isOwnGoal;
  private final boolean isPenalty;
  private final int getMatchId;

  AutoValueGoalDiscussionHeaderUim(
      boolean hasScorer,
      int getScorerId,
      String getScorerName,
      boolean hasAssister,
      String getAssisterName,
      int getStateCode,
      int getMinute,
      int getHomeGoals,
      int getAwayGoals,
      boolean isOwnGoal,
      boolean isPenalty,
      int getMatchId) {
    this.hasScorer = hasScorer;
    this.getScorerId = getScorerId;
    // Both name checks matter because equals and hashCode call methods on the names without null
    // checks; a null name fails here with a NullPointerException naming the argument.
    if (getScorerName == null) {
      throw new NullPointerException("Null getScorerName");
    }
    this.getScorerName = getScorerName;
    this.hasAssister = hasAssister;
    if (getAssisterName == null) {
      throw new NullPointerException("Null getAssisterName");
    }
    this.getAssisterName = getAssisterName;
    this.getStateCode = getStateCode;
    this.getMinute = getMinute;
    this.getHomeGoals = getHomeGoals;
    this.getAwayGoals = getAwayGoals;
    this.isOwnGoal = isOwnGoal;
    this.isPenalty = isPenalty;
    this.getMatchId = getMatchId;
  }

  @Override
  boolean hasScorer() {
    return hasScorer;
  }

  @Override
  int getScorerId() {
    return getScorerId;
  }

  @Override
  String getScorerName() {
    return getScorerName;
  }

  @Override
  boolean hasAssister() {
    return hasAssister;
  }

  @Override
  String getAssisterName() {
    return getAssisterName;
  }

  @Override
  int getStateCode() {
    return getStateCode;
  }

  @Override
  int getMinute() {
    return getMinute;
  }

  @Override
  int getHomeGoals() {
    return getHomeGoals;
  }

  @Override
  int getAwayGoals() {
    return getAwayGoals;
  }

  @Override
  boolean isOwnGoal() {
    return isOwnGoal;
  }

  @Override
  boolean isPenalty() {
    return isPenalty;
  }

  @Override
  int getMatchId() {
    return getMatchId;
  }

  @Override
  public String toString() {
    return "GoalDiscussionHeaderUIM{"
        + "hasScorer=" + hasScorer + ", "
        + "getScorerId=" + getScorerId + ", "
        + "getScorerName=" + getScorerName + ", "
        + "hasAssister=" + hasAssister + ", "
        + "getAssisterName=" + getAssisterName + ", "
        + "getStateCode=" + getStateCode + ", "
        + "getMinute=" + getMinute + ", "
        + "getHomeGoals=" + getHomeGoals + ", "
        + "getAwayGoals=" + getAwayGoals + ", "
        + "isOwnGoal=" + isOwnGoal + ", "
        + "isPenalty=" + isPenalty + ", "
        + "getMatchId=" + getMatchId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GoalDiscussionHeaderUim and reads the other side through its accessors, so
    // equality is by value rather than by concrete class.
    if (o instanceof GoalDiscussionHeaderUim) {
      GoalDiscussionHeaderUim that = (GoalDiscussionHeaderUim) o;
      // Primitives are compared with == and the two names with String.equals, which is enough
      // because neither name can be null.
      return (this.hasScorer == that.hasScorer())
           && (this.getScorerId == that.getScorerId())
           && (this.getScorerName.equals(that.getScorerName()))
           && (this.hasAssister == that.hasAssister())
           && (this.getAssisterName.equals(that.getAssisterName()))
           && (this.getStateCode == that.getStateCode())
           && (this.getMinute == that.getMinute())
           && (this.getHomeGoals == that.getHomeGoals())
           && (this.getAwayGoals == that.getAwayGoals())
           && (this.isOwnGoal == that.isOwnGoal())
           && (this.isPenalty == that.isPenalty())
           && (this.getMatchId == that.getMatchId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order changes the
    // result; for example, h is 1 times 1000003 = 1000003, and a true hasScorer XORs in 1231 to
    // give 1001100, while false XORs in 1237 to give 1001110.
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so booleans hash
    // the same way the standard library does.
    h ^= hasScorer ? 1231 : 1237;
    h *= 1000003;
    h ^= getScorerId;
    h *= 1000003;
    h ^= getScorerName.hashCode();
    h *= 1000003;
    h ^= hasAssister ? 1231 : 1237;
    h *= 1000003;
    h ^= getAssisterName.hashCode();
    h *= 1000003;
    h ^= getStateCode;
    h *= 1000003;
    h ^= getMinute;
    h *= 1000003;
    h ^= getHomeGoals;
    h *= 1000003;
    h ^= getAwayGoals;
    h *= 1000003;
    h ^= isOwnGoal ? 1231 : 1237;
    h *= 1000003;
    h ^= isPenalty ? 1231 : 1237;
    h *= 1000003;
    h ^= getMatchId;
    return h;
  }

}
