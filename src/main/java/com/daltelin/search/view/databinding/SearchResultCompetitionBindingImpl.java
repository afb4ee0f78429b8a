/*
 * Binds one competition row. mapBindings resolves 7 view slots. setItem stores the
 * CompetitionViewModel and marks bit 0x1. executeBindings applies the item's image name, follow
 * icon drawable, names and recent-hit visibility as a single group. Because there is only one
 * group, any pending bit rebinds every view.
 */
package com.daltelin.search.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.search.view.SearchBindingIds;
import com.daltelin.search.view.SearchResultIds;
import com.daltelin.search.view.result.CompetitionViewModel;

public class SearchResultCompetitionBindingImpl extends SearchResultCompetitionBinding  {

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

  public SearchResultCompetitionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root at 0, the tagged views at 1 to 5, and the id-only view at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SearchResultCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the binding tags once the views are held; setRootTag then links this binding to the
    // root.
    this.logoImage.setTag(null);
    this.arrowImage.setTag(null);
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
  public void setItem(CompetitionViewModel item) {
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
    // With a null item, the texts and the drawable bind as null and followIcon gets visibility 0
    // (VISIBLE).
    int itemFollowIconVisibility = 0;
    java.lang.String itemSubRegionName = null;
    java.lang.String itemCompetitionName = null;
    java.lang.String itemFlagName = null;
    android.graphics.drawable.Drawable itemFollowIconDrawable = null;
    CompetitionViewModel item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
            // read item.subRegionName
            itemSubRegionName = item.getSubRegionName();
            // read item.recentHitVisibility
            itemFollowIconVisibility = item.getRecentHitVisibility();
            // read item.competitionName
            itemCompetitionName = item.getCompetitionName();
            // read item.flagName
            itemFlagName = item.getFlagName();
            // read item.followIcon
            itemFollowIconDrawable = item.getFollowIcon();
        }
    }
    // Example: setItem(x) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so all five views
    // are updated from x.
    if ((dirtyFlags & 0x3L) != 0) {

        // logoImage is loaded by name through the app's ImageBindingAdapter, and arrowImage
        // receives the drawable from getFollowIcon.
        com.daltelin.bindingadapters.ImageBindingAdapter.loadImage(this.logoImage, itemFlagName);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowImage, itemFollowIconDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemCompetitionName);
        // The visibility value comes from getRecentHitVisibility.
        this.followIcon.setVisibility(itemFollowIconVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, itemSubRegionName);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
  flag mapping end*/
}
