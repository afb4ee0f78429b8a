/*
 * Binds a TeamMatchesView root to the team-matches args and a navigation handler. Setters record
 * changes as bits and request a rebind. executeBindings takes and clears the bits, then calls only
 * the view setters whose bit or the full-rebind bit is set. Construction ends with invalidateAll,
 * so both inputs are pushed once even before any setter is called.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.databinding.BindingIds;
import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.matches.team.TeamMatchesArgs;
import com.daltelin.home.feed.view.list.matches.team.TeamMatchesView;

public class TeamMatchesItemBindingImpl extends TeamMatchesItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root view from slot 0. The layout maps no other views, so both static tables are null.
   */
  private final TeamMatchesView mboundView0;

  // Bit 0: args changed, bit 1: navigation handler changed, bit 2: full rebind requested.
  private long mDirtyFlags = -1;

  public TeamMatchesItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TeamMatchesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TeamMatchesView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after mboundView0 is assigned, since the scheduled pass calls into it. It swaps the
    // initial -1 flags for the full-rebind bit, 4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 4 is enough because both masks in executeBindings include bit 2.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true while any bit, partial or full, remains set.
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void setTeamItem(TeamMatchesArgs teamItem) {
    // The value is stored before the bit is raised under the lock, so a pass that sees bit 0 reads
    // the new args.
    this.teamItem = teamItem;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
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
      // Snapshot and clear happen under one lock. A setter running during the pass then re-marks
      // its bit and gets a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TeamMatchesArgs teamItem = this.teamItem;
    HomeFeedNavigation navigationHandler = this.navigationHandler;
    // 0x5 is bits 0 and 2. After invalidateAll (4), 4 & 5 = 4, so the args are pushed even if
    // teamItem is still null.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView0.setArgs(teamItem);
    }
    // 0x6 is bits 1 and 2. Flags 1 from setTeamItem alone give 1 & 6 = 0, so the handler call is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView0.setNavigationHandler(navigationHandler);
    }
  }
}
