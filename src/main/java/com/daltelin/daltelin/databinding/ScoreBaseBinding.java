/*
 * Declares the views of a score screen: scored and missed buttons with a divider between them,
 * grouped score options, a list, empty and error views, and three included layout bindings. The
 * constructor stores each argument and registers each included binding as a child right after
 * assigning it. The fields declared after the constructor are still final fields that the
 * constructor assigns.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;

public abstract class ScoreBaseBinding extends ViewDataBinding {
  @NonNull
  public final Group bottomScoreOptions;

  @NonNull
  public final TextView buttonMissed;

  @NonNull
  public final TextView buttonScored;

  /**
   * Also a ConstraintLayout Group, which shows or hides all of its referenced views together.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  protected ScoreBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group bottomScoreOptions, TextView buttonMissed, TextView buttonScored,
      Group content, View divider, EmptyView emptyView, ErrorView errorView,
      DividerBinding toolbarElevated, AbstractToolbarBinding progressBar,
      LoadingIndicatorBinding shadowUpwards, RecyclerView recyclerView,
      ConstraintLayout scoreOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomScoreOptions = bottomScoreOptions;
    this.buttonMissed = buttonMissed;
    this.buttonScored = buttonScored;
    this.content = content;
    this.divider = divider;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.toolbarElevated = toolbarElevated;
    // Each registration follows its assignment, because it is passed the field that was just set.
    setContainedBinding(this.toolbarElevated);
    this.progressBar = progressBar;
    setContainedBinding(this.progressBar);
    this.shadowUpwards = shadowUpwards;
    setContainedBinding(this.shadowUpwards);
    this.recyclerView = recyclerView;
    this.scoreOptions = scoreOptions;
  }

  @NonNull
  public final DividerBinding toolbarElevated;

  @NonNull
  public final AbstractToolbarBinding progressBar;

  @NonNull
  public final LoadingIndicatorBinding shadowUpwards;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout scoreOptions;
}
