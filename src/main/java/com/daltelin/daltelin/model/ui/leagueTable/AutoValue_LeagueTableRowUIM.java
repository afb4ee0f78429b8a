/*
 * Immutable value for one rendered league table row: team id, rank, badge, name, stat strings,
 * column flags and background resources. Every String is checked for null once at construction.
 * equals, hashCode and toString then cover all seventeen fields in constructor order.
 */
package com.daltelin.daltelin.model.ui.leagueTable;

final class AutoValue_LeagueTableRowUIM extends LeagueTableRowUIM {

  private final int teamId;
  /**
   * Rank and the statistics below are kept as display strings, not numbers.
   */
  private final String teamRank;
  /**
   * Resource id obtained from getPositionColorResId for the row's rank category.
   */
  private final int teamRankBackgroundId;
  private final String teamBadgeId;
  private final boolean teamBadgeVisible;
  private final String teamName;
  private final String gamesPlayed;
  private final String wins;
  private final String draws;
  private final boolean drawVisible;
  private final String losses;
  private final String goalsFor;
  private final String goalsAgainst;
  private final boolean goalsForAndAgainstVisible;
  private final String goalDifference;
  private final String points;
  /**
   * Drawable resource id that distinguishes highlighted rows from normal ones.
   */
  private final int rowBackgroundId;

  /**
   * The parameter order differs from the field declaration order, and callers pass arguments by
   * position. Many neighbouring parameters are Strings, so a swapped pair still compiles and
   * silently fills the wrong field.
   */
  AutoValue_LeagueTableRowUIM(
      int teamId,
      int rowBackgroundId,
      String teamRank,
      int teamRankBackgroundId,
      String teamBadgeId,
      boolean teamBadgeVisible,
      String teamName,
      String gamesPlayed,
      String wins,
      String draws,
      boolean drawVisible,
      String losses,
      String goalsFor,
      String goalsAgainst,
      boolean goalsForAndAgainstVisible,
      String goalDifference,
      String points) {
    this.teamId = teamId;
    this.rowBackgroundId = rowBackgroundId;
    // Every String field rejects null here with a NullPointerException naming the field, while
    // ints and booleans need no check. This is what lets equals and hashCode call methods on the
    // strings without null guards.
    if (teamRank == null) {
      throw new NullPointerException("Null teamRank");
    }
    this.teamRank = teamRank;
    this.teamRankBackgroundId = teamRankBackgroundId;
    if (teamBadgeId == null) {
      throw new NullPointerException("Null teamBadgeId");
    }
    this.teamBadgeId = teamBadgeId;
    this.teamBadgeVisible = teamBadgeVisible;
    if (teamName == null) {
      throw new NullPointerException("Null teamName");
    }
    this.teamName = teamName;
    if (gamesPlayed == null) {
      throw new NullPointerException("Null gamesPlayed");
    }
    this.gamesPlayed = gamesPlayed;
    if (wins == null) {
      throw new NullPointerException("Null wins");
    }
    this.wins = wins;
    if (draws == null) {
      throw new NullPointerException("Null draws");
    }
    this.draws = draws;
    this.drawVisible = drawVisible;
    if (losses == null) {
      throw new NullPointerException("Null losses");
    }
    this.losses = losses;
    if (goalsFor == null) {
      throw new NullPointerException("Null goalsFor");
    }
    this.goalsFor = goalsFor;
    if (goalsAgainst == null) {
      throw new NullPointerException("Null goalsAgainst");
    }
    this.goalsAgainst = goalsAgainst;
    this.goalsForAndAgainstVisible = goalsForAndAgainstVisible;
    if (goalDifference == null) {
      throw new NullPointerException("Null goalDifference");
    }
    this.goalDifference = goalDifference;
    if (points == null) {
      throw new NullPointerException("Null points");
    }
    this.points = points;
  }

  /**
   * Only this getter is public, matching its abstract declaration; the rest are package-private.
   */
  @Override
  public int getTeamId() {
    return teamId;
  }

  @Override
  int getRowBackgroundId() {
    return rowBackgroundId;
  }

  @Override
  String getTeamRank() {
    return teamRank;
  }

  @Override
  int getTeamRankBackgroundId() {
    return teamRankBackgroundId;
  }

  @Override
  String getTeamBadgeId() {
    return teamBadgeId;
  }

  @Override
  boolean isTeamBadgeVisible() {
    return teamBadgeVisible;
  }

