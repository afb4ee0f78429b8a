/*
 * Holds ten public view references for a compass screen: image layers for the low- and
 * high-resolution compass with its frame and indicators, a magnifying glass and team-view glass,
 * an icon grid, title and body text, and the root PercentRelativeLayout. A subclass finds the
 * views and passes them to the protected constructor, which stores each one unchanged.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

public abstract class CompassBinding extends ViewDataBinding {
  public final ImageView compassHiResFrame;

  public final ImageView compassHiResIndicators;

  public final ImageView compassLowRes;

  public final FrameLayout glassAndHiResCompass;

  public final ImageView iconsGrid;

  public final FrameLayout magnifyingGlass;

  public final PercentRelativeLayout rootLayout;

  public final ImageView teamViewGlass;

  public final TextView textBody;

  public final TextView textTitle;

  protected CompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compassHiResFrame, ImageView compassHiResIndicators, ImageView compassLowRes,
      FrameLayout glassAndHiResCompass, ImageView iconsGrid, FrameLayout magnifyingGlass,
      PercentRelativeLayout rootLayout, ImageView teamViewGlass, TextView textBody,
      TextView textTitle) {
    // The local field count is passed straight to the superclass, and no child bindings are
    // registered here.
    super(_bindingComponent, _root, _localFieldCount);
    this.compassHiResFrame = compassHiResFrame;
    this.compassHiResIndicators = compassHiResIndicators;
    this.compassLowRes = compassLowRes;
    this.glassAndHiResCompass = glassAndHiResCompass;
    this.iconsGrid = iconsGrid;
    this.magnifyingGlass = magnifyingGlass;
    this.rootLayout = rootLayout;
    this.teamViewGlass = teamViewGlass;
    this.textBody = textBody;
    this.textTitle = textTitle;
  }
}
