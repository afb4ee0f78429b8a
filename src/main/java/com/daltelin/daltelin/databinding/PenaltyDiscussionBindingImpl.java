/*
 * Maps the penalty discussion layout into ten slots, including two nested layouts, and passes them
 * to the base class. It has no expressions of its own, so its dirty flag only tracks full rebinds.
 * invalidateAll, hasPendingBindings and executeBindings each also forward to the two included
 * bindings, which keeps them in step with this one.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class PenaltyDiscussionBindingImpl extends PenaltyDiscussionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in total. Each entry below says which layout is included inside which parent slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The root, slot 0, includes toolbar_elevated, whose binding is placed in slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_elevated"},
        new int[] {2},
        new int[] {R.layout.toolbar_elevated});
    // The content layout, slot 1, includes shadow_upwards, whose binding is placed in slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"shadow_upwards"},
        new int[] {3},
        new int[] {R.layout.shadow_upwards});
    // Views looked up by id are placed in slots 4 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 4);
    sViewsWithIds.put(R.id.swipe_refresh, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.error_view, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
    sViewsWithIds.put(R.id.textInputView, 9);
  }
  // views
  @NonNull
  private final com.daltelin.daltelin.databinding.DividerBinding shadowUpwards;

  public PenaltyDiscussionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PenaltyDiscussionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field is declared. Slot 1 becomes contentLayout, slot 0 rootLayout and
    // slot 2 the toolbar binding.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[1]
      , (com.daltelin.daltelin.ui.customViews.emptyView.EmptyView) bindings[8]
      , (com.daltelin.daltelin.ui.customViews.errorView.ErrorView) bindings[7]
      , (com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader.PenaltyDiscussionHeader) bindings[4]
      , (com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
      , (com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.TextInputView) bindings[9]
      );
    this.contentLayout.setTag(null);
    this.shadowUpwards = (com.daltelin.daltelin.databinding.DividerBinding) bindings[3];
    // Registers the included binding as a child of this one, as the base constructor does for the
    // toolbar.
    setContainedBinding(this.shadowUpwards);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only bit this binding uses.
      mDirtyFlags = 0x2L;
    }
    // The included bindings are invalidated as well, so a full rebind of this screen also
    // refreshes them.
    toolbarElevated.invalidateAll();
    shadowUpwards.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here. The toolbar is checked first, then the
    // shadow.
    if (toolbarElevated.hasPendingBindings()) {
      return true;
    }
    if (shadowUpwards.hasPendingBindings()) {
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
    // Runs the pending bindings of the two children; this binding has no values of its own to set.
    executeBindingsOn(toolbarElevated);
    executeBindingsOn(shadowUpwards);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
