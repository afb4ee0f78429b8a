/*
 * Defines the binding for a partner-message card. It exposes the card's views as public final
 * fields so callers can reach them directly. The one bound input, a PartnerMessage, is set through
 * an abstract setter that a subclass implements. The constructor only stores the views the
 * subclass passes in after mapping the layout.
 */
package com.daltelin.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.errorview.ErrorView;
import com.daltelin.home.feed.view.list.messages.PartnerMessage;
import com.google.android.material.button.MaterialButton;

public abstract class MessageCardBinding extends ViewDataBinding {
  /**
   * The views from errorView down to secondaryButton are fixed for the lifetime of the binding.
   * They are assigned once in the constructor.
   */
  public final ErrorView errorView;

  public final ImageView badgeImage;

  public final TextView titleText;

  public final MaterialButton primaryButton;

  public final ProgressBar progressBar;

  public final TextView bodyText;

  public final MaterialButton secondaryButton;

  /**
   * Holds the message last given to setPartnerMessage, read by the subclass when it fills the
   * card's texts and image.
   */
  protected PartnerMessage partnerMessage;

  protected MessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, ImageView badgeImage, TextView titleText,
      MaterialButton primaryButton, ProgressBar progressBar, TextView bodyText,
      MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.progressBar = progressBar;
    this.bodyText = bodyText;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setPartnerMessage(PartnerMessage partnerMessage);
}
