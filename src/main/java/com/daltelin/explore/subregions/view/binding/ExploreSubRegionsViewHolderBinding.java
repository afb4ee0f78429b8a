/*
 * Abstract binding for one row of the sub-regions list. It exposes the row's flag image, name text
 * and navigation icon, and holds the row item in mItem. The inflate overloads create an instance
 * from the row layout, and the shorter one uses the default binding component. setItem is left to
 * the concrete subclass, which stores the item and schedules the views to refresh.
 */
package com.daltelin.explore.subregions.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.subregions.view.R;
import com.daltelin.explore.subregions.view.model.ExploreSubRegionUIM;

public abstract class ExploreSubRegionsViewHolderBinding extends ViewDataBinding {
  public final ImageView flagView;
  public final TextView nameView;
  public final ImageView navigationView;
  protected ExploreSubRegionUIM mItem;

  protected ExploreSubRegionsViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView flagView, TextView nameView, ImageView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagView = flagView;
    this.nameView = nameView;
    this.navigationView = navigationView;
  }

  public abstract void setItem(ExploreSubRegionUIM item);

  public static ExploreSubRegionsViewHolderBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreSubRegionsViewHolderBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the mapper builds ExploreSubRegionsViewHolderBindingImpl for this
    // layout's tag.
    return (ExploreSubRegionsViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_sub_regions_vh, root, attachToRoot, bindingComponent);
  }
}
