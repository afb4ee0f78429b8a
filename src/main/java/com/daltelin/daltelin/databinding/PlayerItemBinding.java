/*
 * Typed holder for a player row's views: a divider, an image, name and detail texts and the root
 * constraint layout. Each view is assigned once in the constructor from values a subclass passes
 * in.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerItemBinding extends ViewDataBinding {

  @NonNull
  public final View divider;
  @NonNull
  public final TextView playerDetails;
  @NonNull
  public final ImageView playerImage;
  @NonNull
  public final TextView playerName;
  /**
   * In the shown subclass this is the same view the binding receives as its root.
   */
  @NonNull
  public final ConstraintLayout root;

  protected PlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View divider,
      @NonNull TextView playerDetails,
      @NonNull ImageView playerImage,
      @NonNull TextView playerName,
      @NonNull ConstraintLayout root) {
    // The base is set up first, so every field is assigned after the root is in place.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.playerDetails = playerDetails;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.root = root;
  }
}
