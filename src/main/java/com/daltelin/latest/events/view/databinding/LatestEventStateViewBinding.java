/*
 * Holds the views of the latest_event_state_view layout, which are TextViews named title, time and
 * status plus an ImageView, together with the MatchTeamsHeader they show. Subclasses set the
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

import com.daltelin.latest.events.view.MatchTeamsHeader;
import com.daltelin.latest.events.view.R;

public abstract class LatestEventStateViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView timeView;

  public final ImageView imageView;

  public final TextView statusView;

  /**
   * Null until setPresenter runs; binding a null presenter leaves all three texts empty, both text
   * colors at 0 and the image unset.
   */
  protected MatchTeamsHeader presenter;

  protected LatestEventStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView timeView, ImageView imageView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
    this.imageView = imageView;
    this.statusView = statusView;
  }

  public abstract void setPresenter(MatchTeamsHeader presenter);

  /**
   * Both overloads inflate R.layout.latest_event_state_view. This one passes DataBindingUtil.getDefaultComponent()
   * as the component.
   */
  public static LatestEventStateViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestEventStateViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // getDataBinder in LatestEventsDataBinderMapper maps this layout id to a
    // LatestEventStateViewBindingImpl and rejects a root whose tag is not
    // layout/latest_event_state_view_0.
    return ViewDataBinding.<LatestEventStateViewBinding>inflateInternal(inflater, R.layout.latest_event_state_view, root, attachToRoot, component);
  }
}
