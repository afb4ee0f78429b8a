/*
 * Base binding for the squad screen layout. It exposes the list, the progress bar, the empty and
 * error views and the included add-player button binding, so callers can reach them without view
 * lookups.
 */
package com.daltelin.team.squad.view.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;

public abstract class TeamSquadFragmentBinding extends ViewDataBinding {

  public final AddPlayerButtonBinding addPlayerButtonBinding;

  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  protected TeamSquadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddPlayerButtonBinding addPlayerButtonBinding, EmptyView emptyView, ErrorView errorView,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlayerButtonBinding = addPlayerButtonBinding;
    // Marks this binding as the container of the included button binding.
    setContainedBinding(this.addPlayerButtonBinding);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
