/*
 * Concrete binding for the season picker layout, built from an array of root views. It maps four
 * views: slot 0 is the root ConstraintLayout, slot 1 the spinner, and slots 2 and 3 the icon and
 * the season name. The layout has no variables, so the dirty flags only track invalidation, and
 * executeBindings writes nothing to the views.
 */
package com.daltelin.seasons.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.seasons.view.SeasonsResources;
import com.daltelin.utils.common.android.SpinnerWithListenerEvenIfUnchanged;

public class SeasonPickerViewBindingImpl
  extends SeasonPickerViewBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  
  static
  {
    sIncludes = null;
    // icon and season_name are located by view id into slots 2 and 3, matching the casts in the
    // private constructor.
    sViewsWithIds.put(SeasonsResources.ViewIds.icon, 2);
    sViewsWithIds.put(SeasonsResources.ViewIds.season_name, 3);
  }
  
  public SeasonPickerViewBindingImpl(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView)
  {
    this(paramDataBindingComponent, paramArrayOfView, mapBindings(paramDataBindingComponent, paramArrayOfView, 4, sIncludes, sViewsWithIds));
  }
  
  private SeasonPickerViewBindingImpl(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, Object[] paramArrayOfObject)
  {
    // The first view in the array is handed up as the binding's root.
    super(paramDataBindingComponent, paramArrayOfView[0], 0, (ImageView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[3], (SpinnerWithListenerEvenIfUnchanged)paramArrayOfObject[1]);
    root.setTag(null);
    seasonSpinner.setTag(null);
    // setRootTag receives the whole array, so every root view points back to this binding.
    setRootTag(paramArrayOfView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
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
      return false;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    // Zeroing the mask makes hasPendingBindings return false afterwards. No view is updated
    // because the layout has no bound values.
    synchronized (this)
    {
      long l = mDirtyFlags;
      mDirtyFlags = 0L;
      return;
    }
  }
}
