/*
 * Declares the views of one player search result row together with its PlayerViewModel variable,
 * and inflates the search_result_player_vh layout. inflate supplies the default
 * DataBindingComponent. inflateWithComponent delegates to ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package com.daltelin.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.search.view.SearchResultIds;
import com.daltelin.search.view.result.PlayerViewModel;

public abstract class SearchResultPlayerBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final View divider;

  public final ImageView playerBadge;

  public final TextView nameText;

  public final ImageView followIcon;

  public final TextView followText;

  /**
   * Row data, written through setItem and read while binding.
   */
  protected PlayerViewModel item;

  protected SearchResultPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, View divider, ImageView playerBadge,
      TextView nameText, ImageView followIcon, TextView followText) {
    // Each view argument is stored unchanged in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.playerBadge = playerBadge;
    this.nameText = nameText;
    this.followIcon = followIcon;
    this.followText = followText;
  }

  public abstract void setItem(PlayerViewModel item);

  /**
   * attachToRoot has LayoutInflater's meaning: with true, the row is added to root immediately.
   */
  public static SearchResultPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultPlayerBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on the mapper returning this class or a subclass for this layout; any other
    // binding type would throw ClassCastException.
    return (SearchResultPlayerBinding)ViewDataBinding.inflateInternal(inflater, SearchResultIds.layout.search_result_player_vh, root, attachToRoot, bindingComponent);
  }
}
