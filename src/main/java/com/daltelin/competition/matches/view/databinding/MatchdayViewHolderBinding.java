/*
 * Typed handle on a matchday card: a card container, a title view and an inner list, plus the
 * MatchDayHeader it shows. The inflate methods build it from the competition_matches_matchday_vh
 * layout through the data-binding library. setViewModel then supplies the header.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.competition.matches.view.R;
import com.daltelin.competition.matches.view.matchday.MatchDayHeader;
import com.google.android.material.card.MaterialCardView;

public abstract class MatchdayViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Header last passed to setViewModel, possibly null; the subclass reads it at bind time.
   */
  protected MatchDayHeader mViewModel;

  protected MatchdayViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations keep the header and queue a rebind rather than writing views at once.
   */
  public abstract void setViewModel(@Nullable MatchDayHeader viewModel);

  @NonNull
  public static MatchdayViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchdayViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing attachToRoot false lets root supply layout params without the card being added to
    // it.
    return ViewDataBinding.<MatchdayViewHolderBinding>inflateInternal(inflater, R.layout.competition_matches_matchday_vh, root, attachToRoot, bindingComponent);
  }
}
