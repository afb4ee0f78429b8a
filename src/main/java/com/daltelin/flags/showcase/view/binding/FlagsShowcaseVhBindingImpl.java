/*
 * Binds one row of the flags list to a FlagsShowcaseUiModel. setItem stores the model, marks it
 * dirty and requests a rebind. executeBindings then reads the model's name and flag name and
 * pushes them to the text view and the image loader. Dirty bit 0x1 stands for a new item and 0x2
 * for a full invalidate.
 */
package com.daltelin.flags.showcase.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.flags.showcase.view.BR;
import com.daltelin.flags.showcase.view.FlagsShowcaseUiModel;

public class FlagsShowcaseVhBindingImpl extends FlagsShowcaseVhBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, views are located only through their tags, in three slots.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout mRootView;

  public FlagsShowcaseVhBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root, slot 1 the flag icon and slot 2 the country name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FlagsShowcaseVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // The tags used to locate the views are cleared once the views have been mapped.
    this.flagIcon.setTag(null);
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    this.countryName.setTag(null);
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
  public void setItem(FlagsShowcaseUiModel Item) {
    // The model is stored before the flag is raised, so the pass requested below reads the new
    // value.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // BR.item identifies the changed property to any registered listeners.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String countryNameItemName = null;
    FlagsShowcaseUiModel item = mItem;
    String itemFlagName = null;

    // Either bit in 0x3 forces a reread; for example, after setItem the flags are 0x1, 0x1 & 0x3
    // is nonzero, and both fields are read.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both values stay null, and both adapters receive null.
                if (item != null) {
                    // read item.name
                    countryNameItemName = item.getName();
                    // read item.flagName
                    itemFlagName = item.getFlagName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindingAdapter.loadImage(this.flagIcon, itemFlagName);
        TextViewBindingAdapter.setText(this.countryName, countryNameItemName);
    }
  }
}
