/*
 * Holds typed references to the eighteen views of the match layout, among them crests, names,
 * scores, time, date, status, icons, a match-state view, a progress bar, an error view and a
 * guideline, plus a protected MatchViewModel. A subclass implements setItem and copies the model
 * into the views. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result. The three-argument overload passes
 * DataBindingUtil's default component to the four-argument one.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.errorview.ErrorView;
import com.daltelin.home.feed.view.list.matches.match.MatchViewModel;
import com.daltelin.home.feed.view.list.matches.state.MatchStateView;
import com.daltelin.homefeed.R;

public abstract class MatchViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView homeCrestView;

  @NonNull
  public final TextView homeNameText;

  @NonNull
  public final TextView homeScoreText;

  @NonNull
  public final TextView awayNameText;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView awayCrestView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView competitionText;

  @NonNull
  public final MatchStateView matchStateView;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Guideline verticalCenterGuideline;

  @NonNull
  public final TextView dateText;

  /**
   * Model last passed to setItem; subclasses read it during a rebind and it may be null.
   */
  protected MatchViewModel item;

  /**
   * Assigns the supplied views to final fields without lookups; with many same-typed parameters,
   * such as ImageView and TextView, argument order must follow this list exactly or fields point
   * at the wrong widgets.
   */
  protected MatchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeCrestView, TextView homeNameText, TextView homeScoreText,
      TextView awayNameText, ErrorView errorView, TextView timeText, ImageView awayCrestView,
      TextView statusText, TextView competitionText, MatchStateView matchStateView,
      ImageView favouriteIcon, ImageView shareIcon, ProgressBar progressBar,
      ConstraintLayout rootLayout, ImageView iconView, TextView infoText,
      Guideline verticalCenterGuideline, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCrestView = homeCrestView;
    this.homeNameText = homeNameText;
    this.homeScoreText = homeScoreText;
    this.awayNameText = awayNameText;
    this.errorView = errorView;
    this.timeText = timeText;
    this.awayCrestView = awayCrestView;
    this.statusText = statusText;
    this.competitionText = competitionText;
    this.matchStateView = matchStateView;
    this.favouriteIcon = favouriteIcon;
    this.shareIcon = shareIcon;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.infoText = infoText;
    this.verticalCenterGuideline = verticalCenterGuideline;
    this.dateText = dateText;
  }

  /**
   * Implementations store the model and schedule a rebind instead of updating views on the spot.
   */
  public abstract void setItem(@Nullable MatchViewModel item);

  @NonNull
  public static MatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout is a MatchViewBinding subclass;
    // otherwise it throws ClassCastException.
    return (MatchViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.matches_match_view, root, attachToRoot, component);
  }
}
