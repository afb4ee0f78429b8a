/*
 * Connects a competition-matches row whose root is a CompetitionMatchesView to two inputs, the
 * args and the navigation handler. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits and pushes to the view only what
 * changed. Because of this, several setter calls in a row cost a single pass. The constructor
 * calls invalidateAll, so the first pass pushes both inputs even if they are still null.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.databinding.BindingIds;
import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.matches.competition.CompetitionMatchesArgs;
import com.daltelin.home.feed.view.list.matches.competition.CompetitionMatchesView;

public class CompetitionMatchesItemBindingImpl extends CompetitionMatchesItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * This is the only mapped view, taken from slot 0. That is why both static tables are null and
   * mapBindings is asked for one slot.
   */
  private final CompetitionMatchesView mboundView0;

  // Bit 0: args changed, bit 1: navigation handler changed, bit 2: full rebind requested.
  private long mDirtyFlags = -1;

  public CompetitionMatchesItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CompetitionMatchesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (CompetitionMatchesView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initialisation leaves every bit set (-1). This call overwrites that with 4, the
    // full-rebind bit, before any pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is a plain assignment, not an OR. Bit 2 already makes both view calls run, so bits 0
      // and 1 need not be kept.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void setCompetitionItem(CompetitionMatchesArgs competitionItem) {
    // The field is written before the bit is set under the lock. So a pass that later sees bit 0
    // also sees this new value.
    this.competitionItem = competitionItem;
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
      // The flags are snapshotted and cleared under one lock. A setter that runs during the pass
      // then sets its bit afresh and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompetitionMatchesArgs competitionItem = this.competitionItem;
    HomeFeedNavigation navigationHandler = this.navigationHandler;
    // The mask 0x5 covers bits 0 and 2, so args are pushed when they change or on a full rebind.
    // For example, after invalidateAll and then setNavigationHandler the flags are 4|2 = 6, and 6
    // & 5 = 4, so args are pushed as well.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView0.setArgs(competitionItem);
    }
    // The mask 0x6 covers bits 1 and 2. After only setCompetitionItem the flags are 1, and 1 & 6 =
    // 0, so the handler is not pushed again.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView0.setNavigationHandler(navigationHandler);
    }
  }
}
