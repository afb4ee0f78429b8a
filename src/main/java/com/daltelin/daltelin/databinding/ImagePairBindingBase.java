/*
 * Exposes the left and right ImageViews of the image-pair layout as public final fields, each set
 * once in the constructor.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBindingBase extends ViewDataBinding {
  public final ImageView leftImage;

  public final ImageView rightImage;

  protected ImagePairBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage) {
    // The local field count is passed through unchanged; ImagePairBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }
}
