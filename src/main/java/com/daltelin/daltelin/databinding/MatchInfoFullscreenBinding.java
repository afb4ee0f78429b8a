/*
 * Holds three public view references for a card that can go fullscreen: its header, a fullscreen
 * button image and the CardView root, each stored by the protected constructor as the subclass
 * passes it in.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader;

public abstract class MatchInfoFullscreenBinding extends ViewDataBinding {
  public final MatchInfoCardHeader cardHeader;

  public final ImageView fullscreenButton;

  public final CardView cardView;

  protected MatchInfoFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MatchInfoCardHeader cardHeader, ImageView fullscreenButton, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeader = cardHeader;
    this.fullscreenButton = fullscreenButton;
    this.cardView = cardView;
  }
}
