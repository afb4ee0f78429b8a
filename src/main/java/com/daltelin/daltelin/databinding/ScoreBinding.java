/*
 * Maps a score layout into thirteen slots, with three layouts included under the root, and passes
 * them to ScoreBaseBinding. It binds no values itself, so its dirty flag tracks only full rebinds.
 * invalidateAll, hasPendingBindings and executeBindings each also act on the three included
 * bindings, in the order progressBar, shadowUpwards, toolbarElevated.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class ScoreBinding extends ScoreBaseBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots. The root, slot 0, includes three layouts whose bindings fill slots 1 to 3 in
    // the order listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_elevated", "progress_bar", "shadow_upwards"},
        new int[] {1, 2, 3},
        new int[] {R.layout.toolbar_elevated, R.layout.progress_bar, R.layout.shadow_upwards});
    // Views looked up by id fill slots 4 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
    sViewsWithIds.put(R.id.error_view, 6);
    sViewsWithIds.put(R.id.score_options, 7);
    sViewsWithIds.put(R.id.button_scored, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.button_missed, 10);
    sViewsWithIds.put(R.id.bottom_score_options, 11);
    sViewsWithIds.put(R.id.content, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed local fields are declared, and the three included bindings come from slots 1
    // to 3.
    super(bindingComponent, root, 3
      , (androidx.constraintlayout.widget.Group) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (androidx.constraintlayout.widget.Group) bindings[12]
      , (android.view.View) bindings[9]
      , (com.daltelin.daltelin.ui.customViews.emptyView.EmptyView) bindings[5]
      , (com.daltelin.daltelin.ui.customViews.errorView.ErrorView) bindings[6]
      , (com.daltelin.daltelin.databinding.DividerBinding) bindings[3]
      , (com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding) bindings[1]
      , (com.daltelin.daltelin.databinding.LoadingIndicatorBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the only bit this binding uses.
      mDirtyFlags = 0x8L;
    }
    // The included bindings are invalidated as well, so a full rebind reaches them.
    progressBar.invalidateAll();
    shadowUpwards.invalidateAll();
    toolbarElevated.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true as soon as one child has pending work.
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    if (shadowUpwards.hasPendingBindings()) {
      return true;
    }
    if (toolbarElevated.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared but not otherwise read, because no value of this binding depends on
      // them.
      mDirtyFlags = 0;
    }
    // Runs the pending bindings of each of the three children.
    executeBindingsOn(progressBar);
    executeBindingsOn(shadowUpwards);
    executeBindingsOn(toolbarElevated);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
