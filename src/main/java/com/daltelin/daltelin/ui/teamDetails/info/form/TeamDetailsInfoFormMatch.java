/*
 * Turns a match into display data for one team's form. create decides win, loss or draw from that
 * team's point of view and picks matching drawables and an outcome string. The results sort newest
 * first by start time.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import com.daltelin.daltelin.R;
import com.daltelin.model.MatchDM;

import java.util.Comparator;

public abstract class TeamDetailsInfoFormMatch implements Comparable<TeamDetailsInfoFormMatch> {
  public static TeamDetailsInfoFormMatch create(MatchDM match, int teamId) {
    // Outcomes are tested in the order win, loss, draw. For team 7 in a home-won match where 7 is
    // the home side, isWin is true; if 7 were the away side, isLoss would be true. A decided match
    // in which teamId is neither side counts as a loss.
    boolean isWin = (match.isHomeWinner() && match.getHomeTeamId() == teamId) || (match.isAwayWinner() && match.getAwayTeamId() == teamId);
    boolean isDraw = match.isDraw();
    boolean isLoss = (match.isHomeWinner() && match.getHomeTeamId() != teamId) || (match.isAwayWinner() && match.getAwayTeamId() != teamId);

    // With no winner and no draw, both backgrounds are transparent and the initials show a dash.
    int circleBackground = isWin ? R.drawable.background_circle_match_win : isLoss ? R.drawable.background_circle_match_lose :
        isDraw ? R.drawable.background_circle_match_draw : R.drawable.transparent;
    int viewHolderBackground = isWin ? R.drawable.touch_feedback_match_win : isLoss ? R.drawable.touch_feedback_match_lost :
        isDraw ? R.drawable.touch_feedback_match_draw : R.drawable.transparent;

    int outcomeInitialsResource = isWin ? R.string.match_outcome_initials_winner : isLoss ? R.string.match_outcome_initials_lost :
        isDraw ? R.string.match_outcome_initials_draw : R.string.dash;

    return new TeamDetailsInfoFormMatchUIM(match.getId(), match.getMatchStart(), outcomeInitialsResource,
        String.valueOf(match.getHomeTeamScore()), String.valueOf(match.getAwayTeamScore()), circleBackground, viewHolderBackground);
  }

  public abstract int getMatchId();

  public abstract long getMatchStart();

  public abstract int getOutcomeInitialResourceId();

  public abstract String getHomeTeamScore();

  public abstract String getAwayTeamScore();

  public abstract int getCircleBackgroundResourceId();

  public abstract int getViewHolderBackgroundResourceId();

  @Override
  public int compareTo(TeamDetailsInfoFormMatch o) {
    return compareMatches(o);
  }

  public int compareMatches(TeamDetailsInfoFormMatch o) {
    return MatchStartComparator.COMPARATOR.compare(this, o);
  }

  // Orders matches by start time, most recent first.
  public static class MatchStartComparator {
    /**
     * For starts 100 and 200, compare(first, second) returns Long.compare(200, 100), which is
     * positive, so the later match sorts ahead.
     */
    static final Comparator<TeamDetailsInfoFormMatch> COMPARATOR = (o1, o2) -> compareByStart(o1, o2);

    private static int compareByStart(TeamDetailsInfoFormMatch o1, TeamDetailsInfoFormMatch o2) {
      return Long.compare(o2.getMatchStart(), o1.getMatchStart());
    }
  }
}
