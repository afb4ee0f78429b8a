/*
 * Gives callers direct references to three ImageViews and a Guideline from one layout, so they
 * need no view lookups. A subclass finds the views and passes them to the constructor, which
 * stores each one once in a final field.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class KickGuidelineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Stores each view as given. The base constructor receives the binding component, the root view
   * and the count of observed local fields.
   */
  protected KickGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, Guideline guideline, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.guideline = guideline;
    this.thirdImage = thirdImage;
  }
}
