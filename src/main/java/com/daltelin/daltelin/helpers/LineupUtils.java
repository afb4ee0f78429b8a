/*
 * Checks lineup data and match states before lineups are shown.
 */
package com.daltelin.daltelin.helpers;

import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;

public final class LineupUtils {

    public static boolean hasValidLineups(MatchLineups lineUps) {
        int homeStartingCount = lineUps.getHomeStarting().size();
        int awayStartingCount = lineUps.getAwayStarting().size();
        int homeBenchCount = lineUps.getHomeBench().size();
        int awayBenchCount = lineUps.getAwayBench().size();

        // True if any one of the four lists is non-empty and no longer than its limit; 11 home
        // starters against a limit of 11 passes even when the other three lists are empty, while
        // 12 fails that clause.
        return (homeStartingCount > 0 && homeStartingCount <= lineUps.getStartingPlayersCount())
                || (awayStartingCount > 0 && awayStartingCount <= lineUps.getStartingPlayersCount())
                || (homeBenchCount > 0 && homeBenchCount <= lineUps.getBenchPlayersCount())
                || (awayBenchCount > 0 && awayBenchCount <= lineUps.getBenchPlayersCount());
    }

    public static boolean isPlaceholderState(int matchState) {
        // Only the codes 9 and 101 count; ResourceUtils.getEmptyViewSubtitle has a string for
        // each.
        return matchState == 9 || matchState == 101;
    }

}
