/*
 * Exposes a retry button and a progress bar, set by a subclass after the base binding receives the
 * root.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RetryButtonBinding extends ViewDataBinding {

  @NonNull
  public final Button retryButton;
  @NonNull
  public final ProgressBar progressBar;

  protected RetryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button retryButton,
      @NonNull ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.progressBar = progressBar;
  }
}
