/*
 * Copies a PenaltyEventViewModel onto the home penalty row. The constructor resolves nine slots in
 * one pass over the view tree, clears the binding tags and marks everything dirty. setItem records
 * the item, raises bit 0x1 and requests a pass. executeBindings takes and clears the bits under
 * the lock, reads seven properties and pushes them onto six views. Bit 0x2 marks invalidateAll,
 * and hasPendingBindings reports any set bit.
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

public class PenaltyEventHomeBindingImpl extends PenaltyEventHomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The guideline in slot 7 and the card in slot 8 are located by id, not by tag, so their tags
   * are never cleared.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(AppResources.Id.card_view_width_guideline, 7);
    sViewsWithIds.put(AppResources.Id.card_view, 8);
  }

  public PenaltyEventHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 for the root, 1 to 6 for the tagged views, and 7 to 8 for the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PenaltyEventHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps parameters to slots: cardView 8, guideline 7, detailView 6, eventIndicator 2,
    // eventIndicatorRight 1, photoView 5, scoreView 3, titleView 4.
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
    // Requests a pass rather than binding now, so repeated setItem calls before it runs collapse
    // into one pass with the latest item.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked block keeps a concurrent setItem from being lost,
      // because its bit is set again after this and triggers another pass.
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

    // Both bits lead to the same full reread. Construction gives 0x2, setItem adds 0x1 for 0x3,
    // and the pass returns the flags to 0.
    if ((dirtyFlags & 0x3L) != 0) {



      // If the item is null, texts and image stay null and all visibilities remain 0, which is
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
