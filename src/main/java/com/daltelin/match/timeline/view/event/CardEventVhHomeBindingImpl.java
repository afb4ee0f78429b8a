/*
 * Fills the card_event_vh_home views from a CardEventViewModel. Construction maps nine views into
 * slots, hands them to the base class, removes their tags and invalidates all. setViewModel marks
 * a dirty bit and asks for a rebind. executeBindings then takes and clears the dirty bits, reads
 * the model's texts, icon and visibilities and applies them. The dirty bits in mDirtyFlags tie
 * these steps together: 1 means the model was replaced, 2 means refresh everything.
 */
package com.daltelin.match.timeline.view.event;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.match.timeline.view.CardEventViewModel;
import com.daltelin.match.timeline.view.R;
import com.daltelin.match.timeline.view.TimelineConstants;
import com.google.android.material.card.MaterialCardView;

public class CardEventVhHomeBindingImpl extends CardEventVhHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without binding expressions and their slots: 7 for the width guideline, 8 for
     * the card view; slots 0 to 6 hold the views that have bindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.card_view_width_guideline, 7);
        sViewsWithIds.put(R.id.card_view, 8);
    }

    public CardEventVhHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardEventVhHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps views to fields: slot 6 is subtitle, 5 logo, 3 title and 4 timeText.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[8], (Space) bindings[7], (TextView) bindings[6], (View) bindings[2], (View) bindings[1], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.subtitle.setTag(null);
        this.leftBar.setTag(null);
        this.rightBar.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the refresh bit 2, which the mask 3 check in
            // executeBindings accepts just like a model change.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(CardEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Uses OR so a pending refresh is kept: flags go from 2 after construction to 3 once a
            // model is set.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(TimelineConstants.VARIANT);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelPlayerName = null;
        String viewModelSubtitleText = null;
        int viewModelLeftBarVisibility = 0;
        String viewModelMinuteText = null;
        int viewModelRightBarVisibility = 0;
        Drawable viewModelIconDrawable = null;
        int viewModelSubtitleVisibility = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step keeps a concurrent setViewModel
            // from being wiped out; its bit waits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardEventViewModel viewModel = this.mViewModel;
        // Without a model the getters are skipped and the defaults apply: null text and drawable,
        // and visibility 0 (View.VISIBLE).
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            viewModelPlayerName = viewModel.getPlayerName();
            viewModelSubtitleText = viewModel.getNumberOfCommentsText();
            viewModelLeftBarVisibility = viewModel.getTopLineVisibility();
            viewModelMinuteText = viewModel.getMinutesText();
            viewModelRightBarVisibility = viewModel.getBottomLineVisibility();
            viewModelIconDrawable = viewModel.getIconDrawable();
            viewModelSubtitleVisibility = viewModel.getCommentsVisibility();
        }
        // leftBar follows getTopLineVisibility and rightBar getBottomLineVisibility; subtitle text
        // comes from getNumberOfCommentsText and title from getPlayerName.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleText);
            this.subtitle.setVisibility(viewModelSubtitleVisibility);
            this.leftBar.setVisibility(viewModelLeftBarVisibility);
            this.rightBar.setVisibility(viewModelRightBarVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.logo, viewModelIconDrawable);
            TextViewBindingAdapter.setText(this.title, viewModelPlayerName);
            TextViewBindingAdapter.setText(this.timeText, viewModelMinuteText);
        }
    }
}
