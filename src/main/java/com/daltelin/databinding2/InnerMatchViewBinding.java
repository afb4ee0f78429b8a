/*
 * Holds typed references to the thirteen widgets of the inner match card layout, among them image,
 * text, progress, error and match-state views, plus a protected MatchItemViewModel. A subclass
 * implements setItem and copies the model's fields into these views during a rebind. The static
 * inflate methods inflate the layout through ViewDataBinding.inflateInternal and cast the result;
 * the three-argument overload passes DataBindingUtil's default component on.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.errorview.ErrorView;
import com.daltelin.home.feed.view.list.matches.inner.MatchItemViewModel;
import com.daltelin.home.feed.view.list.matches.state.MatchStateView;
import com.daltelin.homefeed.R;

public abstract class InnerMatchViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MatchStateView matchStateView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView infoText;

  /**
   * Model last given to setItem; null until set, and subclasses read it while binding.
   */
  protected MatchItemViewModel item;

  /**
   * Stores views that a subclass has already located; since nothing is checked here, argument
   * order must match the parameter list, and two views of the same type passed in swapped order
   * would compile yet fill the wrong fields.
   */
  protected InnerMatchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView titleText, TextView subtitleText, ErrorView errorView,
      TextView scoreText, ImageView badgeView, TextView timeText, TextView statusText,
      MatchStateView matchStateView, ProgressBar progressBar, ConstraintLayout rootLayout,
      ImageView iconView, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorView = errorView;
    this.scoreText = scoreText;
    this.badgeView = badgeView;
    this.timeText = timeText;
    this.statusText = statusText;
    this.matchStateView = matchStateView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.infoText = infoText;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind rather than update views
   * directly.
   */
  public abstract void setItem(@Nullable MatchItemViewModel item);

  @NonNull
  public static InnerMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component from DataBindingUtil can be null if none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InnerMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout is an InnerMatchViewBinding
    // subclass.
    return (InnerMatchViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.matches_inner_match_view, root, attachToRoot, component);
  }
}
