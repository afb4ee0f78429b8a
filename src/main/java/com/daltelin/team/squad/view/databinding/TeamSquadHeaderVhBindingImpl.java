/*
 * Shows a header view model's text in the row's single TextView. setViewModel stores the model,
 * marks it changed and schedules a rebind, while invalidateAll asks for a full rebind.
 * executeBindings snapshots and clears the flags and, if either was set, writes the header text.
 */
package com.daltelin.team.squad.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.team.squad.view.BindingVariables;
import com.daltelin.team.squad.view.position.TeamSquadHeaderTextHolder;

public class TeamSquadHeaderVhBindingImpl extends TeamSquadHeaderVhBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final TextView headerText;

  // 0x1L: the view model changed, 0x2L: full rebind requested
  private long mDirtyFlags = -1L;

  public TeamSquadHeaderVhBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot: the TextView is the root itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TeamSquadHeaderVhBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.headerText = (TextView) bindings[0];
    this.headerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(TeamSquadHeaderTextHolder viewModel) {
    // The new model is not compared with the previous one, so setting the same model again still
    // triggers a rebind.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModelId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHeader = null;
    // The model is read once into a local so the whole pass uses one model even if setViewModel
    // runs meanwhile.
    com.daltelin.team.squad.view.position.TeamSquadHeaderTextHolder viewModel = this.viewModel;

    // Mask 0x3 covers both bits. Example: after setViewModel the flags are 0x1, 0x1 & 0x3 is
    // nonzero, and the text becomes getHeader(). With a null model the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          viewModelHeader = viewModel.getHeader();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.headerText, viewModelHeader);
    }
  }
}
