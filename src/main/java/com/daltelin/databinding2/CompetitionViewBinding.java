/*
 * Holds typed references to the views of the competition layout and a protected item model, and
 * provides static inflate methods that inflate that layout through ViewDataBinding.inflateInternal
 * and cast the result to this type. A subclass supplies setItem and the logic that copies the
 * model into the views. The three-argument inflate passes DataBindingUtil's default component on
 * to the four-argument one.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.errorview.ErrorView;
import com.daltelin.home.feed.view.list.matches.competition.CompetitionMatchesUiModel;
import com.daltelin.homefeed.R;

public abstract class CompetitionViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView crestView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Model last handed to setItem; subclasses read it during a rebind, and it may be null,
   * including before the first call.
   */
  protected CompetitionMatchesUiModel item;

  /**
   * Stores views already found by a subclass without looking anything up, so each argument must be
   * the matching view from the inflated layout or the public fields point at the wrong widgets.
   */
  protected CompetitionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crestView, Group contentGroup, ErrorView errorView, Guideline headerGuideline,
      ImageView moreIcon, ProgressBar progressBar, RecyclerView recyclerView,
      ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crestView = crestView;
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.headerGuideline = headerGuideline;
    this.moreIcon = moreIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable CompetitionMatchesUiModel item);

  @NonNull
  public static CompetitionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CompetitionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout is a CompetitionViewBinding
    // subclass; otherwise it throws ClassCastException.
    return (CompetitionViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.matches_competition_view, root, attachToRoot, component);
  }
}
