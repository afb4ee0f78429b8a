/*
 * Concrete binding for the team search row. It maps the inflated layout's seven views into the
 * parent's fields, keeps a bit mask of pending changes, and copies TeamViewModel values into the
 * views on rebind. setItem and invalidateAll set bits in mDirtyFlags under the object's lock and
 * then request a rebind. executeBindings later takes and clears the mask in one locked step, and
 * writes all five bound views when bit 0x1 or 0x2 is set. A null item gives every view null text,
 * a null drawable or visibility 0 (View.VISIBLE).
 */
package com.daltelin.search.view.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.search.view.SearchBindingIds;
import com.daltelin.search.view.SearchResultIds;
import com.daltelin.search.view.result.TeamViewModel;

public class SearchResultTeamVhBindingImpl extends SearchResultTeamVhBinding  {
  
  // views
  private final ConstraintLayout rootLayout;
  
  // includes
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // follow_icon_touch_target has no bound value, so it is located by its view id and stored at
    // slot 6 of the bindings array.
    sViewsWithIds.put(SearchResultIds.ViewIds.follow_icon_touch_target, 6);
  }
  
  public SearchResultTeamVhBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an array of 7 views. Slot 0 is the root, slots 1 to 5 are the bound
    // views, and slot 6 is the id-mapped touch target.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SearchResultTeamVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        );
    // Binding tags are cleared once the views are captured. followIconTouchTarget is left alone
    // because it was located by id.
    this.badgeImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.followIcon.setTag(null);
    this.subtitleText.setTag(null);
    this.crestImage.setTag(null);
    // Records this binding on the root view so the binding can later be found from that view.
    setRootTag(root);
    // Starts with everything dirty, so the first rebind fills all views even before setItem is
    // called.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. Assigning it drops any pending 0x1 bit, and that is
      // harmless because executeBindings tests 0x3 and treats both bits alike.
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
  public void setItem(TeamViewModel Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed. OR-ing keeps any pending 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(SearchBindingIds.presenter);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the mask under the lock means a concurrent setItem sets a fresh bit
      // and triggers another rebind rather than being lost.
      mDirtyFlags = 0;
    }
    TeamViewModel Item = this.item;
    // item changed or everything invalidated
    if ((dirtyFlags & 0x3L) != 0) {
      final int itemRecentHitVisibility = (Item != null) ? Item.getRecentHitVisibility() : 0;
      final String itemTeamName = (Item != null) ? Item.getTeamName() : null;
      final Drawable ItemFollowIcon = (Item != null) ? Item.getFollowIcon() : null;
      final String ItemBadgeId = (Item != null) ? Item.getBadgeId() : null;
      final String ItemSubtitle = (Item != null) ? Item.getSubtitle() : null;
  
      ImageViewBindingAdapter.setImageDrawable(this.badgeImage, ItemFollowIcon);
      TextViewBindingAdapter.setText(this.nameText, itemTeamName);
      this.followIcon.setVisibility(itemRecentHitVisibility);
      TextViewBindingAdapter.setText(this.subtitleText, ItemSubtitle);
      ImageBindingAdapter.loadImage(this.crestImage, ItemBadgeId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
