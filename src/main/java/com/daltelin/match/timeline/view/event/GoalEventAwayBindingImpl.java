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

/**
 * Binds a GoalEventText to this row's views. The dirty-flag scheme and the null handling are the
 * same as in GoalEventHomeBindingImpl.
 */
public class GoalEventAwayBindingImpl extends GoalEventVhAwayBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array. Slots 7 to 9 are found by id, slots 1 to 6 by
   * their binding tags, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(AppResources.Id.card_view_width_guideline, 7);
    sViewsWithIds.put(AppResources.Id.card_view, 8);
    sViewsWithIds.put(AppResources.Id.goal_indicator, 9);
  }

  public GoalEventAwayBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 is the bindings array size and must stay above the highest slot used, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GoalEventAwayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, score comes
    // from slot 6 and divider from slot 9.
    super(bindingComponent, root, 0 , (MaterialCardView) bindings[8],
        (Space) bindings[7] , (TextView) bindings[6] , (View) bindings[2]
, (View) bindings[1] , (View) bindings[9] , (TextView) bindings[3]
, (ImageView) bindings[5] , (TextView) bindings[4] );
    // Clears the tags that were only needed to find these views during mapping.
    this.score.setTag(null);
    this.leftBar.setTag(null);
    this.rightBar.setTag(null);
    this.subtitle.setTag(null);
    this.logo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped. This loses nothing because
      // executeBindings treats 0x1 and 0x2 alike.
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
  public void setViewModel(GoalEventText item) {
    this.mViewModel = item;
    synchronized(this) {
      // 0x1 marks a new item. It is ORed so that a pending full invalidation is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.variant);
    // Schedules executeBindings rather than running it, so several setViewModel calls can fold into one
    // pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setViewModel arriving after this sets its bit again and
      // gets its own pass.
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
    GoalEventText viewModel = this.mViewModel;

    // Either bit triggers a reread of every property. After construction plus one setViewModel the
    // flags are 0x3, and after this pass they are 0.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item the defaults stay, so texts and image end up empty and visibilities 0,
      // which is View.VISIBLE.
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

      TextViewBindingAdapter.setText(this.score, viewModelDetail);
      this.score.setVisibility(viewModelDetailVisibility);
      this.leftBar.setVisibility(itemScoreEventIndicatorsVisibility);
      this.rightBar.setVisibility(itemGoalEventIndicatorVisibility);
      TextViewBindingAdapter.setText(this.subtitle, viewModelScore);
      ImageViewBindingAdapter.setImageDrawable(this.logo, viewModelImage);
      TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
  }
}
