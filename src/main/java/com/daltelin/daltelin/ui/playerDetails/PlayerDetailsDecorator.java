/*
 * Wraps a PlayerDetailsUiModel for data binding: name and team pass through
 * DecoratorUtils.getDashOrValue, image and placeholder pass straight through, and the team-visible
 * flag becomes View.VISIBLE or View.GONE.
 */
package com.daltelin.daltelin.ui.playerDetails;

import android.view.View;

import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class PlayerDetailsDecorator {
  private final PlayerDetailsUiModel uiModel;

  public PlayerDetailsDecorator(final PlayerDetailsUiModel uiModel) {
    this.uiModel = uiModel;
  }

  public String getName() {
    return DecoratorUtils.getDashOrValue(this.uiModel.getPlayerName());
  }

  public int getErrorPlaceholderRes() {
    return this.uiModel.getPlaceHolderId();
  }

  public String getImageUrl() {
    return this.uiModel.getPlayerPhotoName();
  }

  public int getSubtitleVisibility() {
    // A hidden subtitle uses GONE, so it takes no layout space.
    return this.uiModel.isTeamNameVisible() ? View.VISIBLE : View.GONE;
  }

  public String getSubtitle() {
    return DecoratorUtils.getDashOrValue(this.uiModel.getTeamName());
  }
}
