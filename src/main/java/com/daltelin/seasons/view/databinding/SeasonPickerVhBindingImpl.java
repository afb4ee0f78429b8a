/*
 * Binds one season row. setPresenter stores a SeasonLabelFormatter, marks bit 1 dirty and requests
 * a rebind. executeBindings then writes the formatter's label into seasonTitle. The layout has a
 * single bound view, so mapBindings is asked for one slot, and slot 0 is both the root and the
 * title TextView.
 */
package com.daltelin.seasons.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.season.picker.view.adapter.SeasonLabelFormatter;
import com.daltelin.seasons.view.SeasonsBindingIds;

public class SeasonPickerVhBindingImpl
  extends SeasonPickerVhBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  
  public SeasonPickerVhBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 1, sIncludes, sViewsWithIds));
  }
  
  private SeasonPickerVhBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[0]);
    seasonTitle.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 2 is the invalidate-all bit, and it replaces any pending presenter bit. executeBindings
      // handles both bits the same way.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      // Any nonzero mask, including the initial -1, counts as pending.
      return false;
    }
  }
  
  @Override
  public void setPresenter(SeasonLabelFormatter paramSeasonLabelFormatter)
  {
    presenter = paramSeasonLabelFormatter;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    // Announces the change to property listeners under SeasonsBindingIds.seasonPickerId.
    notifyPropertyChanged(SeasonsBindingIds.seasonPickerId);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = mDirtyFlags;
      // The mask is read and zeroed under the lock, so a setPresenter that runs during the bind
      // sets a new bit and triggers another rebind.
      mDirtyFlags = 0L;
    }
    String str = null;
    SeasonLabelFormatter formatter = presenter;
    // Mask 3 covers both bits. It is 1 after setPresenter and 2 after invalidateAll, and in either
    // case the title is rewritten.
    long changed = l & 3L;
    // With a null formatter the label stays null, and the title is still set, which clears any old
    // text.
    if (changed != 0L && formatter != null) {
      str = formatter.getLabel();
    }
    if (changed != 0L) {
      TextViewBindingAdapter.setText(seasonTitle, str);
    }
  }
}
