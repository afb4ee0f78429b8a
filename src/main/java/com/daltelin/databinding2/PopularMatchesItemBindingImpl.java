/*
 * Binds a PopularMatchesView root to two inputs, the popular-matches args and a navigation
 * handler. Each setter raises its own bit and requests a rebind. The pass then takes the bits,
 * clears them and calls the view setter for each input whose bit or the full-rebind bit is set.
 * invalidateAll in the constructor guarantees one initial pass with both inputs.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.databinding.BindingIds;
import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesArgs;
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesView;

public class PopularMatchesItemBindingImpl extends PopularMatchesItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The single view this binding maps, taken from slot 0.
   */
  private final PopularMatchesView mboundView0;

  // Bit 0: args changed, bit 1: navigation handler changed, bit 2: full rebind requested.
  private long mDirtyFlags = -1;

  public PopularMatchesItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PopularMatchesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (PopularMatchesView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This call replaces the -1 left by field initialisation with 4. So the first pass runs both
    // view setters, with nulls if nothing has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set to the full-rebind bit only. Any partial bits are dropped because both masks include
      // bit 2 anyway.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any remaining bit means a pass is still owed.
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void setPopularItem(PopularMatchesArgs popularItem) {
    // Written before the bit under the lock, so a pass that observes bit 0 also observes this
    // value.
    this.popularItem = popularItem;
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
      // Reading and zeroing together under the lock keeps a setter that runs mid-pass from losing
      // its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PopularMatchesArgs popularItem = this.popularItem;
    HomeFeedNavigation navigationHandler = this.navigationHandler;
    // 0x5 is bits 0 and 2. Flags 2 from setNavigationHandler alone give 2 & 5 = 0, so the args are
    // left as they were.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView0.setArgs(popularItem);
    }
    // 0x6 is bits 1 and 2. Flags 3 after both setters give 3 & 6 = 2, so the handler is pushed
    // along with the args.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView0.setNavigationHandler(navigationHandler);
    }
  }
}
