package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

import com.daltelin.model.CardEventDM;
import com.daltelin.model.entity.PlayerProfileDM;

public abstract class CardDiscussionHeaderUiModel {

    abstract int getMatchId();

    abstract boolean hasPlayer();

    abstract int getPlayerId();

    abstract String getPlayerName();

    abstract int getStateCode();

    abstract int getMinutes();

    abstract boolean isYellow();

    abstract boolean isSecondYellow();

    /**
     * playerProfile may be null, which gives hasPlayer false and an empty name. A card that is
     * neither yellow nor red is marked as a second yellow.
     */
    public static CardDiscussionHeaderUiModel fromMatchEvent(CardEventDM cardEvent, PlayerProfileDM playerProfile) {
        return new CardDiscussionHeaderUiModelImpl(cardEvent.getMatchId(),
                playerProfile != null,
                cardEvent.getPlayerId(),
                playerProfile != null ? playerProfile.getName() : "",
                cardEvent.getStateCode(),
                cardEvent.getMinutes(),
                cardEvent.isYellowCard(),
                !cardEvent.isYellowCard() && !cardEvent.isRedCard()
        );
    }
}
