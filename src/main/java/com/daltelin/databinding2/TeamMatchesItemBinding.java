/*
 * Defines the binding for a team-matches row in the home feed. It holds the team args and
 * navigation handler and declares abstract setters for a subclass. Static inflate helpers build
 * the row from its layout, and the short form supplies the default binding component.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.matches.team.TeamMatchesArgs;

public abstract class TeamMatchesItemBinding extends ViewDataBinding {
  /**
   * Holds the value given to setTeamItem, for the subclass to read during binding.
   */
  protected TeamMatchesArgs teamItem;

  /**
   * Holds the value given to setNavigationHandler. It remains null until that setter is called.
   */
  protected HomeFeedNavigation navigationHandler;

  protected TeamMatchesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNavigationHandler(HomeFeedNavigation homeFeedNavigation);

  public abstract void setTeamItem(TeamMatchesArgs teamMatchesArgs);

  public static TeamMatchesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamMatchesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the team-matches row layout under parent, attaching only when attachToParent is
    // true. It returns the binding for the new view.
    return ViewDataBinding.<TeamMatchesItemBinding>inflateInternal(inflater, com.daltelin.databinding.AppResources.LayoutIds.home_feed_matches_team_vh, parent, attachToParent, bindingComponent);
  }
}
