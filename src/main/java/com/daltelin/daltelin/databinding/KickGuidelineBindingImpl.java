/*
 * Binds a layout that can have several root views and has no expressions to evaluate. The public
 * constructor maps four views from those roots, passes them to the base class in a fixed slot
 * order, then schedules a first bind. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KickGuidelineBindingImpl extends KickGuidelineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public KickGuidelineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings fills a four-slot array from the roots. No included layouts or id lookups are
    // given, so every slot is found by its tag.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private KickGuidelineBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order matters here: slot 3 becomes firstImage, slot 2 secondImage, slot 0 the guideline
    // and slot 1 thirdImage.
    super(bindingComponent, roots[0], 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[0]
      , (android.widget.ImageView) bindings[1]
      );
    // Clears the tags that mapBindings used to find these views, so the tags don't stay on them.
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.guideline.setTag(null);
    this.thirdImage.setTag(null);
    setRootTag(roots);
    // Comes last so that the first bind it schedules sees every field already set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses, and it means that everything must be rebound.
      mDirtyFlags = 0x1L;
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flag is read and cleared under the lock, so a flag set during this call survives to
      // the next pass. With nothing to bind, clearing the flag is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
