/*
 * Gives typed access to the views of the home-side penalty event row layout and holds the
 * PenaltyEventViewModel it displays. The layout is inflated through the data binding library. A
 * concrete subclass supplies the views and implements setItem, and the item reaches the views only
 * when that subclass runs its binding pass.
 */
package com.daltelin.match.timeline.view.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.timeline.view.AppResources;
import com.daltelin.match.timeline.view.PenaltyEventViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class PenaltyEventHomeBinding extends ViewDataBinding {

  public final MaterialCardView cardView;
  public final Space cardViewWidthGuideline;
  public final TextView detailView;
  public final View eventIndicator;
  public final View eventIndicatorRight;
  public final ImageView photoView;
  public final TextView scoreView;
  public final TextView titleView;
  /**
   * Assigned in the subclass's setItem. A null value is allowed and produces null texts and image
   * on the row.
   */
  protected PenaltyEventViewModel item;

  /**
   * Views arrive already cast from the subclass's slot array. This argument order determines which
   * slot fills which field.
   */
  protected PenaltyEventHomeBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialCardView cardView, Space cardViewWidthGuideline, TextView detailView,
      View eventIndicator, View eventIndicatorRight, ImageView photoView,
      TextView scoreView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.cardViewWidthGuideline = cardViewWidthGuideline;
    this.detailView = detailView;
    this.eventIndicator = eventIndicator;
    this.eventIndicatorRight = eventIndicatorRight;
    this.photoView = photoView;
    this.scoreView = scoreView;
    this.titleView = titleView;
  }

  public abstract void setItem(PenaltyEventViewModel item);

  public static PenaltyEventHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PenaltyEventHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast relies on penalty_event_vh_home mapping to a subclass of this type. attachToRoot
    // decides whether the row is added to root.
    return (PenaltyEventHomeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.penalty_event_vh_home, root, attachToRoot, bindingComponent);
  }
}
