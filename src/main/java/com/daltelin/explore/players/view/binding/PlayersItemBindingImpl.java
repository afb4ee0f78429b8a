/*
 * Concrete binding for one player list item. setViewModel stores the model and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each schedules a rebind. executeBindings later takes and clears
 * the flags under the lock, reads the name, placeholder drawable, photo name and placeholder icon
 * from the model, and writes them to the three views.
 */
package com.daltelin.explore.players.view.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.players.view.PlayersLayoutIds;
import com.daltelin.explore.players.view.items.PlayerItemViewModel;

public class PlayersItemBindingImpl extends PlayersItemBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewsWithIds = null;
  private final ConstraintLayout itemLayout;

  /**
   * Bit 0x1 means viewModel changed and bit 0x2 is set by invalidateAll(); starting at -1 keeps hasPendingBindings() true until
   * the first executeBindings().
   */
  private long mDirtyFlags = -1L;

  public PlayersItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots with no id table: slot 0 is the root, and slots 1 to 3 hold the badge image,
    // avatar and name text, as the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }

  private PlayersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
    );
    // Clears the tags on all four mapped views, including the root layout.
    this.avatar.setTag(null);
    this.badgeImage.setTag(null);
    this.itemLayout = (ConstraintLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending bits are replaced; 0x2 still passes executeBindings()'s 0x3 test
      // and forces a full rebind.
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
  public void setViewModel(PlayerItemViewModel viewModel) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.viewModel = viewModel;
    synchronized(this) {
      // Example: flags 0x2 become 0x3, or 0 become 0x1; either passes the 0x3 test in executeBindings().
      mDirtyFlags |= 0x1L;
    }
    // Reports the change under PlayersLayoutIds.PRESENTER_VARIABLE_ID, which is 2.
    notifyPropertyChanged(PlayersLayoutIds.PRESENTER_VARIABLE_ID);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags in one locked step means a change that lands during this pass
    // sets fresh flags for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // When viewModel is null, these defaults of 0 and null remain and are still passed to the
    // adapters below.
    int activityExploreLatestMatchBackgroundProgressBar = 0;

    String nameTextValueViewModelName = null;
    Drawable avatarValueViewModelPlaceholderDrawable = null;
    String avatarValueViewModelPhotoName = null;
    PlayerItemViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        activityExploreLatestMatchBackgroundProgressBar = viewModel.getPlaceholderIconRes();
        // read viewModel.name
        nameTextValueViewModelName = viewModel.getName();
        // read viewModel.placeholderDrawable
        avatarValueViewModelPlaceholderDrawable = viewModel.getPlaceholderDrawable();
        // read viewModel.photoName
        avatarValueViewModelPhotoName = viewModel.getPhotoName();
      }
    }
    // Uses the same mask as the read above, so values are read and applied in the same pass.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, avatarValueViewModelPlaceholderDrawable);
      // The badge image gets the photo name together with the placeholder icon resource, while the
      // avatar receives only the placeholder drawable.
      com.daltelin.bindingadapters.ImageBindingAdapter.loadImage(this.badgeImage, avatarValueViewModelPhotoName, activityExploreLatestMatchBackgroundProgressBar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextValueViewModelName);
    }
  }
}
