/*
 * Immutable value that holds one card event's header data. The constructor stores eight fields and
 * rejects a null player name, and the getters return them unchanged. equals, hashCode and toString
 * are all built from the same eight fields, so equal models hash alike.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

final class CardDiscussionHeaderUiModelImpl extends CardDiscussionHeaderUiModel {

    private final int matchId;

    private final boolean hasPlayer;

    private final int playerId;

    private final String playerName;

    private final int stateCode;

    private final int minutes;

    private final boolean isYellow;

    private final boolean isSecondYellow;

    CardDiscussionHeaderUiModelImpl(int matchId, boolean hasPlayer, int playerId, String playerName,
                                    int stateCode, int minutes, boolean isYellow, boolean isSecondYellow) {
        this.matchId = matchId;
        this.hasPlayer = hasPlayer;
        this.playerId = playerId;
        // The name is the only reference field, and equals and hashCode call methods on it, so it
        // is checked here to keep it non-null for the object's whole life.
        if (playerName == null) {
            throw new NullPointerException("Null getPlayerName");
        }
        this.playerName = playerName;
        this.stateCode = stateCode;
        this.minutes = minutes;
        this.isYellow = isYellow;
        this.isSecondYellow = isSecondYellow;
    }

    @Override
    int getMatchId() {
        return this.matchId;
    }

    @Override
    boolean hasPlayer() {
        return this.hasPlayer;
    }

    @Override
    int getPlayerId() {
        return this.playerId;
    }

    @Override
    String getPlayerName() {
        return this.playerName;
    }

    @Override
    int getStateCode() {
        return this.stateCode;
    }

    @Override
    int getMinutes() {
        return this.minutes;
    }

    @Override
    boolean isYellow() {
        return this.isYellow;
    }

    @Override
    boolean isSecondYellow() {
        return this.isSecondYellow;
    }

    @Override
    public String toString() {
        // The labels reuse the getter names, so the text lines up with what the getters return.
        return "CardDiscussionHeaderUIM{"
                + "getMatchId=" + matchId + ", "
                + "hasPlayer=" + hasPlayer + ", "
                + "getPlayerId=" + playerId + ", "
                + "getPlayerName=" + playerName + ", "
                + "getStateCode=" + stateCode + ", "
                + "getMinutes=" + minutes + ", "
                + "isYellow=" + isYellow + ", "
                + "isSecondYellow=" + isSecondYellow
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any CardDiscussionHeaderUiModel through its getters, not only this
        // class. Another subclass holding the same eight values therefore counts as equal.
        if (o instanceof CardDiscussionHeaderUiModel) {
            CardDiscussionHeaderUiModel that = (CardDiscussionHeaderUiModel) o;
            return (this.matchId == that.getMatchId())
                    && (this.hasPlayer == that.hasPlayer())
                    && (this.playerId == that.getPlayerId())
                    && (this.playerName.equals(that.getPlayerName()))
                    && (this.stateCode == that.getStateCode())
                    && (this.minutes == that.getMinutes())
                    && (this.isYellow == that.isYellow())
                    && (this.isSecondYellow == that.isSecondYellow());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field, with booleans mixed in
        // as 1231 for true or 1237 for false. For example, the first step turns 1 into 1000003,
        // and with matchId 5 the XOR gives 1000006 before playerName's turn. Int overflow during
        // the multiplications just wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.matchId;
        h$ *= 1000003;
        h$ ^= this.hasPlayer ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.playerId;
        h$ *= 1000003;
        h$ ^= this.playerName.hashCode();
        h$ *= 1000003;
        h$ ^= this.stateCode;
        h$ *= 1000003;
        h$ ^= this.minutes;
        h$ *= 1000003;
        h$ ^= this.isYellow ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.isSecondYellow ? 1231 : 1237;
        return h$;
    }
}
