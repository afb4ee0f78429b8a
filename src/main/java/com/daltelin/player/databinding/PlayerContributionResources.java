package com.daltelin.player.databinding;

/**
 * The player contribution screen's layouts, as its data binding mapper names them.
 */
public final class PlayerContributionResources {

    public static final class Ids {
        public static final int player_contribution_activity = com.daltelin.player.contribution.R.layout.player_contribution_activity;
    }
}
