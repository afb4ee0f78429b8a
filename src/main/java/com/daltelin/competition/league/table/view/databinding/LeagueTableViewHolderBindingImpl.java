/*
 * Binds a league table row: it fills the title text and the title's visibility from the view
 * model, and forwards each lifecycle call to the included header binding. Two dirty bits drive the
 * work: invalidateAll sets 0x4 and setViewModel sets 0x2. executeBindings reads and clears them
 * under the lock, then updates the title only when either bit is set. Slot 1 holds the title, slot
 * 2 the header binding and slot 3 the rows recycler view.
 */
package com.daltelin.competition.league.table.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.competition.league.table.view.BR;
import com.daltelin.competition.league.table.view.adapter.CompetitionLeagueTableHeaderUIM;

public class LeagueTableViewHolderBindingImpl extends LeagueTableViewHolderBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root at slot 0 includes the league_table_header layout, and that layout's binding is
    // placed in slot 2.
    sIncludes.setIncludes(0, new String[]{"league_table_header"}, new int[]{2}, new int[]{com.daltelin.league.table.ResourceIds.LayoutIds.league_table_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.daltelin.competition.league.table.view.R.id.league_table_rows, 3);
  }

  private final ConstraintLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;

  public LeagueTableViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LeagueTableViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.daltelin.league.table.binding.LeagueTableHeaderBinding) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    // Clears the title's layout tag once the view has been mapped.
    this.title.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 instead of OR-ing drops a pending 0x2, but the title is still refreshed
        // because the mask 0x6 includes 0x4.
        dirtyFlags = 0x4L;
    }
    leagueTableHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (leagueTableHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(CompetitionLeagueTableHeaderUIM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Sets the view model bit; for example, 0x2 & 0x6 = 0x2, which is non-zero, so the next
      // executeBindings reads the title again.
      dirtyFlags |= 0x2L;
    }
    // Tells property observers that viewModel changed before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    CompetitionLeagueTableHeaderUIM viewModel = this.viewModel;
    java.lang.String viewModelTitle = null;
    // These defaults apply when the model is null: the title text becomes null and the visibility
    // 0, which is View.VISIBLE.
    int viewModelVisibility = 0;

    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.visibility
          viewModelVisibility = viewModel.getVisibility();
        }
    }
    // The views are written under the same condition, so with neither bit set the title keeps its
    // current text and visibility.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
      this.title.setVisibility(viewModelVisibility);
    }
    // The header binding is executed on every pass, even when this row's own flags were clear.
    executeBindingsOn(leagueTableHeader);
  }
}
