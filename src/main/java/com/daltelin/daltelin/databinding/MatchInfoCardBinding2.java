/*
 * Holds public references to the views of an information card: the CardView root, a header, title,
 * subtitle and unit-switch text, an image frame with a regular and a temperature image, a content
 * frame, and the binding of an included divider. The protected constructor stores the views a
 * subclass supplies and registers the divider binding as a child.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader;

public abstract class MatchInfoCardBinding2 extends ViewDataBinding {
  public final FrameLayout cardContent;

  public final MatchInfoCardHeader cardHeader;

  public final FrameLayout imageLayout;

  public final ImageView imageRegular;

  public final ImageView imageSpecialTemperature;

  public final SingleViewBinding2 dividerLayout;

  public final CardView cardView;

  public final TextView subtitle;

  public final TextView title;

  public final TextView unitSwitcher;

  protected MatchInfoCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardContent, MatchInfoCardHeader cardHeader, FrameLayout imageLayout,
      ImageView imageRegular, ImageView imageSpecialTemperature,
      SingleViewBinding2 dividerLayout, CardView cardView, TextView subtitle, TextView title,
      TextView unitSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.cardHeader = cardHeader;
    this.imageLayout = imageLayout;
    this.imageRegular = imageRegular;
    this.imageSpecialTemperature = imageSpecialTemperature;
    this.dividerLayout = dividerLayout;
    // Comes after the field assignment because it registers the stored field; once registered, the
    // divider takes part in this binding's lifecycle.
    setContainedBinding(this.dividerLayout);
    this.cardView = cardView;
    this.subtitle = subtitle;
    this.title = title;
    this.unitSwitcher = unitSwitcher;
  }
}
