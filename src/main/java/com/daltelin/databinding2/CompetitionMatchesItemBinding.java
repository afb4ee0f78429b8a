/*
 * Defines the binding for a competition-matches row in the home feed. It holds the row's args and
 * navigation handler. It declares abstract setters for a subclass to fill in, and it offers static
 * inflate helpers that build the row from its layout. The three-argument inflate passes the
 * default binding component to the four-argument one.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.matches.competition.CompetitionMatchesArgs;

public abstract class CompetitionMatchesItemBinding extends ViewDataBinding {
  /**
   * Holds the value given to setCompetitionItem. It is protected so the implementing subclass can
   * read it while binding.
   */
  protected CompetitionMatchesArgs competitionItem;

  /**
   * Holds the value given to setNavigationHandler. It stays null until that setter is called.
   */
  protected HomeFeedNavigation navigationHandler;

  protected CompetitionMatchesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNavigationHandler(HomeFeedNavigation homeFeedNavigation);

  public abstract void setCompetitionItem(CompetitionMatchesArgs competitionMatchesArgs);

  /**
   * Convenience entry point that most callers use. It behaves the same as the four-argument form
   * with DataBindingUtil's default component.
   */
  public static CompetitionMatchesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompetitionMatchesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates the fixed competition-matches row layout into parent and attaches
    // it only when attachToParent is true. It returns the binding tied to the new view.
    return ViewDataBinding.<CompetitionMatchesItemBinding>inflateInternal(inflater, com.daltelin.databinding.AppResources.LayoutIds.home_feed_matches_competition_vh, parent, attachToParent, bindingComponent);
  }
}
