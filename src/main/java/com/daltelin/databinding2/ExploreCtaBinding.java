/*
 * Holds the button and text view of the explore call-to-action layout. It has no model variable or
 * setter. Its inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast
 * the result to this type, and the three-argument overload passes DataBindingUtil's default
 * component.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.homefeed.R;
import com.google.android.material.button.MaterialButton;

public abstract class ExploreCtaBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton exploreButton;

  @NonNull
  public final TextView exploreText;

  /**
   * Stores the two views supplied by a subclass; no lookup happens here, so the arguments must be
   * the layout's own button and text view.
   */
  protected ExploreCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton exploreButton, TextView exploreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreButton = exploreButton;
    this.exploreText = exploreText;
  }

  @NonNull
  public static ExploreCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ExploreCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding created for this layout is this type.
    return (ExploreCtaBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.home_feed_explore_cta_vh, root, attachToRoot, component);
  }
}
