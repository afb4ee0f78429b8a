/*
 * Holds the time, title, icon and subtitle views of the state-event row, plus the
 * StateEventViewModel they show. A concrete subclass supplies setItem and the copying of values;
 * callers get an instance from inflate and then hand it an item.
 */
package com.daltelin.match.timeline.view.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.timeline.view.AppResources;
import com.daltelin.match.timeline.view.StateEventViewModel;

public abstract class StateEventVhBinding extends ViewDataBinding {
  public final TextView timeText;

  public final TextView titleText;

  public final ImageView iconView;

  public final TextView subtitleText;

  protected StateEventViewModel item;

  protected StateEventVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, TextView titleText, ImageView iconView, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }

  /**
   * The subclass in this package stores the item and schedules a pass that rewrites all four views
   * from it.
   */
  public abstract void setItem(StateEventViewModel item);

  /**
   * Uses the process-wide default binding component; attachToRoot decides whether the inflated row
   * is added to root or only sized against it.
   */
  public static StateEventVhBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StateEventVhBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (StateEventVhBinding) ViewDataBinding.<StateEventVhBinding>inflateInternal(inflater, AppResources.Layout.state_event_vh, root, attachToRoot, component);
  }
}
