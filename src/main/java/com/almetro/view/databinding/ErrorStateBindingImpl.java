/*
 * Builds the error-state binding from an inflated view tree. The public constructor has
 * mapBindings walk the tree into a five-slot array, with slot 0 as the root layout and slots 1 to
 * 4 as the views listed in sViewsWithIds. The private constructor casts each slot to its view
 * type, then marks the binding dirty and requests a rebind. executeBindings only takes and clears
 * those flags.
 */
package com.almetro.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almetro.view.ErrorResources;

public class ErrorStateBindingImpl extends ErrorStateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the mapped array, and the constructor reads the same
    // numbers; for example, retry is slot 4 and title is slot 2.
    sViewsWithIds.put(ErrorResources.ErrorIds.image, 1);
    sViewsWithIds.put(ErrorResources.ErrorIds.title, 2);
    sViewsWithIds.put(ErrorResources.ErrorIds.subtitle, 3);
    sViewsWithIds.put(ErrorResources.ErrorIds.retry, 4);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so a fresh binding reports pending bindings.
   */
  private long dirtyFlags = -1;

  public ErrorStateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ErrorStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
