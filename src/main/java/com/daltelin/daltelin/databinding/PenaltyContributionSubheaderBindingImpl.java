/*
 * Puts a ContributionSubheaderLabel's text into the layout's single TextView. setSubheader raises
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads the flags under the lock, fetches
 * the text when either bit is set and writes it to the view.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.penaltyContribution.ContributionSubheaderLabel;

public class PenaltyContributionSubheaderBindingImpl extends PenaltyContributionSubheaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView subheaderText;

  public PenaltyContributionSubheaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot, the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private PenaltyContributionSubheaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.subheaderText = (android.widget.TextView) bindings[0];
    this.subheaderText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all the bits; 0x2 alone is enough because the bind mask 0x3 covers it.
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
  public void setSubheader(@Nullable ContributionSubheaderLabel subheader) {
    this.mSubheader = subheader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltelin.daltelin.ui.penaltyContribution.ContributionSubheaderLabel subheader = mSubheader;
    // Shadows the field of the same name, which is reached through this.subheaderText below.
    java.lang.String subheaderText = null;

    // Either bit triggers the bind, because 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no label the text stays null, and setText below clears the view.
      if (subheader != null) {
        // read subheader.text
        subheaderText = subheader.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheaderText, subheaderText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
