/*
 * Player subtype with a factory for a blank placeholder: dbid -1, number 0 and empty strings,
 * including a position that Player ranks last.
 */
package com.daltelin.daltelin.dataModel.player;

public class PlayerGoalScorer extends Player {

    public static PlayerGoalScorer getEmptyPlayer() {
        PlayerGoalScorer playerGoalScorer = new PlayerGoalScorer();

        playerGoalScorer.setDbid(-1);
        playerGoalScorer.setName("");
        playerGoalScorer.setShortName("");
        playerGoalScorer.setNumber(0);
        playerGoalScorer.setPosition("");

        return playerGoalScorer;
    }
}
