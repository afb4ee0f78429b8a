/*
 * Immutable value of the two column-visibility flags for the league table header, compared and
 * hashed by both flags.
 */
package com.daltelin.daltelin.model.ui.leagueTable;

final class AutoValue_LeagueTableHeaderUIM extends LeagueTableHeaderUIM {

  private final boolean goalsForAndAgainstVisible;
  private final boolean drawsVisible;

  AutoValue_LeagueTableHeaderUIM(
      boolean goalsForAndAgainstVisible,
      boolean drawsVisible) {
    this.goalsForAndAgainstVisible = goalsForAndAgainstVisible;
    this.drawsVisible = drawsVisible;
  }

  @Override
  boolean isGoalsForAndAgainstVisible() {
    return goalsForAndAgainstVisible;
  }

  @Override
  boolean isDrawsVisible() {
    return drawsVisible;
  }

  @Override
  public String toString() {
    return "LeagueTableHeaderUIM{"
         + "goalsForAndAgainstVisible=" + goalsForAndAgainstVisible + ", "
         + "drawsVisible=" + drawsVisible
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the abstract getters, so any LeagueTableHeaderUIM with the same two flags
    // counts as equal.
    if (o instanceof LeagueTableHeaderUIM) {
      LeagueTableHeaderUIM that = (LeagueTableHeaderUIM) o;
      return (this.goalsForAndAgainstVisible == that.isGoalsForAndAgainstVisible())
           && (this.drawsVisible == that.isDrawsVisible());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Booleans hash to 1231 for true and 1237 for false, as Boolean.hashCode does. With goals
    // visible, the first step gives 1 × 1000003 = 1000003, then 1000003 XOR 1231 = 1001100.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.goalsForAndAgainstVisible ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.drawsVisible ? 1231 : 1237;
    return h$;
  }

}
