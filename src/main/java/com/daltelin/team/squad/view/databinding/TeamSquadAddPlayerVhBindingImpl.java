/*
 * Concrete binding for the add-player row: a ConstraintLayout root holding the included add-player
 * button binding. It binds no variables of its own. Each step mainly passes invalidation, pending
 * checks and execution down to the child binding.
 */
package com.daltelin.team.squad.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.team.squad.view.R;

public class TeamSquadAddPlayerVhBindingImpl extends TeamSquadAddPlayerVhBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two binding slots. The include inside the root, at index 0, is placed at index 1 as an
    // add_player_button binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"add_player_button"}, new int[] {1},
        new int[] {R.layout.add_player_button});
    sViewsWithIds = null;
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TeamSquadAddPlayerVhBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TeamSquadAddPlayerVhBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AddPlayerButtonBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets its own flag and invalidates the child too, so a full rebind also redraws the
        // included button.
        mDirtyFlags = 0x2L;
    }
    addPlayerButtonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for the whole row.
    if (addPlayerButtonBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings within this pass.
    executeBindingsOn(addPlayerButtonBinding);
  }
}
