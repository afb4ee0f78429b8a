/*
 * Binds a ScorerViewModel onto the scorer row views. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads six values from the view model and pushes them to the three text views and
 * the badge image. Bit 0x1 marks a new view model and bit 0x2 a full invalidation; either one
 * leads to the same full refresh.
 */
package com.daltelin.competition.stats.view.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.competition.stats.view.StatsConstants;
import com.daltelin.competition.stats.view.scorers.ScorerViewModel;

public class CompetitionScorerVhBindingImpl extends CompetitionScorerVhBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1;

    // views
    private final ConstraintLayout rootLayout;

    public CompetitionScorerVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root ConstraintLayout, and 1 to 4 are the badge, status, name
        // and score views. Because sViewsWithIds is null, all of them are located by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompetitionScorerVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes name, score, status, badge, so the slots are passed in the
        // order 3, 4, 2, 1 rather than by index.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (ImageView) bindings[1]);

        // The binding tags were only needed so mapBindings could find these views, so they are
        // cleared once the references are held.
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.badgeImage.setTag(null);

        // Links this binding to the root view so DataBindingUtil can return it later for that
        // view.
        setRootTag(root);

        // Schedules the first binding pass, so the views are filled even if setViewModel is never
        // called (with the null defaults).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped. This does not matter
            // because the 0x3 mask in executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag that setViewModel or invalidateAll set and executeBindings has not
            // yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ScorerViewModel viewModel) {
        // The field is written outside the lock, but executeBindings copies it into a local, so
        // one pass sees a single view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for the StatsConstants.COUNT property id are notified before the
        // rebind is requested.
        notifyPropertyChanged(StatsConstants.COUNT);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setViewModel that arrives during this
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the view model is null: null texts and image name, 0 for
        // visibility (View.VISIBLE) and 0 for the placeholder id.
        String viewModelGoalsText = null;
        String viewModelPlayerPhotoName = null;
        int viewModelPhotoVisibility = 0;
        int viewModelPlaceholderImage = 0;
        String viewModelTeamName = null;
        String viewModelPlayerName = null;
        com.daltelin.competition.stats.view.scorers.ScorerViewModel viewModel = this.viewModel;

        // 0x3 covers both the view-model bit and the invalidate bit. For example, setViewModel
        // right after construction gives 0x2 | 0x1 = 0x3, which still means one refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.goalsText
                viewModelGoalsText = viewModel.getGoalsText();
                // read viewModel.playerPhotoName
                viewModelPlayerPhotoName = viewModel.getPlayerPhotoName();
                // read viewModel.photoVisibility
                viewModelPhotoVisibility = viewModel.getPhotoVisibility();
                // read viewModel.placeholderImage
                viewModelPlaceholderImage = viewModel.getPlaceholderImage();
                // read viewModel.teamName
                viewModelTeamName = viewModel.getTeamName();
                // read viewModel.playerName
                viewModelPlayerName = viewModel.getPlayerName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText shows the team name and also takes the photo visibility. statusText shows
            // the player name and scoreText the goals text.
            TextViewBindingAdapter.setText(this.nameText, viewModelTeamName);
            this.nameText.setVisibility(viewModelPhotoVisibility);
            TextViewBindingAdapter.setText(this.scoreText, viewModelGoalsText);
            TextViewBindingAdapter.setText(this.statusText, viewModelPlayerName);
            // The badge image is handed to the shared ImageBindingAdapter with the photo name and
            // the placeholder resource id.
            ImageBindingAdapter.loadImage(this.badgeImage, viewModelPlayerPhotoName, viewModelPlaceholderImage);
        }
    }
}
