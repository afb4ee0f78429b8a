/*
 * Goal event adding the scorer, own-goal and penalty flags, the scoring side, and home and away
 * goal counts kept as strings.
 */
package com.daltelin.daltelin.model.other.vidiprinter;

import com.daltelin.daltelin.model.other.player.PlayerOld;

public class VidiprinterEventGoal extends VidiprinterEvent {

    private PlayerOld scoringPlayer;
    private boolean ownGoal;
    private boolean penalty;
    private String scoringSide;
    private String homeGoals;
    private String awayGoals;

    public PlayerOld getScoringPlayer() {
        return scoringPlayer;
    }

    public boolean isOwnGoal() {
        return ownGoal;
    }

    public boolean isPenalty() {
        return penalty;
    }

    /**
     * Only an exact "H" counts as home; any other value is treated as away, and a null scoringSide
     * throws.
     */
    public boolean isHome() {
        if (scoringSide.equals("H")) {
            return true;
        }
        return false;
    }

    public String getHomeGoals() {
        return homeGoals;
    }

    public String getAwayGoals() {
        return awayGoals;
    }
}
