/*
 * Binds one MatchViewState into a match row. setViewModel stores the state, sets dirty bit 0 and
 * requests a rebind; invalidateAll sets bit 1 instead. executeBindings swaps the flags out under a
 * lock, reads every property of the state once, then writes all of them to the views in one block.
 * Either bit leads to the same full read and write, so no partial update ever happens.
 */
package com.daltelin.competition.matches.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.competition.matches.view.MatchesBindingIds;
import com.daltelin.competition.matches.view.R;
import com.daltelin.competition.matches.view.matchday.MatchViewState;

public class MatchViewHolderBindingImpl extends MatchViewHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The state view is the one entry resolved by id, and it lands in slot 6 of the seven-slot
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.match_state_view, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag: bit 0 = viewModel, bit 1 = invalidate all
  private  long mDirtyFlags = -1L;

  public MatchViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MatchViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: kick-off is slot 4, score 3, state 6, venue 5, home
    // team 2 and away team 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.daltelin.match.list.view.matchday.list.inner.MatchStateView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Tags are cleared on the views that executeBindings writes to; the state view's tag is left
    // as it is.
    this.kickOffView.setTag(null);
    this.scoreView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.venueView.setTag(null);
    this.homeTeamView.setTag(null);
    this.awayTeamView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone means refresh everything; it still passes the 0x3 mask in executeBindings.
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
  public void setViewModel(@Nullable MatchViewState ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners under MatchesBindingIds.bindingVariableId before the rebind is
    // queued.
    notifyPropertyChanged(MatchesBindingIds.bindingVariableId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // A setViewModel call made after this swap sets a fresh bit and queues another pass instead of
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltelin.competition.matches.view.matchday.MatchViewState viewModel = mViewModel;

    // These defaults apply when the state is null: texts become empty, the kick-off and venue
    // views get visibility 0 (View.VISIBLE) and the team names get text color 0, which is fully
    // transparent.
    int viewModelAwayColor = 0;
    int viewModelAggregateVisibility = 0;
    java.lang.String viewModelAwayTeamName = null;
    android.graphics.drawable.Drawable viewModelCoverageIcon = null;
    java.lang.String viewModelHomeTeamName = null;
    int viewModelHomeColor = 0;
    android.text.SpannableString viewModelStateText = null;
    android.text.SpannableString viewModelPenaltiesText = null;
    int viewModelPenaltiesVisibility = 0;
    android.text.SpannableString viewModelAggregateText = null;

    // Example: dirty 0x1 after setViewModel or 0x2 after invalidateAll both give a non-zero AND
    // with 0x3; only 0 skips the pass.
    if ((dirtyFlags & 0x3L) != 0) {


        if (viewModel != null) {
          // read viewModel.awayColor
          viewModelAwayColor = viewModel.getAwayColor();
          // read viewModel.aggregateVisibility
          viewModelAggregateVisibility = viewModel.getAggregateVisibility();
          // read viewModel.awayTeamName
          viewModelAwayTeamName = viewModel.getAwayTeamName();
          // read viewModel.coverageIcon
          viewModelCoverageIcon = viewModel.getCoverageIcon();
          // read viewModel.homeTeamName
          viewModelHomeTeamName = viewModel.getHomeTeamName();
          // read viewModel.homeColor
          viewModelHomeColor = viewModel.getHomeColor();
          // read viewModel.stateText
          viewModelStateText = viewModel.getStateText();
          // read viewModel.penaltiesText
          viewModelPenaltiesText = viewModel.getPenaltiesText();
          // read viewModel.penaltiesVisibility
          viewModelPenaltiesVisibility = viewModel.getPenaltiesVisibility();
          // read viewModel.aggregateText
          viewModelAggregateText = viewModel.getAggregateText();
        }
    }
    // Pairing as written: the kick-off view gets the aggregate text and visibility, the score view
    // the state text, the venue view the penalties text and visibility, and the team views their
    // names and colors.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kickOffView, viewModelAggregateText);
      this.kickOffView.setVisibility(viewModelAggregateVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, viewModelStateText);
      // The coverage icon becomes the background of the row root, not of a child view.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelCoverageIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venueView, viewModelPenaltiesText);
      this.venueView.setVisibility(viewModelPenaltiesVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamView, viewModelHomeTeamName);
      this.homeTeamView.setTextColor(viewModelHomeColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamView, viewModelAwayTeamName);
      this.awayTeamView.setTextColor(viewModelAwayColor);
    }
  }
}
