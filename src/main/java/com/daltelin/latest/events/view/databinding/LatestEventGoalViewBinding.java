/*
 * Holds the views of the latest_event_goal_view layout, which are TextViews named title, score and
 * subtitle plus an ImageView, together with the GoalEventViewData they show. Subclasses set the
 * presenter field through setPresenter and fill the views from it. The static inflate methods
 * create a binding by inflating the layout.
 */
package com.daltelin.latest.events.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.latest.events.view.GoalEventViewData;
import com.daltelin.latest.events.view.R;

public abstract class LatestEventGoalViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView scoreView;

  public final ImageView imageView;

  public final TextView subtitleView;

  /**
   * Null until setPresenter runs; binding a null presenter leaves the texts empty, both text
   * colors at 0 and the image unset.
   */
  protected GoalEventViewData presenter;

  protected LatestEventGoalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView scoreView, ImageView imageView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.scoreView = scoreView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
  }

  public abstract void setPresenter(GoalEventViewData presenter);

  /**
   * Both overloads inflate R.layout.latest_event_goal_view. This one passes DataBindingUtil.getDefaultComponent() as
   * the component.
   */
  public static LatestEventGoalViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestEventGoalViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // getDataBinder in LatestEventsDataBinderMapper maps this layout id to a
    // LatestEventGoalViewBindingImpl and rejects a root whose tag is not
    // layout/latest_event_goal_view_0.
    return ViewDataBinding.<LatestEventGoalViewBinding>inflateInternal(inflater, R.layout.latest_event_goal_view, root, attachToRoot, component);
  }
}
