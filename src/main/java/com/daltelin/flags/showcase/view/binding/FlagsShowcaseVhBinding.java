/*
 * Base type for one row of the flags list, keeping the flag image, the country name text and the
 * current FlagsShowcaseUiModel. Callers inflate the flags_showcase_vh layout through the static
 * inflate methods and then call setItem, which the subclass uses to refresh both views.
 */
package com.daltelin.flags.showcase.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.flags.showcase.view.FlagsShowcaseUiModel;
import com.daltelin.flags.showcase.view.R;

public abstract class FlagsShowcaseVhBinding extends ViewDataBinding {
  public final ImageView flagIcon;

  public final TextView countryName;

  /**
   * The current row model; it stays null until setItem is called and may be set back to null.
   */
  protected FlagsShowcaseUiModel mItem;

  protected FlagsShowcaseVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagIcon, TextView countryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagIcon = flagIcon;
    this.countryName = countryName;
  }

  public abstract void setItem(FlagsShowcaseUiModel item);

  public static FlagsShowcaseVhBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlagsShowcaseVhBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the mapper builds FlagsShowcaseVhBindingImpl, a subclass, for this
    // layout.
    return (FlagsShowcaseVhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.flags_showcase_vh, root, attachToRoot, component);
  }

}
