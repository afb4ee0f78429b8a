/*
 * Holds the views of the latest_event_card_view layout, which are a title TextView, a subtitle
 * TextView and an ImageView, together with the CardEventDescription they show. Subclasses set the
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

import com.daltelin.latest.events.view.CardEventDescription;
import com.daltelin.latest.events.view.R;

public abstract class LatestEventCardViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView imageView;

  public final TextView subtitleView;

  /**
   * Stays null until setPresenter runs; binding a null presenter leaves both texts empty and the
   * image unset.
   */
  protected CardEventDescription presenter;

  protected LatestEventCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView imageView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
  }

  public abstract void setPresenter(CardEventDescription presenter);

  /**
   * Both overloads inflate R.layout.latest_event_card_view. This one passes DataBindingUtil.getDefaultComponent() as
   * the component.
   */
  public static LatestEventCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestEventCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // getDataBinder in LatestEventsDataBinderMapper maps this layout id to a
    // LatestEventCardViewBindingImpl and rejects a root whose tag is not
    // layout/latest_event_card_view_0.
    return ViewDataBinding.<LatestEventCardViewBinding>inflateInternal(inflater, R.layout.latest_event_card_view, root, attachToRoot, component);
  }
}