  @Override
  String getTeamName() {
    return teamName;
  }

  @Override
  String getGamesPlayed() {
    return gamesPlayed;
  }

  @Override
  String getWins() {
    return wins;
  }

  @Override
  String getDraws() {
    return draws;
  }

  @Override
  boolean isDrawVisible() {
    return drawVisible;
  }

  @Override
  String getLosses() {
    return losses;
  }

  @Override
  String getGoalsFor() {
    return goalsFor;
  }

  @Override
  String getGoalsAgainst() {
    return goalsAgainst;
  }

  @Override
  boolean isGoalsForAndAgainstVisible() {
    return goalsForAndAgainstVisible;
  }

  @Override
  String getGoalDifference() {
    return goalDifference;
  }

  @Override
  String getPoints() {
    return points;
  }

  @Override
  public String toString() {
    // Lists fields in constructor order rather than declaration order.
    return "LeagueTableRowUIM{"
         + "teamId=" + teamId + ", "
         + "rowBackgroundId=" + rowBackgroundId + ", "
         + "teamRank=" + teamRank + ", "
         + "teamRankBackgroundId=" + teamRankBackgroundId + ", "
         + "teamBadgeId=" + teamBadgeId + ", "
         + "teamBadgeVisible=" + teamBadgeVisible + ", "
         + "teamName=" + teamName + ", "
         + "gamesPlayed=" + gamesPlayed + ", "
         + "wins=" + wins + ", "
         + "draws=" + draws + ", "
         + "drawVisible=" + drawVisible + ", "
         + "losses=" + losses + ", "
         + "goalsFor=" + goalsFor + ", "
         + "goalsAgainst=" + goalsAgainst + ", "
         + "goalsForAndAgainstVisible=" + goalsForAndAgainstVisible + ", "
         + "goalDifference=" + goalDifference + ", "
         + "points=" + points
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeagueTableRowUIM) {
      LeagueTableRowUIM that = (LeagueTableRowUIM) o;
      // Ints and booleans are compared with == and strings with equals. The chain stops at the
      // first field that differs.
      return (this.teamId == that.getTeamId())
           && (this.rowBackgroundId == that.getRowBackgroundId())
           && (this.teamRank.equals(that.getTeamRank()))
           && (this.teamRankBackgroundId == that.getTeamRankBackgroundId())
           && (this.teamBadgeId.equals(that.getTeamBadgeId()))
           && (this.teamBadgeVisible == that.isTeamBadgeVisible())
           && (this.teamName.equals(that.getTeamName()))
           && (this.gamesPlayed.equals(that.getGamesPlayed()))
           && (this.wins.equals(that.getWins()))
           && (this.draws.equals(that.getDraws()))
           && (this.drawVisible == that.isDrawVisible())
           && (this.losses.equals(that.getLosses()))
           && (this.goalsFor.equals(that.getGoalsFor()))
           && (this.goalsAgainst.equals(that.getGoalsAgainst()))
           && (this.goalsForAndAgainstVisible == that.isGoalsForAndAgainstVisible())
           && (this.goalDifference.equals(that.getGoalDifference()))
           && (this.points.equals(that.getPoints()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds all seventeen fields in constructor order, using String.hashCode for strings and 1231
    // or 1237 for booleans. Because equals compares the same fields, equal rows always produce the
    // same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= teamId;
    h$ *= 1000003;
    h$ ^= rowBackgroundId;
    h$ *= 1000003;
    h$ ^= teamRank.hashCode();
    h$ *= 1000003;
    h$ ^= teamRankBackgroundId;
    h$ *= 1000003;
    h$ ^= teamBadgeId.hashCode();
    h$ *= 1000003;
    h$ ^= this.teamBadgeVisible ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= teamName.hashCode();
    h$ *= 1000003;
    h$ ^= gamesPlayed.hashCode();
    h$ *= 1000003;
    h$ ^= wins.hashCode();
    h$ *= 1000003;
    h$ ^= draws.hashCode();
    h$ *= 1000003;
    h$ ^= this.drawVisible ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= losses.hashCode();
    h$ *= 1000003;
    h$ ^= goalsFor.hashCode();
    h$ *= 1000003;
    h$ ^= goalsAgainst.hashCode();
    h$ *= 1000003;
    h$ ^= this.goalsForAndAgainstVisible ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= goalDifference.hashCode();
    h$ *= 1000003;
    h$ ^= points.hashCode();
    return h$;
  }

}
