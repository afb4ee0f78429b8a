/*
 * Immutable value for one match row in a team's form list: match id, start time, resource ids for
 * the outcome initial and two backgrounds, and the two score strings. Only the score strings are
 * null-checked, since every other field is a primitive. equals compares all seven fields against
 * any TeamDetailsInfoFormMatchUIM, and hashCode mixes the same fields in the same order, so equal
 * objects hash alike.
 */
package com.daltelin.daltelin.model.ui.teamDetails.info.form;

/**
 * Auto-generated AutoValue value class. Do not modify.
 */
final class AutoValue_TeamDetailsInfoFormMatchUIM extends TeamDetailsInfoFormMatchUIM {

  private final int matchId;
  private final long matchStart;
  /**
   * Holds an Android resource id rather than text; TeamDetailsInfoFormMatchUIMDecorator turns it
   * into a string through a Context.
   */
  private final int outcomeInitialResourceId;
  private final String homeTeamScore;
  private final String awayTeamScore;
  /**
   * Drawable resource ids, resolved only when the decorator asks for them.
   */
  private final int circleBackgroundResourceId;
  private final int viewHolderBackgroundResourceId;

  AutoValue_TeamDetailsInfoFormMatchUIM(
      int matchId,
      long matchStart,
      int outcomeInitialResourceId,
      String homeTeamScore,
      String awayTeamScore,
      int circleBackgroundResourceId,
      int viewHolderBackgroundResourceId) {
    this.matchId = matchId;
    this.matchStart = matchStart;
    this.outcomeInitialResourceId = outcomeInitialResourceId;
    // A null score throws before construction finishes, so no instance ever exists with a null
    // score.
    if (homeTeamScore == null) {
      throw new NullPointerException("Null homeTeamScore");
    }
    this.homeTeamScore = homeTeamScore;
    if (awayTeamScore == null) {
      throw new NullPointerException("Null awayTeamScore");
    }
    this.awayTeamScore = awayTeamScore;
    this.circleBackgroundResourceId = circleBackgroundResourceId;
    this.viewHolderBackgroundResourceId = viewHolderBackgroundResourceId;
  }

  @Override
  public int getMatchId() {
    return matchId;
  }

  @Override
  public long getMatchStart() {
    return matchStart;
  }

  @Override
  public int getOutcomeInitialResourceId() {
    return outcomeInitialResourceId;
  }

  @Override
  public String getHomeTeamScore() {
    return homeTeamScore;
  }

  @Override
  public String getAwayTeamScore() {
    return awayTeamScore;
  }

  @Override
  public int getCircleBackgroundResourceId() {
    return circleBackgroundResourceId;
  }

  @Override
  public int getViewHolderBackgroundResourceId() {
    return viewHolderBackgroundResourceId;
  }

  @Override
  public String toString() {
    return "TeamDetailsInfoFormMatchUIM{"
        + "matchId=" + matchId + ", "
        + "matchStart=" + matchStart + ", "
        + "outcomeInitialResourceId=" + outcomeInitialResourceId + ", "
        + "homeTeamScore=" + homeTeamScore + ", "
        + "awayTeamScore=" + awayTeamScore + ", "
        + "circleBackgroundResourceId=" + circleBackgroundResourceId + ", "
        + "viewHolderBackgroundResourceId=" + viewHolderBackgroundResourceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamDetailsInfoFormMatchUIM) {
      TeamDetailsInfoFormMatchUIM that = (TeamDetailsInfoFormMatchUIM) o;
      // Primitive fields are compared with == and the strings with equals. This is safe without
      // null checks because the constructor rejected null scores.
      return (this.matchId == that.getMatchId())
           && (this.matchStart == that.getMatchStart())
           && (this.outcomeInitialResourceId == that.getOutcomeInitialResourceId())
           && (this.homeTeamScore.equals(that.getHomeTeamScore()))
           && (this.awayTeamScore.equals(that.getAwayTeamScore()))
           && (this.circleBackgroundResourceId == that.getCircleBackgroundResourceId())
           && (this.viewHolderBackgroundResourceId == that.getViewHolderBackgroundResourceId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then multiplies by 1000003 before XORing in each field, so field order matters
    // and overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= matchId;
    h *= 1000003;
    // Folds the long into the int hash. The high half is XORed onto the value in long arithmetic,
    // and the compound assignment narrows the result to int. For example, 0x100000002 becomes
    // 0x100000003, and its low 32 bits, 3, are XORed into h.
    h ^= (matchStart >>> 32) ^ matchStart;
    h *= 1000003;
    h ^= outcomeInitialResourceId;
    h *= 1000003;
    h ^= homeTeamScore.hashCode();
    h *= 1000003;
    h ^= awayTeamScore.hashCode();
    h *= 1000003;
    h ^= circleBackgroundResourceId;
    h *= 1000003;
    h ^= viewHolderBackgroundResourceId;
    return h;
  }

}
