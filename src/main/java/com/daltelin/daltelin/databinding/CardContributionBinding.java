/*
 * Binds a layout whose root is a single TextView to a CardContributionSubheaderText view model and
 * shows the model's text. setViewModel stores the model, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes the flags and copies getText() into the TextView when either
 * relevant bit is set.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.ui.cardContribution.CardContributionSubheaderText;

public class CardContributionBinding extends CardContributionSubheaderBinding  {
  /**
   * Both tables are null because the layout has no includes and no id lookups, so the one slot
   * holds only the root.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final TextView mboundView0;

  private long mDirtyFlags = -1;

  public CardContributionBinding(DataBindingComponent bindingComponent, View root) {
    // A one-slot array, where bindings[0] is the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CardContributionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the invalidate-all bit, one place above the viewModel bit 0x1.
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
  public void setViewModel(CardContributionSubheaderText viewModel) {
    // The field is written before the flag is set, so the pass requested below reads the new
    // model.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 33 is the property id handed to property-change listeners.
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = null;
    com.daltelin.daltelin.ui.cardContribution.CardContributionSubheaderText viewModel = this.viewModel;

    // 0x3 covers both the viewModel bit and the invalidate-all bit. Right after construction the
    // flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is read and set.
    if ((dirtyFlags & 0x3L) != 0) {


      // With no view model, viewModelText stays null and the TextView is given null.
      if (viewModel != null) {
        // read viewModel.text
        viewModelText = viewModel.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
    }
  }
}
