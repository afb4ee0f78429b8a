/*
 * Binds a card-discussion header view model to two text views. setViewModel stores the model and
 * marks it dirty. executeBindings, run later by the binding framework, copies the model's
 * player-name and match-state strings into the primary and secondary texts. A single long of dirty
 * bits, guarded by synchronizing on the binding, links the setters to the binding pass: bit 0x1
 * marks a new view model and bit 0x2 forces a full rebind.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardDiscussionHeaderBindingImpl extends CardDiscussionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CardDiscussionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings finds the layout's four tagged views across the root views and returns them
        // in an array of four slots. No included layouts or id-only views are passed in, so every
        // slot is filled from a tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CardDiscussionHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardImageView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[1]
            );
        // Clearing the tags that mapping used leaves each view's tag free. invalidateAll then
        // queues the first bind.
        this.primaryText.setTag(null);
        this.cardImage.setTag(null);
        this.secondaryText.setTag(null);
        this.spacer.setTag(null);
        setRootTag(roots);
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
    public void setViewModel(@Nullable com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader.CardDiscussionHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
            // Flags are read and cleared under the lock. A setter that runs during the pass
            // therefore sets fresh bits for the next pass instead of having them wiped at the end.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlayerNameOrDash = null;
        java.lang.String viewModelMatchStateAndMinute = null;
        com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader.CardDiscussionHeaderViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.matchStateAndMinute
                    viewModelMatchStateAndMinute = viewModel.getMatchStateAndMinute();
                    // read viewModel.playerNameOrDash
                    viewModelPlayerNameOrDash = viewModel.getPlayerNameOrDash();
                }
        }
        // Mask 0x3 covers both bits, so the first pass (0x2) and a new view model (0x1) both
        // rewrite the texts. A null model sets both texts to null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, viewModelPlayerNameOrDash);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelMatchStateAndMinute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
