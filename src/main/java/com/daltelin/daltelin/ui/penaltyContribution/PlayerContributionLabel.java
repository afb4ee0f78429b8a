/*
 * Builds the display text for a player row from the position label, prefixed with the number when
 * the player's shouldFormatName flag asks for it.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.content.Context;

import com.daltelin.daltelin.R;

public class PlayerContributionLabel {
    
    private final Context context;
    private final PlayerContribution player;

    /*package*/ PlayerContributionLabel(final Context context, final PlayerContribution player) {
        this.context = context;
        this.player = player;
    }

    public String getText() {
        // When shouldFormatName is true, the number is the first format argument and the resolved
        // position label the second. Otherwise only the label is shown.
        return player.shouldFormatName() ?
                context.getString(
                        R.string.format_stringOne_dot_stringTwo_spaced,
                        player.getNumber(),
                        context.getString(player.getLabelResId())) :
                context.getString(player.getLabelResId());
    }

    public String getName() {
        return player.getName();
    }
}
