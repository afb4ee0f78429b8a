/*
 * Gives typed access to the player-of-the-match card's views and holds the
 * PlayerOfTheMatchViewModel shown in it, inflating the layout through the data binding library.
 * The concrete subclass looks up the views, implements setItem and binds the item's name, team and
 * photo onto them.
 */
package com.daltelin.match.timeline.view.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.timeline.view.AppResources;
import com.daltelin.match.timeline.view.PlayerOfTheMatchViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class PlayerOfTheMatchEventBinding extends ViewDataBinding {

  public final MaterialCardView cardView;
  public final TextView headerText;
  public final ImageView badgeImage;
  public final TextView subtitleText;
  public final TextView playerNameText;
  public final ImageView wreathImage;
  protected PlayerOfTheMatchViewModel item;

  /**
   * Parameter order differs from field order: playerNameText comes third here, before badgeImage,
   * so the subclass must pass its slots in this order.
   */
  protected PlayerOfTheMatchEventBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialCardView cardView, TextView headerText, TextView playerNameText,
      ImageView badgeImage, TextView subtitleText, ImageView wreathImage) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.headerText = headerText;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.playerNameText = playerNameText;
    this.wreathImage = wreathImage;
  }

  public abstract void setItem(PlayerOfTheMatchViewModel item);

  public static PlayerOfTheMatchEventBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerOfTheMatchEventBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast relies on player_of_the_match_event_vh mapping to a subclass of this type.
    return (PlayerOfTheMatchEventBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.player_of_the_match_event_vh, root, attachToRoot, bindingComponent);
  }
}
