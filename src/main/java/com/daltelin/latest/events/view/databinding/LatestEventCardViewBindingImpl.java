/*
 * Fills the card layout from a CardEventDescription: the description goes to titleView, the player
 * name to subtitleView and the icon to imageView. setPresenter and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, if either bit is set, copies the presenter's values into the views. A null
 * presenter is bound as null text and a null drawable.
 */
package com.daltelin.latest.events.view.databinding;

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

import com.daltelin.latest.events.view.CardEventDescription;
import com.daltelin.latest.events.view.VariableIds;

public class LatestEventCardViewBindingImpl extends LatestEventCardViewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  // bit 0x1: presenter changed, bit 0x2: full rebind
  private long mDirtyFlags = -1L;

  public LatestEventCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are four slots: index 0 is the ConstraintLayout root, and 1 to 3 are the image,
    // subtitle and title views, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LatestEventCardViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // mapBindings finds the bound views by their tags, so the tags are cleared only after that
    // lookup.
    this.titleView.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // This leaves the flags at 0x2, so the first executeBindings writes every view even before
    // setPresenter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1 bit. 0x2 alone still passes the 0x3 mask in executeBindings().
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending until executeBindings clears the flags, including the 0x2
      // left by the constructor.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setPresenter(CardEventDescription presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // Example: with 0x2 still pending from the constructor, the flags become 0x3, and both bits
      // are handled in a single pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(VariableIds.presenterId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock, so a setPresenter arriving after this point
      // sets a fresh bit and gets its own pass.
      mDirtyFlags = 0;
    }
    CardEventDescription presenter = this.presenter;
    java.lang.String presenterGetDescription = null;
    Drawable presenterGetIcon = null;
    java.lang.String presenterGetPlayerName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.description
                    presenterGetDescription = presenter.getDescription();
                    // read presenter.playerName
                    presenterGetPlayerName = presenter.getPlayerName();
                    // read presenter.icon
                    presenterGetIcon = presenter.getIcon();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, presenterGetDescription);
        ImageViewBindingAdapter.setImageDrawable(this.imageView, presenterGetIcon);
        TextViewBindingAdapter.setText(this.subtitleView, presenterGetPlayerName);
    }
  }
}
