/*
 * Binds a HomeFeedPartnerMessageView root to one input. setFeedMessage stores the model, sets bit
 * 0 and requests a rebind. executeBindings clears the flags and hands the model to the view
 * through setUim. The constructor's invalidateAll makes the first pass run even before any model
 * is set, so setUim may first receive null.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.databinding.BindingIds;
import com.daltelin.home.feed.view.list.HomeFeedPartnerMessagePathUIM;
import com.daltelin.home.feed.view.list.messages.HomeFeedPartnerMessageView;

public class MessageItemBindingImpl extends MessageItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root view from slot 0, the only slot mapBindings is asked to fill.
   */
  private final HomeFeedPartnerMessageView mboundView0;

  // Bit 0: message changed, bit 1: full rebind requested.
  private long mDirtyFlags = -1;

  public MessageItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (HomeFeedPartnerMessageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 alone marks a full rebind. The mask 0x3 in executeBindings includes it, so the view
      // is updated.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending means either bit is still set.
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void setFeedMessage(HomeFeedPartnerMessagePathUIM feedMessage) {
    // Stored before the bit is set, so a pass that sees bit 0 reads this model.
    this.feedMessage = feedMessage;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BindingIds.message);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Swap to 0 under the lock, so a setFeedMessage call during the pass schedules its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeFeedPartnerMessagePathUIM feedMessage = this.feedMessage;
    // 0x3 covers bits 0 and 1. For example, flags 1 after a setter, or 2 after invalidateAll, both
    // pass, and only 0 skips the update.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setUim(feedMessage);
    }
  }
}
