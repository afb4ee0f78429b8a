/*
 * Holds the four views of an error-state layout as public final fields: an image, a title, a
 * subtitle and a retry button. A subclass locates the views and hands them to the protected
 * constructor, which assigns each one once.
 */
package com.almetro.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ErrorStateBinding extends ViewDataBinding {
  public final ImageView image;

  public final MaterialButton retry;

  public final TextView subtitle;

  public final TextView title;

  protected ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, MaterialButton retry, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.retry = retry;
    this.subtitle = subtitle;
    this.title = title;
  }
}
