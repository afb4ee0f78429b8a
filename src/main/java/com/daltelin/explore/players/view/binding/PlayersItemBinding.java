/*
 * Abstract binding for one player list item. It exposes the avatar, badge image and name views,
 * holds the bound PlayerItemViewModel, and offers static inflate helpers for the
 * explore_players_vh layout.
 */
package com.daltelin.explore.players.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.players.view.R;
import com.daltelin.explore.players.view.items.PlayerItemViewModel;

public abstract class PlayersItemBinding extends ViewDataBinding {

  public final ImageView avatar;

  public final ImageView badgeImage;

  public final TextView nameText;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  protected PlayerItemViewModel viewModel;

  protected PlayersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView badgeImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }

  public static PlayersItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayersItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the item layout and casts the resulting binding; attachToRoot decides whether the
    // inflated view is added to root.
    return (PlayersItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_players_vh, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(PlayerItemViewModel viewModel);

  public PlayerItemViewModel getViewModel() {
    return viewModel;
  }

}
