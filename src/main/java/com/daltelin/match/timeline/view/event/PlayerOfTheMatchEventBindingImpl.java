/*
 * Binds a PlayerOfTheMatchViewModel onto the player-of-the-match card. The constructor maps seven
 * slots, clears the binding tags of the root and three bound views, and marks everything dirty.
 * setItem sets bit 0x1 and schedules a pass. executeBindings then snapshots and clears the bits
 * and reads five properties. It sets the name, the team line with its visibility, and the badge
 * image through the app's image adapter.
 */
package com.daltelin.match.timeline.view.event;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.match.timeline.view.AppResources;
import com.daltelin.match.timeline.view.BR;
import com.daltelin.match.timeline.view.PlayerOfTheMatchViewModel;
import com.google.android.material.card.MaterialCardView;

public class PlayerOfTheMatchEventBindingImpl extends PlayerOfTheMatchEventBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The card in slot 4, header in slot 5 and wreath in slot 6 are found by id. The header and
   * wreath are never written during binding.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(AppResources.Id.card_view, 4);
    sViewsWithIds.put(AppResources.Id.header, 5);
    sViewsWithIds.put(AppResources.Id.wreath, 6);
  }

  public PlayerOfTheMatchEventBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PlayerOfTheMatchEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps parameters to slots: cardView 4, headerText 5, playerNameText 2, badgeImage 1,
    // subtitleText 3, wreathImage 6.
    super(bindingComponent, root, 0 , (MaterialCardView) bindings[4]
, (TextView) bindings[5] , (TextView) bindings[2] , (ImageView) bindings[1]
, (TextView) bindings[3] , (ImageView) bindings[6] );
    this.playerNameText.setTag(null);
    this.badgeImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setItem(PlayerOfTheMatchViewModel item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.variant);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared here, so hasPendingBindings turns false as soon as this pass starts.
      mDirtyFlags = 0;
    }

    int itemVisibility = 0;
    String itemName = null;
    java.lang.String itemTeam = null;
    int itemPlayerId = 0;
    java.lang.String itemPhotoName = null;
    PlayerOfTheMatchViewModel item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null item binds a null name and team, a null photo name with player id 0, and visibility
      // 0, which is View.VISIBLE.
      if (item != null) {
        // read item.name
        itemName = item.getName();
        // read item.team
        itemTeam = item.getTeam();
        // read item.photoName
        itemPhotoName = item.getPhotoName();
        // read item.teamVisibility
        itemVisibility = item.getTeamVisibility();
        // read item.playerId
        itemPlayerId = item.getPlayerId();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.playerNameText, itemName);
      // Runs on every pass where either bit is set, even with an unchanged item, so invalidateAll
      // also repeats the badge load.
      ImageBindingAdapter.loadImage(this.badgeImage, itemPhotoName, itemPlayerId);
      TextViewBindingAdapter.setText(this.subtitleText, itemTeam);
      this.subtitleText.setVisibility(itemVisibility);
    }
  }
}
