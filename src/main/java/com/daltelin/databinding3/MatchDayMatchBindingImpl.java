/*
 * Holds a two-bit pending flag that setItem and invalidateAll set and that executeBindings
 * consumes on the next rebind. A pass first reads sixteen values from the current item into
 * locals. It then writes them all to the row's views, including the background drawable on the
 * root and the counts on the two red card views.
 */
package com.daltelin.databinding3;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daltelin.match.list.view.matchday.list.inner.MatchListItem;
import com.daltelin.match.list.view.matchday.list.inner.MatchStateView;
import com.daltelin.match.list.view.matchday.list.inner.RedCardsView;
import com.daltelin.match.list.view.matchday.list.inner.RedCardsViewKt;
import com.daltelin.matchday.MatchDayConstants;

/**
 * Binds a MatchListItem to the match row. Every value comes precomputed from the item.
 */
public class MatchDayMatchBindingImpl extends MatchDayMatchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null, so no view is located by id; mapBindings places every view by its binding tag into the
     * ten slots listed in the constructor.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 0x1 marks a new item and 0x2 a full rebind.
     */
    private long dirtyFlags = -1L;

    public MatchDayMatchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 home name, 2 away name, 3 home red cards, 4 away red cards, 5 score,
        // 6 aggregate score, 7 penalties score, 8 overdue icon, 9 state label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private MatchDayMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RedCardsView) bindings[3],
                (RedCardsView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (ImageView) bindings[8], (MatchStateView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared, and setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.homeTeamName.setTag(null);
        this.awayTeamName.setTag(null);
        this.homeRedCards.setTag(null);
        this.awayRedCards.setTag(null);
        this.score.setTag(null);
        this.aggregateScore.setTag(null);
        this.penaltiesScore.setTag(null);
        this.overdueIcon.setTag(null);
        this.matchState.setTag(null);
        setRootTag(root);
        // The first pass is queued here, so a row shows default values until setItem supplies
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed in, because a full rebind covers a pending item change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MatchListItem Item) {
        this.item = Item;
        synchronized (this) {
            // ORed in so that a full rebind requested earlier is kept; the base class batches
            // rebind requests, so several setItem calls before the next frame produce one pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchDayConstants.ITEM_TYPE_MATCH);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setItem that runs during this pass leaves bit 0x1 for
        // the next pass, so the bit is not cleared together with this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MatchListItem item = this.item;
        String itemHomeTeamName = null;
        String itemAwayTeamName = null;
        int itemHomeTextColor = 0;
        int itemAwayTextColor = 0;
        int itemHomeDismissalsVisibility = 0;
        int itemAwayDismissalsVisibility = 0;
        int itemHomeDismissals = 0;
        int itemAwayDismissals = 0;
        SpannableString itemHomeScoreText = null;
        SpannableString itemAwayScoreText = null;
        SpannableString itemStatusText = null;
        int itemHomeCardsVisibility = 0;
        int itemAwayCardsVisibility = 0;
        int itemPenaltiesVisibility = 0;
        int itemExtraTimeVisibility = 0;
        Drawable itemStatusIcon = null;

        // 0x3 covers the item bit and the full-rebind bit, so both cause the same full refresh;
        // there is no finer split, since the item is the only bound variable.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item keeps every local at its default: null texts and drawable, and zero for
            // the counts, colours and visibilities. Zero means View.VISIBLE as a visibility and
            // fully transparent as a colour.
            if (item != null) {
                itemHomeTeamName = item.getHomeTeamName();
                itemAwayTeamName = item.getAwayTeamName();
                itemHomeTextColor = item.getHomeTextColor();
                itemAwayTextColor = item.getAwayTextColor();
                itemHomeDismissalsVisibility = item.getHomeDismissalsVisibility();
                itemAwayDismissalsVisibility = item.getAwayDismissalsVisibility();
                itemHomeDismissals = item.getHomeDismissals();
                itemAwayDismissals = item.getAwayDismissals();
                itemHomeScoreText = item.getHomeScoreText();
                itemAwayScoreText = item.getAwayScoreText();
                itemStatusText = item.getStatusText();
                itemHomeCardsVisibility = item.getHomeCardsVisibility();
                itemAwayCardsVisibility = item.getAwayCardsVisibility();
                itemPenaltiesVisibility = item.getPenaltiesVisibility();
                itemExtraTimeVisibility = item.getExtraTimeVisibility();
                itemStatusIcon = item.getStatusIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable clears the root's background.
            ViewBindingAdapter.setBackground(this.rootLayout, itemStatusIcon);
            TextViewBindingAdapter.setText(this.homeTeamName, itemHomeTeamName);
            this.homeTeamName.setTextColor(itemHomeTextColor);
            TextViewBindingAdapter.setText(this.awayTeamName, itemAwayTeamName);
            this.awayTeamName.setTextColor(itemAwayTextColor);
            // Each red card view gets its count from bindDismissals and its visibility in a
            // separate step, so whether it is shown does not depend on the count.
            RedCardsViewKt.bindDismissals(this.homeRedCards, itemHomeDismissals);
            this.homeRedCards.setVisibility(itemHomeDismissalsVisibility);
            RedCardsViewKt.bindDismissals(this.awayRedCards, itemAwayDismissals);
            this.awayRedCards.setVisibility(itemAwayDismissalsVisibility);
            TextViewBindingAdapter.setText(this.score, itemHomeScoreText);
            TextViewBindingAdapter.setText(this.aggregateScore, itemAwayScoreText);
            this.aggregateScore.setVisibility(itemHomeCardsVisibility);
            TextViewBindingAdapter.setText(this.penaltiesScore, itemStatusText);
            this.penaltiesScore.setVisibility(itemAwayCardsVisibility);
            this.overdueIcon.setVisibility(itemPenaltiesVisibility);
            this.matchState.setVisibility(itemExtraTimeVisibility);
        }
    }
}
