/*
 * Player subtype that carries a squad role, plus a factory for a blank placeholder with dbid -1,
 * number 0 and every string empty.
 */
package com.daltelin.daltelin.dataModel.player;

public class PlayerLineUp extends Player {

    /**
     * Empty when the JSON has no squadRole member.
     */
    private String squadRole;

    public static PlayerLineUp getEmptyPlayer() {
        PlayerLineUp playerLineUp = new PlayerLineUp();

        playerLineUp.setDbid(-1);
        playerLineUp.setName("");
        playerLineUp.setShortName("");
        playerLineUp.setNumber(0);
        playerLineUp.setPosition("");
        playerLineUp.setSquadRole("");

        return playerLineUp;
    }

    public String getSquadRole() {
        return squadRole;
    }

    public void setSquadRole(String squadRole) {
        this.squadRole = squadRole;
    }
}
