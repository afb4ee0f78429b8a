/*
 * Declares the season row binding: one TextView for the title, plus a SeasonLabelFormatter that
 * the subclass reads on rebind.
 */
package com.daltelin.seasons.view.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.season.picker.view.adapter.SeasonLabelFormatter;

public abstract class SeasonPickerVhBinding
  extends ViewDataBinding
{
  public final TextView seasonTitle;
  /**
   * Set through setPresenter. It may be null, in which case the title receives null text.
   */
  protected SeasonLabelFormatter presenter;
  
  protected SeasonPickerVhBinding(Object paramDataBindingComponent, View paramView, int paramInt, TextView paramTextView)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    seasonTitle = paramTextView;
  }
  
  public abstract void setPresenter(SeasonLabelFormatter paramSeasonLabelFormatter);
}
