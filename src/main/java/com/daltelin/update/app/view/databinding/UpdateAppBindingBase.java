/*
 * Holds the views shared by the portrait and landscape bindings of the update screen as public
 * final fields, so code can reach them without knowing which orientation was inflated. Subclasses
 * find the views and pass them up through the constructor.
 */
package com.daltelin.update.app.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class UpdateAppBindingBase extends ViewDataBinding {
  /**
   * May be null: UpdateAppBindingPortrait passes null here, so check for null before use.
   */
  public final Space horizontalCenterReference;

  public final ImageView image;

  public final TextView message;

  public final MaterialButton updateButton;

  protected UpdateAppBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Space horizontalCenterReference, ImageView image, TextView message,
      MaterialButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalCenterReference = horizontalCenterReference;
    this.image = image;
    this.message = message;
    this.updateButton = updateButton;
  }
}
