/*
 * Immutable summary of a player's totals for one competition: appearances, starting-eleven
 * appearances, goals and assists, all held as display strings.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import com.daltelin.model.entity.ApiPlayerMatchStats;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlayerItem {

    public abstract String getTotalAppearances();

    public abstract String getStartingElevenAppearances();

    public abstract String getGoalsScored();

    public abstract String getGoalsAssisted();

    /**
     * Each count is converted on its own: -1 becomes an empty string and any other value becomes
     * its decimal text. For example, appearances 14 gives "14" and appearances -1 gives "".
     */
    public static PlayerItem create(ApiPlayerMatchStats stats) {
        return new PlayerStatsSummary(
                (stats.getAppearances() != -1) ? String.valueOf(stats.getAppearances()) : "",
                (stats.getStartingElevenAppearances() != -1) ? String.valueOf(stats.getStartingElevenAppearances()) : "",
                (stats.getGoalsScored() != -1) ? String.valueOf(stats.getGoalsScored()) : "",
                (stats.getGoalsAssisted() != -1) ? String.valueOf(stats.getGoalsAssisted()) : ""
        );
    }
}
