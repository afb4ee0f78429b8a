/*
 * Declares the binding for the penalty contribution subheader layout. It exposes no view fields,
 * only a bindable ContributionSubheaderLabel that a subclass binds. The static inflate methods
 * inflate R.layout.penalty_contribution_subheader_vh, and the three-argument form passes the
 * default component to the four-argument form.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.penaltyContribution.ContributionSubheaderLabel;

public abstract class PenaltyContributionSubheaderBinding extends ViewDataBinding {
  @Bindable
  protected ContributionSubheaderLabel mSubheader;

  protected PenaltyContributionSubheaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the label, accept null and request a rebind.
   */
  public abstract void setSubheader(@Nullable ContributionSubheaderLabel subheader);

  @NonNull
  public static PenaltyContributionSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PenaltyContributionSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PenaltyContributionSubheaderBinding>inflateInternal(inflater, R.layout.penalty_contribution_subheader_vh, root, attachToRoot, component);
  }
}
