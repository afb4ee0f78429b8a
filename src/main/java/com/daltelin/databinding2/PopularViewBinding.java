/*
 * Holds typed references to the views of the popular section layout: a content group, error view,
 * guideline, image, progress bar, recycler view, root layout and title. It has no model variable
 * or setter. The static inflate methods inflate the layout through ViewDataBinding.inflateInternal
 * and cast the result, and the shorter overload passes DataBindingUtil's default component.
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
import com.daltelin.homefeed.R;

public abstract class PopularViewBinding extends ViewDataBinding {

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views handed in by a subclass without looking them up, so each argument must be the
   * matching widget from the inflated layout.
   */
  protected PopularViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contentGroup, ErrorView errorView, Guideline headerGuideline, ImageView imageView,
      ProgressBar progressBar, RecyclerView recyclerView, ConstraintLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.headerGuideline = headerGuideline;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static PopularViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopularViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding created for this layout is a PopularViewBinding;
    // otherwise it throws ClassCastException.
    return (PopularViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.matches_popular_view, root, attachToRoot, component);
  }
}
