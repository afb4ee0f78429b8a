/*
 * Defines the binding for a single-match row in the home feed. It holds the match args and
 * navigation handler and declares abstract setters for them. Static inflate helpers create the row
 * from its layout, and the three-argument form uses the default binding component.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.matches.match.MatchArgs;

public abstract class MatchItemBinding extends ViewDataBinding {
  /**
   * Holds the value given to setMatchItem, read by the subclass during binding.
   */
  protected MatchArgs matchItem;

  /**
   * Holds the value given to setNavigationHandler. It is null until that setter is called.
   */
  protected HomeFeedNavigation navigationHandler;

  protected MatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNavigationHandler(HomeFeedNavigation homeFeedNavigation);

  public abstract void setMatchItem(MatchArgs matchArgs);

  public static MatchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the single-match row layout into parent, attaching only if attachToParent is true.
    // It returns the binding created for that view.
    return ViewDataBinding.<MatchItemBinding>inflateInternal(inflater, com.daltelin.databinding.AppResources.LayoutIds.home_feed_matches_match_vh, parent, attachToParent, bindingComponent);
  }
}
