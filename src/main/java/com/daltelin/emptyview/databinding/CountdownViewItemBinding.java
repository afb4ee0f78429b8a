/*
 * Holds the title and value text views of a countdown item and offers static inflate helpers that
 * create the binding by inflating that layout.
 */
package com.daltelin.emptyview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CountdownViewItemBinding extends ViewDataBinding {
  public final android.widget.TextView titleText;
  public final android.widget.TextView valueText;
  protected CountdownViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView titleText, android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Uses DataBindingUtil's default component, so callers that have no component can still inflate.
   */
  public static CountdownViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates countdown_view_item through ViewDataBinding.inflateInternal and casts the result;
   * attachToRoot decides whether the new view is added to root.
   */
  @Deprecated
  public static CountdownViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (CountdownViewItemBinding) ViewDataBinding.inflateInternal(inflater, com.daltelin.emptyview.R.layout.countdown_view_item, root, attachToRoot, component);
  }

}
