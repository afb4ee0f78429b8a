/*
 * Concrete binding for the squad screen layout. mapBindings fills six slots from the inflated
 * views, and the constructor hands them to the base class. The only bound content is the included
 * button binding, so invalidation, pending checks and execution are passed on to it.
 */
package com.daltelin.team.squad.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.team.squad.view.R;

public class TeamSquadFragmentBindingImpl extends TeamSquadFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot layout: 0 is the root ConstraintLayout, 1 is the included add_player_button, and 2 to 5
    // are the views found by the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"add_player_button"}, new int[] {1},
        new int[] {R.layout.add_player_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.error_view, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TeamSquadFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TeamSquadFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, progressBar
    // comes from slot 2 but is the fourth view argument.
    super(bindingComponent, root, 1
        , (AddPlayerButtonBinding) bindings[1]
        , (EmptyView) bindings[3]
        , (ErrorView) bindings[4]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the next pass rebind the included button.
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
    // A pending change in the included button alone still reports the screen as pending.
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
    executeBindingsOn(addPlayerButtonBinding);
  }
}
