/*
 * Binds a GoalEventText onto the home goal row. The constructor finds the views in one tree walk,
 * clears their binding tags and marks everything dirty. setItem stores the item and schedules a
 * pass, and executeBindings then snapshots and clears the dirty bits, reads seven values from the
 * item and writes them to five views. Bit 0x1 means the item changed and 0x2 means invalidateAll.
 * These methods share mDirtyFlags under the instance lock, and hasPendingBindings reports whether
 * any bit is still set.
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
import com.daltelin.match.timeline.view.GoalEventText;
import com.google.android.material.card.MaterialCardView;

public class GoalEventHomeBindingImpl extends GoalEventHomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists the views that are found by id rather than by binding tag, with their slot numbers.
   * These slots get no setTag(null) in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts nonzero, so hasPendingBindings is true even before the constructor's invalidateAll
   * replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(AppResources.Id.card_view_width_guideline, 7);
    sViewsWithIds.put(AppResources.Id.card_view, 8);
    sViewsWithIds.put(AppResources.Id.goal_indicator, 9);
  }

  public GoalEventHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Uses ten slots: slot 0 is the root, slots 1 to 6 are tagged views, and slots 7 to 9 are the
    // id-mapped views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GoalEventHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps slots to fields as follows: detailView 6, eventIndicator 2, eventIndicatorRight 1,
    // goalIndicator 9, scoreView 3, photoView 5, titleView 4.
    super(bindingComponent, root, 0 , (MaterialCardView) bindings[8],
        (Space) bindings[7] , (TextView) bindings[6] , (View) bindings[2]
, (View) bindings[1] , (View) bindings[9] , (TextView) bindings[3]
, (ImageView) bindings[5] , (TextView) bindings[4] );
    this.detailView.setTag(null);
    this.eventIndicator.setTag(null);
    this.eventIndicatorRight.setTag(null);
    this.scoreView.setTag(null);
    this.photoView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites pending bits instead of OR-ing them, which loses nothing because either bit
      // triggers a full rebind.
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
  public void setItem(GoalEventText item) {
    this.viewModel = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.variant);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    int viewModelDetailVisibility = 0;
    String viewModelTitle = null;
    java.lang.String viewModelDetail = null;
    android.graphics.drawable.Drawable viewModelImage = null;
    int itemScoreEventIndicatorsVisibility = 0;
    int itemGoalEventIndicatorVisibility = 0;
    java.lang.String viewModelScore = null;
    // The item is read once into a local, so a setItem during this pass cannot mix two items. The
    // newer item sets 0x1 again and is bound in its own pass.
    GoalEventText viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item, every text and the image stay null and the three visibilities stay 0,
      // which is View.VISIBLE. The row is therefore blanked but still shown.
      if (viewModel != null) {
        // read viewModel.score
        viewModelScore = viewModel.getDisplayText();
        // read viewModel.title
        viewModelTitle = viewModel.getScorerOrScoreText();
        // read viewModel.detail
        viewModelDetail = viewModel.getNumberOfCommentsText();
        // read viewModel.detailVisibility
        viewModelDetailVisibility = viewModel.getCommentsVisibility();
        // read viewModel.image
        viewModelImage = viewModel.getIconDrawable();
        // read viewModel.scoreEventIndicatorsVisibility
        itemScoreEventIndicatorsVisibility = viewModel.getTopLineVisibility();
        // read viewModel.goalEventIndicatorVisibility
        itemGoalEventIndicatorVisibility = viewModel.getBottomLineVisibility();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.detailView, viewModelDetail);
      this.detailView.setVisibility(viewModelDetailVisibility);
      this.eventIndicator.setVisibility(itemScoreEventIndicatorsVisibility);
      this.eventIndicatorRight.setVisibility(itemGoalEventIndicatorVisibility);
      TextViewBindingAdapter.setText(this.scoreView, viewModelScore);
      ImageViewBindingAdapter.setImageDrawable(this.photoView, viewModelImage);
      TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
  }
}
