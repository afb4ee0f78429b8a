/*
 * Fills a penalty contribution row from a PlayerContributionLabel and makes the whole row
 * clickable through an ItemClickHandler. setPlayer and setClickHandler each store their value,
 * raise their own dirty bit and request a rebind. executeBindings then updates only the views that
 * the raised bits touch. The bits are 0x1 for the click handler, 0x2 for the player and 0x4 for a
 * full rebind, all guarded by the instance lock. The click path reuses one ClickListener that
 * forwards to the handler set last.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.penaltyContribution.PlayerContributionLabel;
import com.daltelin.daltelin.ui.penaltyContribution.PlayerContributionViewHolder;

public class PenaltyContributionPlayerBindingImpl extends PenaltyContributionPlayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the player image is looked up by id, into slot 3. The root and both text views are
    // found by tag into slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_image, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private ClickListener mClickListener;

  public PenaltyContributionPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, all mapped from the single root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PenaltyContributionPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared on the views that were found by tag; playerImage, found by id, is left as
    // is.
    this.rootLayout.setTag(null);
    this.playerNameText.setTag(null);
    this.playerDetailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks used in executeBindings, so a full rebind refreshes the click
      // listener and the texts.
      mDirtyFlags = 0x4L;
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
  public void setClickHandler(@Nullable PlayerContributionViewHolder.ItemClickHandler clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers registered on this binding before scheduling the rebind.
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setPlayer(@Nullable PlayerContributionLabel player) {
    this.mPlayer = player;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltelin.daltelin.ui.penaltyContribution.PlayerContributionViewHolder.ItemClickHandler clickHandler = mClickHandler;
    com.daltelin.daltelin.ui.penaltyContribution.PlayerContributionLabel player = mPlayer;
    java.lang.String playerName = null;
    java.lang.String playerText = null;
    com.daltelin.daltelin.databinding.PenaltyContributionPlayerBindingImpl.ClickListener androidViewViewOnClickClickHandler = null;

    // 0x5 is the handler bit plus the full-rebind bit. After setPlayer alone the flags are 0x2,
    // and 0x2 & 0x5 = 0, so the click listener is left unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
      // With no handler the listener variable stays null, so the row's click listener is set to
      // null below.
      if (clickHandler != null) {
        androidViewViewOnClickClickHandler = (mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener;
        // Changes the target in place. The returned reference is this same listener because the
        // handler is non-null here.
        androidViewViewOnClickClickHandler = androidViewViewOnClickClickHandler.setClickHandler(clickHandler);
      }
    }
    // 0x6 is the player bit plus the full-rebind bit. A click-handler change alone gives flags of
    // 0x1, and 0x1 & 0x6 = 0, so the texts are not touched.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null player leaves both strings null, which clears the two text views.
      if (player != null) {
        // read player.name
        playerName = player.getName();
        // read player.text
        playerText = player.getText();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.rootLayout.setOnClickListener(androidViewViewOnClickClickHandler);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerNameText, playerText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerDetailText, playerName);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements android.view.View.OnClickListener{
    private PlayerContributionViewHolder.ItemClickHandler value;
    public ClickListener setClickHandler(PlayerContributionViewHolder.ItemClickHandler value) {
      this.value = value;
      // Returns null when the handler is null so the caller installs no listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Passes the clicked view to the handler that was stored last.
      this.value.onClick(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
