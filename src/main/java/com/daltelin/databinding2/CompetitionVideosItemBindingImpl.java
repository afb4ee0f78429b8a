/*
 * Binds a CompetitionVideosView root to its video args and navigation handler. Setters record
 * which input changed in a bit mask and schedule a rebind. executeBindings consumes the mask and
 * calls only the matching view setters. The constructor ends with invalidateAll, so the first pass
 * always pushes both inputs.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.databinding.BindingIds;
import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosArgs;
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosView;

public class CompetitionVideosItemBindingImpl extends CompetitionVideosItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root view from bindings slot 0, and the only view this layout maps.
   */
  private final CompetitionVideosView mboundView0;

  // Bit 0: args changed, bit 1: navigation handler changed, bit 2: full rebind requested.
  private long mDirtyFlags = -1;

  public CompetitionVideosItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CompetitionVideosItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (CompetitionVideosView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll must run last, after mboundView0 is assigned, because the pass it schedules
    // calls into that view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 4 is the full-rebind bit alone. Both masks in executeBindings include it, so
      // every view setter runs.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, even one that only requests a full rebind.
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void setCompetitionVideoItem(CompetitionVideosArgs competitionVideoItem) {
    this.competitionVideoItem = competitionVideoItem;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    // Notifies observers of the BindingIds.args property. The view itself changes only in the
    // later executeBindings pass.
    notifyPropertyChanged(BindingIds.args);
    super.requestRebind();
  }

  @Override
  public void setNavigationHandler(HomeFeedNavigation navigationHandler) {
    this.navigationHandler = navigationHandler;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(BindingIds.navigationHandler);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Swapping the flags to 0 inside the lock means a setter racing with this pass raises its
      // bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompetitionVideosArgs competitionVideoItem = this.competitionVideoItem;
    HomeFeedNavigation navigationHandler = this.navigationHandler;
    // 0x5 is bits 0 and 2. With flags 1 from setCompetitionVideoItem alone, 1 & 5 = 1, so the args
    // are pushed.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView0.setArgs(competitionVideoItem);
    }
    // 0x6 is bits 1 and 2. With flags 1 alone, 1 & 6 = 0, so the handler call is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView0.setNavigationHandler(navigationHandler);
    }
  }
}
