/*
 * Fills the match event details header from a GoalDiscussionHeaderViewModel. The layout has
 * several top-level views, so construction maps ten views from an array of roots and tags the
 * whole array. setHeader stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the bits under the lock and, when the header changed or
 * everything was invalidated, writes three strings from the model into the subtitle, time and
 * title views. The images, spaces and barrier are only mapped and receive no bound values here.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.OwnGoalImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader.GoalDiscussionHeaderViewModel;

public class MatchEventDetailsBindingImpl extends MatchEventDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // 0x1: header changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    /**
     * Ten slots spread across the roots: the spaces at 0 to 2, the images at 3 to 5, the texts at
     * 6 to 8 and the barrier at 9.
     */
    public MatchEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private MatchEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the base class's root view, while setRootTag below marks every root
        // in the array.
        super(bindingComponent, roots[0], 0
            , (Barrier) bindings[9]
            , (GoalImageView) bindings[3]
            , (Space) bindings[0]
            , (OwnGoalImageView) bindings[4]
            , (Space) bindings[1]
            , (PenaltyImageView) bindings[5]
            , (Space) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // All ten tags are cleared, the barrier's included, because with no id table each view was
        // found through its binding tag.
        this.barrier.setTag(null);
        this.goalImage.setTag(null);
        this.goalSpace.setTag(null);
        this.ownGoalImage.setTag(null);
        this.ownGoalSpace.setTag(null);
        this.penaltyImage.setTag(null);
        this.penaltySpace.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(roots);
        // Sets bit 0x2 so the first pass writes the texts even before a header is set.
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
    public void setHeader(GoalDiscussionHeaderViewModel Header) {
        this.header = Header;
        synchronized(this) {
            // Bit 0x1 is tested together with the invalidation bit through mask 0x3 in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked block means a setter racing with this pass either
            // lands in this snapshot or stays set for the next one.
            mDirtyFlags = 0;
        }
        GoalDiscussionHeaderViewModel Header = this.header;
        java.lang.String headerTitleDefaultEmpty = null;
        java.lang.String headerSubtitleDefaultEmpty = null;
        java.lang.String headerTimeDefaultEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null header all three locals stay null and are written as null, so text from
            // an earlier header is not left in place.
            if (Header != null) {
                // read Header::getScorerNameOrDash()
                headerTitleDefaultEmpty = Header.getScorerNameOrDash();
                // read Header::getEventSummary()
                headerSubtitleDefaultEmpty = Header.getEventSummary();
                // read Header::getGoalDescription()
                headerTimeDefaultEmpty = Header.getGoalDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written in one step because they share the single dirty check
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, headerTitleDefaultEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, headerTimeDefaultEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerSubtitleDefaultEmpty);
        }
    }
}
