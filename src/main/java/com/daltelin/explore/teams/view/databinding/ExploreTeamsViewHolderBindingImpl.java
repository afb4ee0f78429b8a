/*
 * Concrete binding for a teams list row that pushes a TeamRowData into its views. setItem records
 * the item and marks bit 0x1 dirty, invalidateAll marks bit 0x2, and each of them requests a
 * rebind. executeBindings later takes and clears the flags while synchronized on the binding. If
 * either bit was set, it copies the item's name, badge id and badge drawable into the text view
 * and the two image views. The flag field is shared between the setters and the rebind pass and is
 * only touched under that lock.
 */
package com.daltelin.explore.teams.view.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.explore.teams.view.BindingIds;
import com.daltelin.explore.teams.view.R;
import com.daltelin.explore.teams.view.list.TeamRowData;

public class ExploreTeamsViewHolderBindingImpl extends ExploreTeamsViewHolderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the arrow needs an id lookup; the other views are found by their binding tags and fill
    // slots 1 to 3.
    sViewsWithIds.put(R.id.navigation, 4);
  }

  // views
  private final ConstraintLayout rootView;

  /**
   * Every bit starts set, so the row counts as pending until its first pass.
   */
  private long mDirtyFlags = -1;

  public ExploreTeamsViewHolderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ExploreTeamsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the image view, 2 the icon, 3 the name and 4 the arrow.
    super(bindingComponent, root, 0, (ImageView)bindings[1],
        (ImageView)bindings[2], (TextView)bindings[3],
        (ImageView)bindings[4]);
    this.imageView.setTag(null);
    this.iconView.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItem(TeamRowData Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewModelId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TeamRowData item = mItem;
    String itemName = null;
    Drawable itemBadgeDrawable;
    String itemBadgeId;

    // Either bit being set means the views are refreshed; with a null item the three values stay
    // null. Example: the flags are 0x2 after construction and become 0x3 after setItem, so a
    // single pass covers both.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      // read item.name
      itemName = item.getName();
      // read item.badgeDrawable
      itemBadgeDrawable = item.getBadgeDrawable();
      // read item.badgeId
      itemBadgeId = item.getBadgeId();
    } else {
      itemBadgeDrawable = null;
      itemBadgeId = null;
    }
    // A null item passes null to all three adapters, which blanks the name and icon and hands
    // loadImage a null badge id.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadImage(this.imageView, itemBadgeId);
      ImageViewBindingAdapter.setImageDrawable(this.iconView, itemBadgeDrawable);
      TextViewBindingAdapter.setText(this.nameView, itemName);
    }
  }
}
