/*
 * Card variant of the event that adds a player number, card type and side as plain values, and a
 * player object. VidiprinterEventCardDeserializer fills all four from the JSON keys "matchPlayer",
 * "cardType", "side" and "player".
 */
package com.daltelin.daltelin.dataModel.vidiprinter;

import com.daltelin.daltelin.dataModel.player.PlayerGoalScorer;

public class VidiprinterEventCard extends VidiprinterEvent {

    private int matchPlayer;
    private String cardType;
    private String side;
    /**
     * Typed as a goal-scorer player even for cards; it is read from the "player" key, not
     * "scoringPlayer".
     */
    private PlayerGoalScorer playerGoalScorer;

    public int getMatchPlayer() {
        return matchPlayer;
    }

    public void setMatchPlayer(int matchPlayer) {
        this.matchPlayer = matchPlayer;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public PlayerGoalScorer getPlayerGoalScorer() {
        return playerGoalScorer;
    }

    public void setPlayerGoalScorer(PlayerGoalScorer playerGoalScorer) {
        this.playerGoalScorer = playerGoalScorer;
    }
}
