/*
 * Binds a MatchDayHeader into a matchday card. Only the header's formatted date is read, and it
 * goes to the title view; the card and the inner list are exposed but not written here. Flags work
 * as in the row binding: bit 0 comes from setViewModel, bit 1 from invalidateAll, and both are
 * cleared when a pass runs.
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
import com.daltelin.competition.matches.view.matchday.MatchDayHeader;

public class MatchdayViewHolderBindingImpl extends MatchdayViewHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The card and the inner list are found by id in slots 2 and 3; the title sits in slot 1 and
    // the root in slot 0, four slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag: bit 0 = viewModel, bit 1 = invalidate all
  private  long mDirtyFlags = -1L;

  public MatchdayViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MatchdayViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 feeds cardView, slot 1 titleView and slot 3 recyclerView.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.titleView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to the invalidate-all bit only, dropping any pending bit 0; the mask in
        // executeBindings treats both alike.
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
  public void setViewModel(@Nullable MatchDayHeader ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets the variable bit without clearing bit 1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(MatchesBindingIds.bindingVariableId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays null when the header is null, so the title is cleared.
    java.lang.String viewModelFormattedDate = null;
    com.daltelin.competition.matches.view.matchday.MatchDayHeader viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {


        if (viewModel != null) {
          // read viewModel.formattedDate
          viewModelFormattedDate = viewModel.getFormattedDate();
        }
    }
    // Either bit rewrites the title; a zero mask leaves it untouched.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelFormattedDate);
    }
  }
}
