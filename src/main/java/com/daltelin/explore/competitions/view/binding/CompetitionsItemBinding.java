/*
 * Declares the item row binding: four views of the explore_competitions_vh layout plus a
 * CompetitionViewData model, which subclasses store through setViewModel. The static inflate
 * methods inflate that layout through ViewDataBinding.inflateInternal, and the short form uses
 * DataBindingUtil's default component.
 */
package com.daltelin.explore.competitions.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.explore.competitions.view.R;
import com.daltelin.explore.competitions.view.list.CompetitionViewData;

public abstract class CompetitionsItemBinding extends ViewDataBinding {
  public final ImageView image;

  public final ImageView icon;

  public final TextView title;

  public final ImageView chevron;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  protected CompetitionViewData viewModel;

  protected CompetitionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView icon, TextView title, ImageView chevron) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.icon = icon;
    this.title = title;
    this.chevron = chevron;
  }
  public abstract void setViewModel(CompetitionViewData viewModel);

  public CompetitionViewData getViewModel() {
    return viewModel;
  }
  public static CompetitionsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  public static CompetitionsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_competitions_vh, root, attachToRoot, bindingComponent);
  }
}
