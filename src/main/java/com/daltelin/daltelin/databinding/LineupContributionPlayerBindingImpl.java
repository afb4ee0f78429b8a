/*
 * Binds a lineup player row. setListener and setPlayer each store a value, raise their own flag
 * bit and request a rebind, and executeBindings later takes and clears the flags under the lock.
 * The listener part (mask 0x5) wraps the handler in a reused PlayerClickListener and sets it on
 * the root. The player part (mask 0x6) copies name, shirt number and label text into the three
 * text views and applies the model's visibility to the position view. The constructor sets the all
 * bit so the first pass binds both parts.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.ui.lineupContribution.LineupPlayerViewHolder;
import com.daltelin.daltelin.ui.lineupContribution.LineupPlayerViewModel;

public class LineupContributionPlayerBindingImpl extends LineupContributionPlayerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all four slots come from binding tags or the root.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private PlayerClickListener clickListener;
    // bit 0: listener, bit 1: player, bit 2: everything
    private long mDirtyFlags = -1;

    public LineupContributionPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LineupContributionPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base constructor's parameter order, slot 2 is nameText, slot 1 is
        // numberText and slot 3 is positionText.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameText.setTag(null);
        numberText.setTag(null);
        positionText.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass fills the row and wires the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable LineupPlayerViewHolder.PlayerClickHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setPlayer(@Nullable LineupPlayerViewModel Player) {
        this.mPlayer = Player;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so bits raised by a concurrent setter start
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LineupPlayerViewHolder.PlayerClickHandler listener = mListener;
        PlayerClickListener listenerContributionAndroidViewViewOnClickListener = null;
        LineupPlayerViewModel player = mPlayer;
        // Stays 0, which is View.VISIBLE, when the player is null, so an unbound row still shows
        // the position view.
        int playerFaceOffVisibility = 0;

        String playerFullName = null;
        String playerFaceOffShirtNumber = null;
        String playerFaceOffPosition = null;

        // After only setListener the flags are 0x1, which passes 0x5 but fails 0x6, so the text
        // views are not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {


            if (listener != null) {
                // A null listener keeps the local null and clears the root's click listener below.
                listenerContributionAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new PlayerClickListener()) : clickListener).bind(listener));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                if (player != null) {
                    playerFullName = player.getNameText();
                    playerFaceOffVisibility = player.getVisibility();
                    playerFaceOffShirtNumber = player.getShirtNumberText();
                    playerFaceOffPosition = player.getLabelText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(listenerContributionAndroidViewViewOnClickListener);
        }
        // Visibility is applied together with the texts, so any player change can hide or show the
        // position view.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, playerFullName);
            TextViewBindingAdapter.setText(this.numberText, playerFaceOffShirtNumber);
            TextViewBindingAdapter.setText(this.positionText, playerFaceOffPosition);
            this.positionText.setVisibility(playerFaceOffVisibility);
        }
    }

    // Listener Stub Implementations
    public static class PlayerClickListener implements View.OnClickListener {
        private LineupPlayerViewHolder.PlayerClickHandler contribution;

        public PlayerClickListener bind(LineupPlayerViewHolder.PlayerClickHandler contribution) {
            this.contribution = contribution;
            return (contribution == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            contribution.onClick(arg0);
        }
    }
}
