/*
 * Turns a GoalContributionPlayerViewState and a click handler into the player row's contents.
 * setPlayer and setPlayerHandler each store their value, set their own dirty bit and request a
 * rebind. executeBindings then copies and clears the dirty bits under the lock and updates only
 * the views tied to the bits that are set. Player changes drive the title and subtitle text and
 * three badge visibilities, handler changes drive the root layout's click listener, and bit 0x4
 * from invalidateAll drives both. One ClickListener is created lazily and reused for every
 * handler.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPlayerViewHolder;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPlayerViewState;

public class GoalContributionPlayerBindingImpl extends GoalContributionPlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The barrier has an id but no binding expression, so it is found through this table and
        // placed in slot 6; the other slots are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }
    private GoalContributionPlayerBindingImpl.ClickListener clickListener;
    // 0x1: player changed, 0x2: handler changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public GoalContributionPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 the title, 2 the subtitle, 3 the secondary badge, 4
        // the extra badge, 5 the badge and 6 the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoalContributionPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Barrier) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // The barrier is not reset here because it was found by id rather than by a binding tag.
        this.badge.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.secondaryBadge.setTag(null);
        this.extraBadge.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings fills every view, even when the player and
        // handler are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setPlayer(GoalContributionPlayerViewState Player) {
        this.player = Player;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPlayerHandler(GoalContributionPlayerViewHolder.ClickHandler PlayerHandler) {
        this.playerHandler = PlayerHandler;
        synchronized(this) {
            // Bit 0x2 only feeds the click listener branches, so changing the handler leaves the
            // text and visibilities untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalContributionPlayerViewState Player = this.player;
        int playerBadgeVisibility = 0;
        int playerSecondaryBadgeVisibility = 0;
        GoalContributionPlayerViewHolder.ClickHandler playerHandler = this.playerHandler;
        String playerNumberDefaultEmpty = null;
        String playerPreferredNameDefaultEmpty = null;
        int playerExtraBadgeVisibility = 0;
        GoalContributionPlayerBindingImpl.ClickListener contributionPlayerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 means the player changed or everything was invalidated. With a null player the
        // locals keep their defaults, so both text views get null and all three badges get
        // visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Player != null) {
                // read Player::getNumber()
                playerNumberDefaultEmpty = Player.getNumber();
                // read Player::getAssisterVisibility()
                playerSecondaryBadgeVisibility = Player.getAssisterVisibility();
                // read Player::getName()
                playerPreferredNameDefaultEmpty = Player.getName();
                // read Player::getScorerVisibility()
                playerBadgeVisibility = Player.getScorerVisibility();
                // read Player::getOwnGoalVisibility()
                playerExtraBadgeVisibility = Player.getOwnGoalVisibility();
            }
        }
        // Mask 0x6 means the handler changed or everything was invalidated; with a null handler
        // the listener local stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (playerHandler != null) {
                // read playerHandler::onClick
                if (clickListener == null) {
                   clickListener = new GoalContributionPlayerBindingImpl.ClickListener();
                }
                // Reuses the single lazily created listener and swaps in the new handler.
                contributionPlayerOnClickAndroidViewViewOnClickListener = clickListener.bind(playerHandler);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.badge.setVisibility(playerBadgeVisibility);
            // The subtitle view shows the name and the title view shows the number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, playerPreferredNameDefaultEmpty);
            this.secondaryBadge.setVisibility(playerSecondaryBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, playerNumberDefaultEmpty);
            this.extraBadge.setVisibility(playerExtraBadgeVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null removes any earlier click listener from the root layout.
            this.rootLayout.setOnClickListener(contributionPlayerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        private GoalContributionPlayerViewHolder.ClickHandler handler;

        public ClickListener bind(GoalContributionPlayerViewHolder.ClickHandler handler) {
            this.handler = handler;
            // A null handler gives a null result, so the caller can use the result directly to
            // clear a listener.
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings binds only non-null handlers, so handler is set whenever the root
            // layout dispatches a click here.
            this.handler.onClick(arg0);
        }
    }
}
