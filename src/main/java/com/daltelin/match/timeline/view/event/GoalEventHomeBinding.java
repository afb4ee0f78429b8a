/*
 * Holds typed references to the views of the home-side goal event row layout and the GoalEventText
 * shown in it, and inflates that layout through the data binding library. The static inflate
 * methods return an instance whose concrete subclass supplies the views. setItem stores the item,
 * and the subclass copies the item's values onto these views during its next binding pass.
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
import com.daltelin.match.timeline.view.GoalEventText;
import com.google.android.material.card.MaterialCardView;

public abstract class GoalEventHomeBinding extends ViewDataBinding {

  public final MaterialCardView cardView;
  public final Space cardViewWidthGuideline;
  public final TextView detailView;
  public final View eventIndicator;
  public final View eventIndicatorRight;
  public final View goalIndicator;
  public final TextView scoreView;
  public final ImageView photoView;
  public final TextView titleView;
  /**
   * Written only through setItem in a subclass. It may be null, and the shown subclass then binds
   * null texts and image.
   */
  protected GoalEventText viewModel;

  /**
   * The subclass passes each view already cast from its slot array. This parameter order, not the
   * field order, decides which slot ends up in which field.
   */
  protected GoalEventHomeBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialCardView cardView, Space cardViewWidthGuideline, TextView detailView,
      View eventIndicator, View eventIndicatorRight, View goalIndicator, TextView scoreView,
      ImageView photoView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.cardViewWidthGuideline = cardViewWidthGuideline;
    this.detailView = detailView;
    this.eventIndicator = eventIndicator;
    this.eventIndicatorRight = eventIndicatorRight;
    this.goalIndicator = goalIndicator;
    this.scoreView = scoreView;
    this.photoView = photoView;
    this.titleView = titleView;
  }

  public abstract void setItem(GoalEventText item);

  public static GoalEventHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component held by DataBindingUtil,
    // so any adapters registered there apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalEventHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if goal_event_vh_home maps to a subclass of this type. With attachToRoot
    // true, the inflated row is also added to root.
    return (GoalEventHomeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.goal_event_vh_home, root, attachToRoot, bindingComponent);
  }
}
