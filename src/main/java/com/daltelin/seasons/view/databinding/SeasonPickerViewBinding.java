/*
 * Declares the season picker layout's binding: an icon, the root ConstraintLayout, a season name
 * label and the spinner, with no variables to set. inflate goes through
 * ViewDataBinding.inflateInternal with the season_picker_view layout id and casts the result. When
 * no component is given, it uses the default held by DataBindingUtil.
 */
package com.daltelin.seasons.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.seasons.view.SeasonsResources;
import com.daltelin.utils.common.android.SpinnerWithListenerEvenIfUnchanged;

public abstract class SeasonPickerViewBinding
  extends ViewDataBinding
{
  public final ImageView icon;
  /**
   * The same view as the binding's root. The Impl fills it from slot 0 of the mapped bindings.
   */
  public final ConstraintLayout root;
  public final TextView seasonName;
  public final SpinnerWithListenerEvenIfUnchanged seasonSpinner;
  
  protected SeasonPickerViewBinding(Object paramDataBindingComponent, View paramView, int paramInt, ImageView paramImageView, ConstraintLayout paramConstraintLayout, TextView paramTextView, SpinnerWithListenerEvenIfUnchanged paramSpinnerWithListenerEvenIfUnchanged)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    icon = paramImageView;
    root = paramConstraintLayout;
    seasonName = paramTextView;
    seasonSpinner = paramSpinnerWithListenerEvenIfUnchanged;
  }
  
  /**
   * When paramBoolean is true, the inflated layout is attached to paramViewGroup, following
   * LayoutInflater's attachToRoot rule.
   */
  public static SeasonPickerViewBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SeasonPickerViewBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (SeasonPickerViewBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, SeasonsResources.LayoutIds.season_picker_view, paramViewGroup, paramBoolean, paramObject);
  }
}
