/*
 * Resolves the match info views for MatchInfoFragmentBinding by id and keeps only dirty-flag
 * bookkeeping, since the layout has no bound variables. executeBindings clears the flags and
 * writes nothing, so any content in the section views has to be set through the public fields.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.matchDetails.info.attribution.DataAttributionView;
import com.daltelin.daltelin.ui.matchDetails.info.form.FormView;
import com.daltelin.daltelin.ui.matchDetails.info.headToHead.HeadToHeadView;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollView;
import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumView;
import com.daltelin.daltelin.ui.matchDetails.info.videoHighlights.VideoHighlightsView;
import com.daltelin.daltelin.ui.matchDetails.info.weather.WeatherView;

public class MatchInfoFragmentBindingImpl extends MatchInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ten views are found by id and placed in slots 1 to 10; slot 0 is left for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.empty_view, 1);
        viewsWithIds.put(R.id.nestedScrollView, 2);
        viewsWithIds.put(R.id.constraintLayout, 3);
        viewsWithIds.put(R.id.videoHighlightsView, 4);
        viewsWithIds.put(R.id.pollView, 5);
        viewsWithIds.put(R.id.headToHeadView, 6);
        viewsWithIds.put(R.id.formView, 7);
        viewsWithIds.put(R.id.weatherView, 8);
        viewsWithIds.put(R.id.stadiumView, 9);
        viewsWithIds.put(R.id.attributionView, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MatchInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-mapped views; no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedBindings, viewsWithIds));
    }
    private MatchInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass's alphabetical parameters, e.g. slot 10
        // (attribution) goes first and slot 1 (empty view) third.
        super(bindingComponent, root, 0
            , (DataAttributionView) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (EmptyView) bindings[1]
            , (FormView) bindings[7]
            , (HeadToHeadView) bindings[6]
            , (NestedScrollView) bindings[2]
            , (PollView) bindings[5]
            , (StadiumView) bindings[9]
            , (VideoHighlightsView) bindings[4]
            , (WeatherView) bindings[8]
            );
        // The root ConstraintLayout at slot 0 is kept privately because the superclass has no
        // field for it; only its tag is cleared here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable to track on its own.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole effect of this pass: afterwards hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
