/*
 * Copies a PenaltyEventViewModel onto the away penalty row. The constructor walks the row once
 * into nine slots, clears the tags used to find views and calls invalidateAll. setItem stores the
 * item, sets dirty bit 0x1 and schedules a pass. executeBindings snapshots and clears the bits
 * under the lock, reads seven properties and writes them to six views. Bit 0x2 stands for
 * invalidateAll, and hasPendingBindings is true while either bit is set.
 */
package com.daltelin.match.timeline.view.event;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.match.timeline.view.AppResources;
import com.daltelin.match.timeline.view.BR;
import com.daltelin.match.timeline.view.PenaltyEventViewModel;
import com.google.android.material.card.MaterialCardView;

public class PenaltyEventAwayBindingImpl extends PenaltyEventAwayBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * These are id-mapped views: the guideline is in slot 7 and the card in slot 8. They carry no
   * binding tag, so the constructor leaves their tags alone.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(AppResources.Id.card_view_width_guideline, 7);
    sViewsWithIds.put(AppResources.Id.card_view, 8);
  }

  public PenaltyEventAwayBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Uses nine slots, one fewer than the goal rows, because no goal indicator is mapped here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PenaltyEventAwayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps slots by field: detailView 6, eventIndicator 2, eventIndicatorRight 1, photoView 5,
    // scoreView 3, titleView 4.
    super(bindingComponent, root, 0 , (MaterialCardView) bindings[8]
, (Space) bindings[7] , (TextView) bindings[6] , (View) bindings[2]
, (View) bindings[1] , (ImageView) bindings[5] , (TextView) bindings[3]
, (TextView) bindings[4] );
    this.detailView.setTag(null);
    this.eventIndicator.setTag(null);
    this.eventIndicatorRight.setTag(null);
    this.photoView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scoreView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setItem(PenaltyEventViewModel item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.variant);
    // Only schedules executeBindings, so several setItem calls before the scheduled pass end in
    // one pass that binds the last item.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits together means a setItem that lands after this block sets 0x1
      // again and gets its own pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    int itemDetailVisibility = 0;
    String itemTitle = null;
    java.lang.String itemDetail = null;
    android.graphics.drawable.Drawable itemImage = null;
    int itemScoreEventIndicatorsVisibility = 0;
    int itemGoalEventIndicatorVisibility = 0;
    java.lang.String itemScore = null;
    PenaltyEventViewModel item = this.item;

    // Either bit rereads every property. After construction and one setItem the flags hold 0x3,
    // and this pass leaves them at 0.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves the texts and image null and the visibilities at 0, which is
      // View.VISIBLE.
      if (item != null) {
        // read item.score
        itemScore = item.getScore();
        // read item.title
        itemTitle = item.getTitle();
        // read item.detail
        itemDetail = item.getDetail();
        // read item.detailVisibility
        itemDetailVisibility = item.getDetailVisibility();
        // read item.image
        itemImage = item.getImage();
        // read item.scoreEventIndicatorsVisibility
        itemScoreEventIndicatorsVisibility = item.getScoreEventIndicatorsVisibility();
        // read item.goalEventIndicatorVisibility
        itemGoalEventIndicatorVisibility = item.getGoalEventIndicatorVisibility();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.detailView, itemDetail);
      this.detailView.setVisibility(itemDetailVisibility);
      this.eventIndicator.setVisibility(itemScoreEventIndicatorsVisibility);
      this.eventIndicatorRight.setVisibility(itemGoalEventIndicatorVisibility);
      ImageViewBindingAdapter.setImageDrawable(this.photoView, itemImage);
      TextViewBindingAdapter.setText(this.scoreView, itemScore);
      TextViewBindingAdapter.setText(this.titleView, itemTitle);
    }
  }
}
