/*
 * Holds the same kinds of views as the player item binding, but in a different field and
 * constructor order. Subclasses must pass them as root layout, details, divider, image, name.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerViewHolderBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView playerDetails;
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView playerImage;
  @NonNull
  public final TextView playerName;

  /**
   * Parameter order is not slot order; callers must match this signature, not the layout's slot
   * numbers.
   */
  protected PlayerViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView playerDetails,
      @NonNull View divider,
      @NonNull ImageView playerImage,
      @NonNull TextView playerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.playerDetails = playerDetails;
    this.divider = divider;
    this.playerImage = playerImage;
    this.playerName = playerName;
  }
}
