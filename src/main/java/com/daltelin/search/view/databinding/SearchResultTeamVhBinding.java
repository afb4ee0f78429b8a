/*
 * Declares the binding for one team row in search results. It holds six view references supplied
 * by a concrete subclass and the TeamViewModel the row renders. Static inflate helpers go through
 * ViewDataBinding.inflateInternal with the search_result_team_vh layout id and cast the result to
 * this type. Callers then push data with setItem, and the subclass decides when the views are
 * refreshed.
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
import com.daltelin.search.view.result.TeamViewModel;

public abstract class SearchResultTeamVhBinding extends ViewDataBinding {
  
  // views
  public final ImageView badgeImage;
  public final View followIconTouchTarget;
  public final TextView nameText;
  public final ImageView followIcon;
  public final TextView subtitleText;
  public final ImageView crestImage;
  // variables
  protected TeamViewModel item;
  
  protected SearchResultTeamVhBinding(Object component, View root, int localFieldCount
  , ImageView badgeImage
  , View followIconTouchTarget
  , TextView nameText
  , ImageView followIcon
  , TextView subtitleText
  , ImageView crestImage
  ) {
    super(component, root, localFieldCount);
    this.badgeImage = badgeImage;
    this.followIconTouchTarget = followIconTouchTarget;
    this.nameText = nameText;
    this.followIcon = followIcon;
    this.subtitleText = subtitleText;
    this.crestImage = crestImage;
  }
  
  public abstract void setItem(TeamViewModel item);
  
  /**
   * Delegates to the four-argument overload with the default component currently held by
   * DataBindingUtil. When attachToRoot is true, the inflated view is added to root.
   */
  public static SearchResultTeamVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SearchResultTeamVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (SearchResultTeamVhBinding)ViewDataBinding.inflateInternal(inflater, SearchResultIds.LayoutIds.search_result_team_vh, root, attachToRoot, component);
  }
  
}
