/*
 * Exposes the empty-state layout's views as final fields: a CountDownView, an image, and title and
 * message texts, all assigned once by the constructor.
 */
package com.daltelin.emptyview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
  public final com.daltelin.emptyview.CountDownView countDownView;
  public final android.widget.ImageView emptyImage;
  public final android.widget.TextView titleText;
  public final android.widget.TextView messageText;
  /**
   * The fields keep whatever the subclass passes; the subclass shown casts them from its bindings
   * array.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.daltelin.emptyview.CountDownView countDownView, android.widget.ImageView emptyImage, android.widget.TextView titleText, android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.emptyImage = emptyImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

}
