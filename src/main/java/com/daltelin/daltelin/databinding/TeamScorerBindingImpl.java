/*
 * Fills a team scorer row from a TeamScorerViewHelper. The constructor maps five slots with
 * neither ids nor includes, clears each captured view's tag and marks the binding dirty. setScorer
 * raises bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings reads six
 * values from the scorer under mask 0x3 and writes them to the rank text, photo, name and count
 * views.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TeamScorerBindingImpl extends TeamScorerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public TeamScorerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeamScorerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: 0 is the root layout, 1 the photo, 2 the name, 3 the rank
        // text and 4 the count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rankText.setTag(null);
        this.photoImage.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout.setTag(null);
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
    public void setScorer(@Nullable com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorerViewHelper Scorer) {
        this.mScorer = Scorer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear share one lock, so a setScorer that lands during the pass is
            // not lost: its bit is set either before the snapshot or after the reset.
            mDirtyFlags = 0;
        }
        com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorerViewHelper Scorer = mScorer;
        java.lang.String scorerC = null;
        java.lang.String scorerF = null;
        java.lang.String scorerB = null;
        int scorerE = 0;
        int scorerA = 0;
        java.lang.String scorerD = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All six getters are read together, so any scorer change refreshes every view. A
                // null scorer leaves the strings null and both ints 0, so the rank text stays
                // visible but empty and the placeholder argument is 0.
                if (Scorer != null) {
                    // read Scorer.getNameOrDash()
                    scorerC = Scorer.getNameOrDash();
                    // read Scorer.getDetailsVisibility()
                    scorerE = Scorer.getDetailsVisibility();
                    // read Scorer.getNumberOfGoalsText()
                    scorerF = Scorer.getNumberOfGoalsText();
                    // read Scorer.getPlayerPhotoName()
                    scorerB = Scorer.getPlayerPhotoName();
                    // read Scorer.getPlaceHolderId()
                    scorerA = Scorer.getPlaceHolderId();
                    // read Scorer.getPlayerDetails()
                    scorerD = Scorer.getPlayerDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The rank text shows getPlayerDetails, and its visibility comes from
            // getDetailsVisibility, an int passed straight to setVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, scorerD);
            this.rankText.setVisibility(scorerE);
            // The photo name and the placeholder id are handed to
            // ImageBindingAdapter.loadImageWithPlaceholder together.
            com.daltelin.bindingadapters.ImageBindingAdapter.loadImageWithPlaceholder(this.photoImage, scorerB, scorerA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, scorerC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, scorerF);
        }
    }
    /* flag mapping
        flag 0 (0x1L): scorer
        flag 1 (0x2L): null
    flag mapping end*/
}
