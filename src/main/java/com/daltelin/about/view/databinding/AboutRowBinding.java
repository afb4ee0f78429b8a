/*
 * Holds a row's views as public final fields: a root card, a leading and a trailing icon, primary
 * and secondary text, and a divider. The protected constructor takes them from a subclass and
 * assigns each once. card is declared after the constructor but is set along with the rest.
 */
package com.daltelin.about.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AboutRowBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView icon;

  public final ImageView iconEnd;

  public final TextView secondaryText;

  public final TextView text;

  protected AboutRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, ImageView iconEnd, TextView secondaryText, TextView text,
      MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.iconEnd = iconEnd;
    this.secondaryText = secondaryText;
    this.text = text;
    this.card = card;
  }

  public final MaterialCardView card;
}
