/*
 * Typed handle on a single match row: six view fields plus the MatchViewState it displays. The
 * static inflate methods create the row from the competition_matches_match_vh layout through the
 * data-binding library, which returns the concrete subclass. Callers then pass the state to
 * setViewModel.
 */
package com.daltelin.competition.matches.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.competition.matches.view.R;
import com.daltelin.competition.matches.view.matchday.MatchViewState;
import com.daltelin.match.list.view.matchday.list.inner.MatchStateView;

public abstract class MatchViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView kickOffView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final MatchStateView stateView;

  @NonNull
  public final TextView venueView;

  @NonNull
  public final TextView homeTeamView;

  @NonNull
  public final TextView awayTeamView;

  /**
   * Last value passed to setViewModel, possibly null; the subclass reads it when it binds.
   */
  protected MatchViewState mViewModel;

  protected MatchViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView kickOffView, TextView scoreView, MatchStateView stateView, TextView venueView,
      TextView homeTeamView, TextView awayTeamView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kickOffView = kickOffView;
    this.scoreView = scoreView;
    this.stateView = stateView;
    this.venueView = venueView;
    this.homeTeamView = homeTeamView;
    this.awayTeamView = awayTeamView;
  }

  /**
   * Implementations store the state and schedule a rebind; the views change only when that pass
   * runs.
   */
  public abstract void setViewModel(@Nullable MatchViewState viewModel);

  @NonNull
  public static MatchViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false the row takes
    // layout params from root but is not added to it.
    return ViewDataBinding.<MatchViewHolderBinding>inflateInternal(inflater, R.layout.competition_matches_match_vh, root, attachToRoot, bindingComponent);
  }
}
