/*
 * Declares the views of one competition search result row together with its CompetitionViewModel
 * variable, and inflates that row. inflate supplies the default DataBindingComponent. Both inflate
 * paths go through ViewDataBinding.inflateInternal with the search_result_competition_vh layout
 * and cast the result to this type.
 */
package com.daltelin.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.search.view.SearchResultIds;
import com.daltelin.search.view.result.CompetitionViewModel;

public abstract class SearchResultCompetitionBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final ImageView arrowImage;

  public final View divider;

  public final TextView nameText;

  public final ImageView followIcon;

  public final TextView followText;

  /**
   * Row data, written through setItem and read while binding.
   */
  protected CompetitionViewModel item;

  protected SearchResultCompetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, ImageView arrowImage, View divider,
      TextView nameText, ImageView followIcon, TextView followText) {
    // Each view argument is stored unchanged in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.divider = divider;
    this.nameText = nameText;
    this.followIcon = followIcon;
    this.followText = followText;
  }

  public abstract void setItem(CompetitionViewModel item);

  /**
   * attachToRoot has LayoutInflater's meaning: with true, the row is added to root immediately.
   */
  public static SearchResultCompetitionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultCompetitionBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on the mapper returning this class or a subclass for this layout; any other
    // binding type would throw ClassCastException.
    return (SearchResultCompetitionBinding)ViewDataBinding.inflateInternal(inflater, SearchResultIds.layout.search_result_competition_vh, root, attachToRoot, bindingComponent);
  }
}
