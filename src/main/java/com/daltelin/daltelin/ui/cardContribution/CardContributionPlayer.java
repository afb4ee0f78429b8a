/*
 * Wraps a PlayerItem with a Context so the player row layout can show the player's name and a line
 * with number and position.
 */
package com.daltelin.daltelin.ui.cardContribution;

import android.content.Context;

import com.daltelin.daltelin.R;

public class CardContributionPlayer {

    private final Context context;
    private final PlayerItem player;

    CardContributionPlayer(Context context, PlayerItem player) {
        this.context = context;
        this.player = player;
    }

    public String getDisplayText() {
        // Without a number only the position text is shown; with one, the number and the position
        // text fill the two slots of the spaced format string.
        if (player.hasNumber()) {
            return context.getString(R.string.format_stringOne_dot_stringTwo_spaced, player.getNumber(), context.getString(player.getPositionResId()));
        } else {
            return context.getString(player.getPositionResId());
        }
    }

    public String getName() {
        return player.getName();
    }
}
