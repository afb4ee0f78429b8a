/*
 * Declares the views of a penalty shoot-out kick item: an image and two labels. It also holds a
 * bindable PenaltyDiscussionViewModel, which a subclass turns into label text.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyShootOutKickImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader.PenaltyDiscussionViewModel;

public abstract class PenaltyShootOutKickBinding extends ViewDataBinding {
  @NonNull
  public final PenaltyShootOutKickImageView kickImage;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @Bindable
  protected PenaltyDiscussionViewModel mKick;

  protected PenaltyShootOutKickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PenaltyShootOutKickImageView kickImage, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kickImage = kickImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * Implementations accept null and request a rebind.
   */
  public abstract void setKick(@Nullable PenaltyDiscussionViewModel kick);
}
