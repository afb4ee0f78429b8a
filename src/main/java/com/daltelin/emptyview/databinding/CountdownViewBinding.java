/*
 * Declares typed references to the countdown layout's views: three CountDownViewItem children, the
 * days and hours labels, and two divider views. The fields are final and are set once in the
 * constructor from views the subclass resolves; no binding logic lives here.
 */
package com.daltelin.emptyview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountdownViewBinding extends ViewDataBinding {
  public final com.daltelin.emptyview.CountDownViewItem countdownItemFirst;
  public final android.widget.TextView daysText;
  public final android.widget.TextView hoursText;
  public final View firstDivider;
  public final View secondDivider;
  public final com.daltelin.emptyview.CountDownViewItem countdownItemSecond;
  public final com.daltelin.emptyview.CountDownViewItem countdownItemThird;
  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this document passes 0.
   */
  protected CountdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.daltelin.emptyview.CountDownViewItem countdownItemFirst, android.widget.TextView daysText, android.widget.TextView hoursText, View firstDivider, View secondDivider, com.daltelin.emptyview.CountDownViewItem countdownItemSecond, com.daltelin.emptyview.CountDownViewItem countdownItemThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownItemFirst = countdownItemFirst;
    this.daysText = daysText;
    this.hoursText = hoursText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.countdownItemSecond = countdownItemSecond;
    this.countdownItemThird = countdownItemThird;
  }

}
