/*
 * Defines the binding for a competition-videos row in the home feed. It holds the row's video args
 * and navigation handler and declares abstract setters for a subclass to implement. Its static
 * inflate helpers build the row from its layout, and the short form supplies DataBindingUtil's
 * default component.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosArgs;

public abstract class CompetitionVideosItemBinding extends ViewDataBinding {
  /**
   * Holds the value given to setCompetitionVideoItem, for the subclass to read when it binds.
   */
  protected CompetitionVideosArgs competitionVideoItem;

  /**
   * Holds the value given to setNavigationHandler. It is null until that setter runs.
   */
  protected HomeFeedNavigation navigationHandler;

  protected CompetitionVideosItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNavigationHandler(HomeFeedNavigation homeFeedNavigation);

  public abstract void setCompetitionVideoItem(CompetitionVideosArgs competitionVideosArgs);

  public static CompetitionVideosItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompetitionVideosItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the competition-videos row layout under parent, attaching only when attachToParent
    // is true. It returns the binding created for that view.
    return ViewDataBinding.<CompetitionVideosItemBinding>inflateInternal(inflater, com.daltelin.databinding.AppResources.LayoutIds.home_feed_videos_competition_vh, parent, attachToParent, bindingComponent);
  }
}
