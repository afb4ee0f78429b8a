/*
 * Base binding type for the image picker layout, exposing its five views as final fields that the
 * constructor sets once from the values it is given.
 */
package com.daltelin.image.picker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePickerBinding extends ViewDataBinding {
  public final ConstraintLayout fromCamera;

  public final ConstraintLayout fromGallery;

  public final View scrim;

  public final ConstraintLayout sheet;

  public final TextView subheader;

  protected ImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fromCamera, ConstraintLayout fromGallery, View scrim,
      ConstraintLayout sheet, TextView subheader) {
    // Passes the binding component, root view and count of observed fields on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fromCamera = fromCamera;
    this.fromGallery = fromGallery;
    this.scrim = scrim;
    this.sheet = sheet;
    this.subheader = subheader;
  }
}
