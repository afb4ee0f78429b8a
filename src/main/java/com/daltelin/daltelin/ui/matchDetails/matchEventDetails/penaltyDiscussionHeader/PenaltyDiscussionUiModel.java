/*
 * Value type that describes one penalty for display, built from a penalty event and an optional
 * player profile.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

import com.daltelin.model.PenaltyEventDM;
import com.daltelin.model.entity.PlayerProfileDM;

/**
 * UI model for a {@link PenaltyDiscussionHeader}.
 */
abstract public class PenaltyDiscussionUiModel {

    @SuppressWarnings("WeakerAccess")
    static PenaltyDiscussionUiModel create(PenaltyEventDM penaltyEvent, PlayerProfileDM player) {
        return new PenaltyDiscussionUiModelImpl(penaltyEvent.isHasTaker(),
                penaltyEvent.getTakerId(),
                player != null ? player.getName(): "",
                penaltyEvent.isScored(),
                penaltyEvent.getIndex(),
                penaltyEvent.getHomeTeamScore(),
                penaltyEvent.getAwayTeamScore());
    }


    abstract boolean getHasTaker();

    abstract int getTakerId();

    abstract String getTakerName();

    public abstract boolean isScored();

    abstract int getPenaltyIndex();

    abstract int getHomeTeamScore();

    abstract int getAwayTeamScore();



}
