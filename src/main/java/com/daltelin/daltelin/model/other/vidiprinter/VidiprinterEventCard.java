/*
 * Card event with the booked player, a card-type string and a side. isHome is true only for a side
 * of exactly "H", and both card tests are substring checks, so side and cardType must be non-null
 * when these methods are called.
 */
package com.daltelin.daltelin.model.other.vidiprinter;

import com.daltelin.daltelin.model.other.player.PlayerOld;

public class VidiprinterEventCard extends VidiprinterEvent {

    private PlayerOld player;

    private String cardType;

    private String side;

    public VidiprinterEventCard() {
        super();
    }

    public boolean isHome() {
        if (side.equals("H")) {
            return true;
        }
        return false;
    }

    public PlayerOld getPlayer() { return player; }
    public void setPlayer(PlayerOld player) {
        this.player = player;
    }

    public boolean isRedCard() {
        return cardType.contains("red");
    }

    public boolean isSecondYellow() {
        return cardType.contains("second");
    }


}
