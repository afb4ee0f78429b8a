/*
 * Exposes the match-time layout's views as public final fields, each assigned once in the
 * constructor. There are no contained bindings, so construction only stores the arguments after
 * the superclass constructor runs.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.customViews.notifications.NotificationRowView;

public abstract class MatchTimeBindingBase extends ViewDataBinding {
  public final CheckBox checkBox;

  public final NotificationRowView extraTime;

  public final NotificationRowView fullTime;

  public final NotificationRowView halfTime;

  public final FrameLayout header;

  public final ImageView icon;

  public final NotificationRowView kickOff;

  public final LinearLayout rootLayout;

  /**
   * penalties sits between rootLayout and secondHalf, matching the constructor parameter order.
   */
  public final NotificationRowView penalties;

  public final NotificationRowView secondHalf;

  /**
   * The parameter order is not the slot order; MatchTimeBinding maps each slot to its parameter.
   */
  protected MatchTimeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, NotificationRowView extraTime, NotificationRowView fullTime,
      NotificationRowView halfTime, FrameLayout header, ImageView icon,
      NotificationRowView kickOff, LinearLayout rootLayout, NotificationRowView penalties,
      NotificationRowView secondHalf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.extraTime = extraTime;
    this.fullTime = fullTime;
    this.halfTime = halfTime;
    this.header = header;
    this.icon = icon;
    this.kickOff = kickOff;
    this.rootLayout = rootLayout;
    this.penalties = penalties;
    this.secondHalf = secondHalf;
  }
}
