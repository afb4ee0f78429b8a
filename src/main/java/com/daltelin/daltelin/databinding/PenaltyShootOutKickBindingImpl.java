/*
 * Shows a kick's score text and taker name in two labels, in a layout that can have several root
 * views. setKick raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads both bits
 * under the lock, takes the two strings from the view model and writes them to the labels.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader.PenaltyDiscussionViewModel;

public class PenaltyShootOutKickBindingImpl extends PenaltyShootOutKickBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public PenaltyShootOutKickBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Three slots, all found by tag, since no included layouts or id lookups are given.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private PenaltyShootOutKickBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot 0 is the kick image, slot 2 becomes firstLabel and slot 1 becomes secondLabel.
    super(bindingComponent, roots[0], 0
      , (com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyShootOutKickImageView) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.kickImage.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone is enough, because the bind mask 0x3 covers it as well as the setter bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setKick(@Nullable PenaltyDiscussionViewModel kick) {
    this.mKick = kick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers registered on this binding before requesting the rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader.PenaltyDiscussionViewModel kick = mKick;
    java.lang.String kickDisplayTakerName = null;
    java.lang.String kickPenaltyScoreText = null;

    // After only setKick the flags are 0x1, and 0x1 & 0x3 = 0x1, so both labels are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null kick leaves both strings null, which clears both labels.
      if (kick != null) {
        // read kick.displayTakerName
        kickDisplayTakerName = kick.getDisplayTakerName();
        // read kick.penaltyScoreText
        kickPenaltyScoreText = kick.getPenaltyScoreText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // firstLabel gets the penalty score text, and secondLabel gets the taker's display name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, kickPenaltyScoreText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, kickDisplayTakerName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
