/*
 * Declares the binding for one open-source license row, keeping the current OssLicenseUIM in mItem
 * for the implementation to read while binding. The inflate helpers create the layout through the
 * data binding library.
 */
package com.daltelin.about.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.about.view.AboutResources;
import com.daltelin.about.view.oss.licenses.OssLicenseUIM;

public abstract class OssLicenseVhBinding extends ViewDataBinding {
  protected OssLicenseUIM mItem;

  protected OssLicenseVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item and schedules a rebind so the row's text follows it.
   */
  public abstract void setItem(OssLicenseUIM item);

  public static OssLicenseVhBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OssLicenseVhBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds only when the mapper builds OssLicenseVhBindingImpl for this layout id, which
    // requires the inflated root to carry the expected layout tag.
    return (OssLicenseVhBinding)ViewDataBinding.inflateInternal(inflater, AboutResources.LayoutIds.oss_license_vh, root, attachToRoot, bindingComponent);
  }
}
