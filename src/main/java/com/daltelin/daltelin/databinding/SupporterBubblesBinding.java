/*
 * Holds seven public view references for an illustrated page: two bubble images, a high-resolution
 * ball, a shelving image, a supporter image, and body and title text. The protected constructor
 * stores each view exactly as the subclass passes it, and the class adds no other behaviour.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SupporterBubblesBinding extends ViewDataBinding {
  public final ImageView bubbleOne;

  public final ImageView bubbleTwo;

  public final ImageView ballHiRes;

  public final ImageView shelving;

  public final ImageView supporter;

  public final TextView textBody;

  public final TextView textTitle;

  protected SupporterBubblesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bubbleOne, ImageView bubbleTwo, ImageView ballHiRes, ImageView shelving,
      ImageView supporter, TextView textBody, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleOne = bubbleOne;
    this.bubbleTwo = bubbleTwo;
    this.ballHiRes = ballHiRes;
    this.shelving = shelving;
    this.supporter = supporter;
    this.textBody = textBody;
    this.textTitle = textTitle;
  }
}
