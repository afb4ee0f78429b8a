/*
 * Binds one player row. mapBindings resolves 7 view slots. setItem stores the PlayerViewModel and
 * marks bit 0x1. executeBindings reads seven values from the item and applies them to five views
 * as a single group. Because there is only one group, any pending bit, including the initial
 * all-ones value, rebinds every view.
 */
package com.daltelin.search.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.search.view.SearchBindingIds;
import com.daltelin.search.view.SearchResultIds;
import com.daltelin.search.view.result.PlayerViewModel;

public class SearchResultPlayerBindingImpl extends SearchResultPlayerBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with the follow_icon_touch_target id takes slot 6, which the superclass receives as
    // divider.
    sViewsWithIds.put(SearchResultIds.id.follow_icon_touch_target, 6);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SearchResultPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root at 0, the tagged views at 1 to 5, and the id-only view at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SearchResultPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes avatarImage and slot 1 becomes playerBadge; positions follow the superclass
    // parameter order, not the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the binding tags once the views are held; setRootTag then links this binding to the
    // root.
    this.avatarImage.setTag(null);
    this.playerBadge.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.followIcon.setTag(null);
    this.followText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full bind, because the 0x3 mask in executeBindings includes it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setItem(PlayerViewModel item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // The change is reported under property id 2, the value SearchBindingIds names presenter.
    notifyPropertyChanged(SearchBindingIds.presenter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setItem during the pass raises the bit again,
      // so a later pass picks it up.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // With a null item, every value below stays at its default: null texts and drawable, and 0 for
    // both visibilities and for the placeholder.
    int itemFollowIconVisibility = 0;
    java.lang.String itemPhotoName = null;
    int itemTeamVisibility = 0;
    java.lang.String itemPlayerName = null;
    int itemPlaceholderIcon = 0;
    android.graphics.drawable.Drawable itemFollowIconDrawable = null;
    PlayerViewModel item = this.item;
    java.lang.String itemTeamName = null;

    // Example: setItem(x) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so all seven getters
    // run on x.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
            // read item.photoName
            itemPhotoName = item.getPhotoName();
            // read item.recentHitVisibility
            itemFollowIconVisibility = item.getRecentHitVisibility();
            // read item.teamVisibility
            itemTeamVisibility = item.getTeamVisibility();
            // read item.playerName
            itemPlayerName = item.getPlayerName();
            // read item.placeholderIcon
            itemPlaceholderIcon = item.getPlaceholderIcon();
            // read item.teamName
            itemTeamName = item.getTeamName();
            // read item.followIcon
            itemFollowIconDrawable = item.getFollowIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // avatarImage receives the drawable from getFollowIcon, and playerBadge is loaded from the
        // photo name with the placeholder resource from getPlaceholderIcon.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, itemFollowIconDrawable);
        com.daltelin.bindingadapters.ImageBindingAdapter.loadImageWithPlaceholder(this.playerBadge, itemPhotoName, itemPlaceholderIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemPlayerName);
        // followIcon visibility comes from getRecentHitVisibility.
        this.followIcon.setVisibility(itemFollowIconVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, itemTeamName);
        // followText takes both its text (the team name) and its visibility (from
        // getTeamVisibility) from the item; with a null item the visibility is 0, so the view
        // stays visible with null text.
        this.followText.setVisibility(itemTeamVisibility);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
  flag mapping end*/
}
