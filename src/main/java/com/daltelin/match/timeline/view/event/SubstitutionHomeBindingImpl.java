/*
 * Writes a SubstitutionEventViewModel onto the home substitution row: the player name, the
 * subtitle, a comment-count text and its visibility in minuteText, and both indicator
 * visibilities. The constructor maps nine views and marks them stale. setItem adds a dirty bit and
 * asks for a rebind. executeBindings takes the bits under the lock, clears them and sets all six
 * values together. The card, spacer and icon are found but not written.
 */
package com.daltelin.match.timeline.view.event;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.timeline.view.AppResources;
import com.daltelin.match.timeline.view.BR;

public class SubstitutionHomeBindingImpl extends SubstitutionHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 8 are found by resource id, not by binding tag, so their tags are never cleared
    // and no value is bound to them.
    sViewsWithIds.put(AppResources.Id.card_view_width_guideline, 6);
    sViewsWithIds.put(AppResources.Id.card_view, 7);
    sViewsWithIds.put(AppResources.Id.icon, 8);
  }
  // views
  private final ConstraintLayout rootLayout;

  public SubstitutionHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 is the root, 1 and 2 the second and first indicators, 3 the name, 4 the
    // subtitle, 5 the minute text, and 6 to 8 the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SubstitutionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.Space) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.minuteText.setTag(null);
    this.firstIndicator.setTag(null);
    this.secondIndicator.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.subtitleText.setTag(null);
    // The root is tagged with this binding, and then a first full refresh is queued so every view
    // is filled even before setItem is called.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x2 still satisfies the 0x3 mask, so all bound views are rewritten on the
        // next pass.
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
  public void setItem(com.daltelin.match.timeline.view.SubstitutionEventViewModel Item) {
    this.item = Item;
    synchronized(this) {
        // Trace: 0x2 becomes 0x3 here; executeBindings snapshots 0x3, zeroes the flags and copies
        // all six values.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping in one lock means a concurrent setItem's bit lands either in this snapshot or in
    // the next pass, never nowhere.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemPlayerOnName = null;
    java.lang.String itemSubstitutionText = null;
    java.lang.String itemMinuteText = null;
    int itemMinuteVisibility = 0;
    int itemFirstIndicatorVisibility = 0;
    int itemSecondIndicatorVisibility = 0;

    com.daltelin.match.timeline.view.SubstitutionEventViewModel item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {
      // If item is null the defaults stand: empty texts and visibility 0 (View.VISIBLE) for the
      // minute text and both indicators.
      if (item != null) {
        // read item.playerOnName
        itemPlayerOnName = item.getPlayerName();
        // read item.substitutionText
        itemSubstitutionText = item.getSubtitle();
        // read item.minuteText
        itemMinuteText = item.getNumberOfCommentsText();
        // read item.minuteVisibility
        itemMinuteVisibility = item.getCommentsVisibility();
        // read item.firstIndicatorVisibility
        itemFirstIndicatorVisibility = item.getTopLineVisibility();
        // read item.secondIndicatorVisibility
        itemSecondIndicatorVisibility = item.getBottomLineVisibility();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteText, itemMinuteText);
      this.minuteText.setVisibility(itemMinuteVisibility);
      this.firstIndicator.setVisibility(itemFirstIndicatorVisibility);
      this.secondIndicator.setVisibility(itemSecondIndicatorVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemPlayerOnName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubstitutionText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
