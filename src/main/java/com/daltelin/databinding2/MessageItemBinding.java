/*
 * Defines the binding for a partner-message row in the home feed. The row carries a single input,
 * a HomeFeedPartnerMessagePathUIM. A subclass implements its setter. Static inflate helpers build
 * the row from its layout, and the short form supplies the default binding component.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.list.HomeFeedPartnerMessagePathUIM;

public abstract class MessageItemBinding extends ViewDataBinding {
  /**
   * Holds the value given to setFeedMessage, for the subclass to pass to the row view when it
   * binds.
   */
  protected HomeFeedPartnerMessagePathUIM feedMessage;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeedMessage(
      HomeFeedPartnerMessagePathUIM homeFeedPartnerMessageUIM);

  public static MessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the partner-message row layout under parent, attaching only when attachToParent is
    // true. It returns the binding created for it.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, com.daltelin.databinding.AppResources.LayoutIds.home_feed_message_vh, parent, attachToParent, bindingComponent);
  }
}
