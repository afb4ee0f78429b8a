/*
 * Abstract binding for one row of the teams list: it holds the row's name text, two images and an
 * arrow, plus the TeamRowData item the row shows. Rows are created through inflate, which inflates
 * the explore_teams_vh layout and casts whatever binding the data binding library maps to it.
 * Subclasses implement setItem to store the item and schedule a rebind. getItem returns the last
 * stored value, or null before any item has been set.
 */
package com.daltelin.explore.teams.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.teams.view.R;
import com.daltelin.explore.teams.view.list.TeamRowData;

public abstract class ExploreTeamsViewHolderBinding extends ViewDataBinding {

  public final ImageView arrowView;
  public final ImageView iconView;
  public final ImageView imageView;
  public final TextView nameView;
  protected TeamRowData mItem;

  protected ExploreTeamsViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView iconView, TextView nameView,
      ImageView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.arrowView = arrowView;
  }

  public static ExploreTeamsViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ExploreTeamsViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ExploreTeamsViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_teams_vh,
        root, attachToRoot, component);
  }

  public abstract void setItem(TeamRowData item);

  public TeamRowData getItem() {
    return mItem;
  }
}
