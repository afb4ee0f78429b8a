/*
 * Binds a player card row. The constructor maps the inflated views into slots, clears their
 * binding tags and marks everything dirty. Each setter stores its value, raises its own flag bit
 * and asks for a rebind. On the next pass, executeBindings takes and clears the flags under the
 * lock. It re-wires the root click listener only when the handler bit or the all bit is set, and
 * rewrites the two text views only when the player bit or the all bit is set. A reusable
 * CardClickListener forwards root clicks to the handler.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.cardContribution.CardContributionPlayer;
import com.daltelin.daltelin.ui.cardContribution.CardContributionSubheaders;

public class CardContributionPlayerBindingImpl extends CardContributionPlayerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // player_image has no binding expression, so it is found by id and lands in slot 3; slots
        // 1 and 2 are found through their binding tags.
        sViewsWithIds.put(R.id.player_image, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Created on first need and rebound on later passes, so a handler change does not allocate a
     * new listener.
     */
    private CardClickListener clickListener;
    // bit 0: player handler, bit 1: player, bit 2: everything
    private long mDirtyFlags = -1;

    public CardContributionPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root ConstraintLayout and the rest hold the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardContributionPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        rootLayout.setTag(null);
        nameView.setTag(null);
        numberView.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass binds both the handler and the player.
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
    public void setPlayerHandler(@Nullable CardContributionSubheaders.CardContributionListener PlayerHandler) {
        this.playerHandler = PlayerHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setPlayer(@Nullable CardContributionPlayer Player) {
        this.player = Player;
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
            // Snapshot and reset under the lock, so a setter called during the pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardContributionSubheaders.CardContributionListener playerHandler = this.playerHandler;
        CardClickListener playerHandlerContributionAndroidViewViewOnClickListener = null;
        CardContributionPlayer player = this.player;
        String playerNumber = null;
        String playerName = null;

        // Mask 0x5 is handler bit 0 plus all bit 2. For example, after only setPlayer the flags
        // are 0x2, 0x2 & 0x5 is 0, and the click listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            if (playerHandler != null) {
                // A null handler leaves the local listener null, which clears any click listener
                // on the root below.
                playerHandlerContributionAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new CardClickListener()) : clickListener).bind(playerHandler));
            }
        }
        // Mask 0x6 is player bit 1 plus all bit 2; a null player leaves both strings null and
        // blanks the text views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (player != null) {
                playerNumber = player.getDisplayText();
                playerName = player.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(playerHandlerContributionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, playerName);
            TextViewBindingAdapter.setText(this.numberView, playerNumber);
        }
    }

    // Listener Stub Implementations
    public static class CardClickListener implements View.OnClickListener {
        private CardContributionSubheaders.CardContributionListener contribution;

        public CardClickListener bind(CardContributionSubheaders.CardContributionListener Contribution) {
            this.contribution = Contribution;
            // Returns null for a null handler, so the root gets no click listener rather than one
            // that forwards to null.
            return (contribution == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            contribution.onClick(arg0);
        }
    }
}
