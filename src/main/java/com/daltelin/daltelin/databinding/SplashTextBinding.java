/*
 * Holds public references to a splash page's logo image, body text and title text, stored as given
 * by the protected constructor so callers can update them directly.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SplashTextBinding extends ViewDataBinding {
  public final ImageView logo;

  public final TextView bodyText;

  public final TextView titleText;

  protected SplashTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView bodyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }
}
