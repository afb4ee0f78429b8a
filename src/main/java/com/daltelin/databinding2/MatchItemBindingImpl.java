/*
 * Binds a MatchView root to its match args and navigation handler through a small dirty-bit mask.
 * Each setter raises one bit and requests a rebind. executeBindings clears the mask and forwards
 * each input to the view only when its bit or the full-rebind bit is set. Construction ends with
 * invalidateAll, so both inputs reach the view on the first pass.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.databinding.BindingIds;
import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.matches.match.MatchArgs;
import com.daltelin.home.feed.view.list.matches.match.MatchView;

public class MatchItemBindingImpl extends MatchItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root view taken from slot 0 of the one-slot bindings array.
   */
  private final MatchView mboundView0;

  // Bit 0: args changed, bit 1: navigation handler changed, bit 2: full rebind requested.
  private long mDirtyFlags = -1;

  public MatchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MatchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (MatchView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 flags with the full-rebind bit, so the first pass pushes both
    // inputs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports work as long as any bit is still set.
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void setMatchItem(MatchArgs matchItem) {
    // The field is written before the bit is set under the lock, so a pass that sees the bit reads
    // the new match args.
    this.matchItem = matchItem;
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
      // The snapshot and clear happen atomically. A setter arriving mid-pass sets its bit again
      // rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MatchArgs matchItem = this.matchItem;
    HomeFeedNavigation navigationHandler = this.navigationHandler;
    // 0x5 is bits 0 and 2. A full rebind (4) gives 4 & 5 = 4, so the args are pushed.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView0.setArgs(matchItem);
    }
    // 0x6 is bits 1 and 2. A full rebind gives 4 & 6 = 4, so the handler is pushed in the same
    // pass.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView0.setNavigationHandler(navigationHandler);
    }
  }
}
