/*
 * Player subclass that adds a squad role, with a factory for a blank placeholder.
 */
package com.daltelin.daltelin.model.other.player;

import com.daltelin.daltelin.dataModel.player.Player;

public class PlayerOldLineUp extends Player {

    /**
     * The placeholder uses dbid -1, number 0 and empty strings; the deserializer uses -1 for a
     * null number instead.
     */
    public static PlayerOldLineUp getEmptyPlayer() {
        PlayerOldLineUp emptyPlayer = new PlayerOldLineUp();

        emptyPlayer.setDbid(-1);
        emptyPlayer.setName("");
        emptyPlayer.setShortName("");
        emptyPlayer.setNumber(0);
        emptyPlayer.setPosition("");
        emptyPlayer.setSquadRole("");

        return emptyPlayer;
    }

    //data
    private String squadRole;

    public String getSquadRole() {
        return squadRole;
    }

    public void setSquadRole(String role) {
        squadRole = role;
    }
}
