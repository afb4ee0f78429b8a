/*
 * Fills a partner-message card from a PartnerMessage. The message supplies the badge image URL,
 * the title, the body and the primary button label. setPartnerMessage stores the message, marks it
 * dirty and requests a rebind. executeBindings then reads the four values and writes them to their
 * views in one pass. The progress bar, error view and secondary button are mapped by id only and
 * bind nothing.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.databinding.BindingIds;
import com.daltelin.errorview.ErrorView;
import com.daltelin.home.feed.view.list.messages.PartnerMessage;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class MessageCardBindingImpl extends MessageCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. The views found by id go to slots 5, 6 and 7,
   * after the tagged views in slots 0 to 4.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.daltelin.databinding.AppResources.Id.progress_bar, 5);
    sViewsWithIds.put(com.daltelin.databinding.AppResources.Id.error_view, 6);
    sViewsWithIds.put(com.daltelin.databinding.AppResources.Id.secondary_button, 7);
  }

  private final MaterialCardView mboundView0;

  // Bit 0: partner message changed, bit 1: full rebind requested.
  private long mDirtyFlags = -1;

  public MessageCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Asks for 8 slots: 0 is the card root, 1 to 4 are the views with bound values, and 5 to 7
    // come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MessageCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to its view type and passed to the base constructor in its parameter
    // order. Slot 6 goes to errorView, 1 to badgeImage, 3 to titleText, 4 to primaryButton, 5 to
    // progressBar, 2 to bodyText and 7 to secondaryButton.
    super(bindingComponent, root, 0, (ErrorView) bindings[6], (ImageView) bindings[1],
        (TextView) bindings[3], (MaterialButton) bindings[4], (ProgressBar) bindings[5],
        (TextView) bindings[2], (MaterialButton) bindings[7]);
    // Only the views found through their tags have those tags cleared here: slots 0 to 4. The
    // id-mapped views keep their tags.
    this.badgeImage.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.primaryButton.setTag(null);
    this.bodyText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with 2, the full-rebind bit, so the first pass fills all four
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 2 alone is enough, since the mask 0x3 in executeBindings already covers bit 1.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while either the message bit or the full-rebind bit is set.
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void setPartnerMessage(PartnerMessage partnerMessage) {
    // The message is stored before its bit is set under the lock, so a pass that sees bit 0 reads
    // this message.
    this.partnerMessage = partnerMessage;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    // Notifies observers of the BindingIds.message property. The views are updated only when the
    // scheduled pass runs.
    notifyPropertyChanged(BindingIds.message);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and reset under one lock, so a message set during this pass triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PartnerMessage partnerMessage = this.partnerMessage;
    // The locals start null and stay null when the message is null. In that case, null is written
    // to all four views rather than leaving old content in place.
    java.lang.String partnerMessageTitle = null;
    java.lang.String partnerMessageBody = null;
    java.lang.String partnerMessagePrimaryButtonText = null;
    java.lang.String partnerMessageImageUrl = null;

    // 0x3 is bits 0 and 1, so the getters run on a message change or a full rebind.
    if ((dirtyFlags & 0x3L) != 0) {
      if (partnerMessage != null) {
        // read partnerMessage.title
        partnerMessageTitle = partnerMessage.getTitle();
        // read partnerMessage.body
        partnerMessageBody = partnerMessage.getBody();
        // read partnerMessage.primaryButtonText
        partnerMessagePrimaryButtonText = partnerMessage.getPrimaryButtonText();
        // read partnerMessage.imageUrl
        partnerMessageImageUrl = partnerMessage.getImageUrl();
      }
    }
    // Uses the same mask as the read step, so each write happens only when the values were just
    // read. Either bit set, such as flags 1, 2 or 3, pushes all four values together.
    if ((dirtyFlags & 0x3L) != 0) {

      // The image URL goes through the project's ImageBindingAdapter. The three texts use the
      // standard TextViewBindingAdapter.
      ImageBindingAdapter.setImageUrl(this.badgeImage, partnerMessageImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, partnerMessageTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, partnerMessagePrimaryButtonText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, partnerMessageBody);
    }
  }
}
