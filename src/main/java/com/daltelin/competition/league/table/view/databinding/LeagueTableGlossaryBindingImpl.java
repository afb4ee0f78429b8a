/*
 * Wires the glossary row binding, which uses three slots: the root layout includes one other
 * layout, whose binding fills slot 1, and the divider fills slot 2. Each lifecycle call is passed
 * on to the included glossary binding, so invalidating, the pending check and executing all cover
 * both. This binding has no expressions of its own, so its dirty flag only marks a requested
 * rebind.
 */
package com.daltelin.competition.league.table.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LeagueTableGlossaryBindingImpl extends LeagueTableGlossaryBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The view at slot 0 includes the layout named league_table_glossary, and that layout's
    // binding is stored in slot 1 of the array.
    sIncludes.setIncludes(0, new String[]{"league_table_glossary"}, new int[]{1}, new int[]{com.daltelin.league.table.ResourceIds.LayoutIds.league_table_glossary});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.daltelin.competition.league.table.view.R.id.divider, 2);
  }

  private final ConstraintLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;

  public LeagueTableGlossaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LeagueTableGlossaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (com.daltelin.league.table.binding.LeagueTableGlossaryBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The included binding is invalidated too, because it keeps its own dirty state.
        dirtyFlags = 0x2L;
    }
    leagueTableGlossary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Even with no local change, a pending change in the included binding counts, so anyone
    // waiting on this binding also waits for the child.
    if (leagueTableGlossary.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Runs the included binding after the local flags are cleared, since nothing else is bound
    // here.
    executeBindingsOn(leagueTableGlossary);
  }
}
