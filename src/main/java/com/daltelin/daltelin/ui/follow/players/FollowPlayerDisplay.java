/*
 * Adapts one player row model into the values the row layout binds to, turning its flags into
 * Android visibility constants and its name into display text.
 */
package com.daltelin.daltelin.ui.follow.players;

import android.view.View;

import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class FollowPlayerDisplay {

    private final FollowPlayerUiModel player;

    public FollowPlayerDisplay(FollowPlayerUiModel player) {
        this.player = player;
    }

    public int getPlaceholderResId() {
        return player.getPlaceHolderId();
    }

    public String getPlayerPhotoName() {
        return player.getPlayerPhotoName();
    }

    /**
     * The raw name goes through DecoratorUtils.getDashOrValue, so any placeholder for a missing
     * name is decided there and not here.
     */
    public String getNameOrDash() {
        return DecoratorUtils.getDashOrValue(player.getName());
    }

    /**
     * GONE, unlike INVISIBLE, also removes the view's space from the layout, so a hidden image or
     * checkbox does not leave a gap.
     */
    public int getImageVisibility() {
        return player.isImageVisible() ? View.VISIBLE : View.GONE;
    }

    public int getCheckBoxVisibility() {
        return player.isCheckBoxVisible() ? View.VISIBLE : View.GONE;
    }
}
