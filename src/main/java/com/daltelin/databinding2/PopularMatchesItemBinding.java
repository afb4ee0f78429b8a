/*
 * Defines the binding for a popular-matches row in the home feed. It holds the row's args and
 * navigation handler and declares abstract setters for them. Static inflate helpers create the row
 * from its layout, and the three-argument form passes the default binding component to the
 * four-argument form.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesArgs;

public abstract class PopularMatchesItemBinding extends ViewDataBinding {
  /**
   * Holds the value given to setPopularItem, read by the subclass when it binds the row.
   */
  protected PopularMatchesArgs popularItem;

  /**
   * Holds the value given to setNavigationHandler. It is null until that setter has been called.
   */
  protected HomeFeedNavigation navigationHandler;

  protected PopularMatchesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNavigationHandler(HomeFeedNavigation homeFeedNavigation);

  public abstract void setPopularItem(PopularMatchesArgs popularMatchesArgs);

  public static PopularMatchesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularMatchesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the popular-matches row layout into parent, attaching only if attachToParent is
    // true. It returns the binding tied to that view.
    return ViewDataBinding.<PopularMatchesItemBinding>inflateInternal(inflater, com.daltelin.databinding.AppResources.LayoutIds.home_feed_matches_popular_vh, parent, attachToParent, bindingComponent);
  }
}
