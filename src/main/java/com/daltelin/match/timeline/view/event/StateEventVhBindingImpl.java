/*
 * Copies a StateEventViewModel's time, time visibility, state name, state detail and icon into the
 * row's views. The constructor maps five views and leaves a pending refresh. setItem raises a
 * dirty bit and asks for a rebind. executeBindings then takes and clears the bits under the
 * instance lock and writes every value in one pass.
 */
package com.daltelin.match.timeline.view.event;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.timeline.view.BR;

public class StateEventVhBindingImpl extends StateEventVhBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final ConstraintLayout rootLayout;

  public StateEventVhBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots, as the private constructor casts them: 0 is the root ConstraintLayout, 1 the
    // icon, 2 the title, 3 the time and 4 the subtitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StateEventVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // The tags are cleared once the views are mapped; the root instead gets this binding as its
    // tag through setRootTag.
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing them, but 0x2 alone still passes the 0x3 test
        // in executeBindings, so every view is refreshed.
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
  public void setItem(com.daltelin.match.timeline.view.StateEventViewModel Item) {
    this.item = Item;
    synchronized(this) {
        // Trace: the flags are 0x2 after construction; this makes them 0x3, and the next pass
        // refreshes every view from the new item.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing in one lock means a setItem that arrives mid-pass sets a fresh bit for
      // the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    int itemTimeVisibility = 0;
    java.lang.String itemTime = null;
    java.lang.String itemCurrentStateName = null;
    java.lang.String itemCurrentStateDetail = null;
    android.graphics.drawable.Drawable itemIconDrawable = null;

    com.daltelin.match.timeline.view.StateEventViewModel item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item the locals keep their defaults, so the texts and icon are cleared and the
      // time gets visibility 0, which is View.VISIBLE.
      if (item != null) {
        // read item.time
        itemTime = item.getTime();
        // read item.currentStateName
        itemCurrentStateName = item.getCurrentStateName();
        // read item.timeVisibility
        itemTimeVisibility = item.getTimeVisibility();
        // read item.currentStateDetail
        itemCurrentStateDetail = item.getCurrentStateDetail();
        // read item.iconDrawable
        itemIconDrawable = item.getIconDrawable();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
      this.timeText.setVisibility(itemTimeVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemCurrentStateName);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, itemIconDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemCurrentStateDetail);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
