/*
 * Binds a stadium view model and a click listener to the stadium card. setViewModel and
 * setListener store their values and set separate dirty bits, and executeBindings recomputes only
 * the views that depend on the bits set. The title and subtitle come from the model. The card gets
 * a listener calling openMap and a clickable state from the model, and the label gets a listener
 * calling retry. Bit 0x1 marks a new listener, 0x2 a new model and 0x4 a full rebind, all guarded
 * by synchronizing on the binding.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.teamDetails.info.stadium.TeamDetailsInfoStadiumView;

public class TeamDetailsInfoStadiumViewBindingImpl extends TeamDetailsInfoStadiumViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id into slots 5 to 7. Slots 0 to 4 come from tags.
        sViewsWithIds.put(R.id.team_details_info_fragment_stadium_constraintLayout, 5);
        sViewsWithIds.put(R.id.team_details_info_stadium_view_progress_bar, 6);
        sViewsWithIds.put(R.id.team_details_info_stadium_view_alternative_label, 7);
    }
    // cached click listeners, reused between rebinds
    @Nullable
    private LabelClickListener mListenerLabelClickListener;
    /**
     * Both listener objects are created on first use and reused afterwards, with only the stored
     * listener replaced.
     */
    @Nullable
    private CardClickListener mListenerCardClickListener;

    public TeamDetailsInfoStadiumViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private TeamDetailsInfoStadiumViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // Only the five tagged views have tags to clear.
        this.mSubtitle.setTag(null);
        this.mCard.setTag(null);
        this.mTitle.setTag(null);
        this.mLabel.setTag(null);
        this.mValue.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 makes the first pass take every branch, since each mask below
                // includes that bit.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable com.daltelin.daltelin.ui.teamDetails.info.stadium.StadiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 belongs to the model; title, subtitle and the card's clickable state depend
            // on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.daltelin.daltelin.ui.teamDetails.info.stadium.TeamDetailsInfoStadiumView.StadiumClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 belongs to the listener; the card and label click handlers depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        com.daltelin.daltelin.ui.teamDetails.info.stadium.TeamDetailsInfoStadiumView.StadiumClickListener listener = mListener;
        com.daltelin.daltelin.ui.teamDetails.info.stadium.StadiumViewModel viewModel = mViewModel;
        boolean viewModelCardClickable = false;
        CardClickListener listenerCardClickListener = null;
        LabelClickListener listenerLabelClickListener = null;
        java.lang.String viewModelTitle = null;

        // Mask 0x7 means any change. The card needs both the listener and the clickable flag, so
        // any bit rebuilds its listener and rereads isCardClickable. The label depends only on the
        // listener (mask 0x5), and the texts depend only on the model (mask 0x6).
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null listener the local stays null, and the label loses its click
                    // handler.
                    if (listener != null) {
                        listenerLabelClickListener = (((mListenerLabelClickListener == null) ? (mListenerLabelClickListener = new LabelClickListener()) : mListenerLabelClickListener).setValue(listener));
                    }
                }
                if (listener != null) {
                    listenerCardClickListener = (((mListenerCardClickListener == null) ? (mListenerCardClickListener = new CardClickListener()) : mListenerCardClickListener).setValue(listener));
                }
                if (viewModel != null) {
                    viewModelCardClickable = viewModel.isCardClickable();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getSubtitle();
                        viewModelTitle = viewModel.getTitle();
                    }
                }
        }
        // Example: setListener alone leaves 0x1. Since 0x1 & 0x6 is zero, the texts are not
        // touched. Since 0x1 & 0x7 and 0x1 & 0x5 are non-zero, the card and label listeners are
        // reinstalled.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mSubtitle, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.mTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setOnClick installs the listener and then sets clickable from the model. A false
            // value, or a null model (which leaves it false), keeps the card unclickable even when
            // a listener exists.
            ViewBindingAdapter.setOnClick(this.mCard, listenerCardClickListener, viewModelCardClickable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mLabel.setOnClickListener(listenerLabelClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CardClickListener implements android.view.View.OnClickListener{
        private TeamDetailsInfoStadiumView.StadiumClickListener value;
        /**
         * setValue returns null for a null listener, so no click handler is installed. Otherwise
         * it returns this reused object.
         */
        public CardClickListener setValue(TeamDetailsInfoStadiumView.StadiumClickListener value) {
             this.value = value;
             return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Card clicks go to openMap on the listener last stored.
            this.value.openMap(view); 
        }
    }
    public static class LabelClickListener implements android.view.View.OnClickListener{
        private TeamDetailsInfoStadiumView.StadiumClickListener value;
        public LabelClickListener setValue(TeamDetailsInfoStadiumView.StadiumClickListener value) {
             this.value = value;
             return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Label clicks go to retry on the listener last stored.
            this.value.retry(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
