/*
 * Binds a TeamBadgeModel to a list row: the name goes to the text view and the badge id goes to
 * the image loader. setViewModel stores the model and sets bit 0x1, invalidateAll sets 0x2, and
 * each asks for a rebind. executeBindings later takes and clears the bits under the lock. If
 * either bit is set, it reads both model values and pushes them to the views.
 */
package com.daltelin.databinding.competitionteams;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.daltelin.competition.teams.view.list.TeamBadgeModel;
import com.daltelin.competitionteams.BR;

public class CompetitionTeamsVhBindingImpl extends CompetitionTeamsVhBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CompetitionTeamsVhBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are three slots: 0 is the root, 1 the badge image and 2 the name text, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CompetitionTeamsVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.teamBadge.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.teamName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks everything and 0x1 marks the viewModel. executeBindings() rebinds on either, with mask 0x3.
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
  public void setViewModel(TeamBadgeModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged lets listeners on this binding react to the new model, and
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelin.competition.teams.view.list.TeamBadgeModel viewModel = mViewModel;
        java.lang.String viewModelBadgeId = null;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, so loadImage and setText receive null.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.badgeId
                    viewModelBadgeId = viewModel.getBadgeId();
                }
        }
        // For example, setViewModel alone leaves 0x1, and 0x1 & 0x3 = 1, so both views are
        // updated; a later pass with no new bits sees 0 and touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.daltelin.bindingadapters.ImageBindingAdapter.loadImage(this.teamBadge, viewModelBadgeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, viewModelName);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
