/*
 * Copies a MatchViewModel into the match layout: team names, goals and colours, badge and image
 * loads, several visibilities and the match state. The constructor maps the inflated tree into
 * eighteen slots, passes the views to the superclass and marks all dirty. setItem records the
 * model, sets bit 0 and requests a rebind. executeBindings takes and clears the dirty bits under
 * the lock, reads each model field once and writes every bound view in one pass. mDirtyFlags is
 * the only state shared between the setter and the binding pass, and all access to it is under the
 * object lock.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.errorview.ErrorView;
import com.daltelin.home.feed.view.list.matches.match.MatchViewModel;
import com.daltelin.home.feed.view.list.matches.state.MatchStateView;
import com.daltelin.databinding.BindingIds;
import com.daltelin.homefeed.R;

public class MatchViewBindingImpl extends MatchViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 15 to 17 (progress bar, guideline, error view) are found by id; slots 0 to 14
        // belong to the views whose tags are cleared in the constructor, the match-state view
        // included.
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.vertical_center, 16);
        sViewsWithIds.put(R.id.error_view, 17);
    }

    public MatchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indexes 0 to 17, matching the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MatchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (ErrorView) bindings[17]
            , (TextView) bindings[13]
            , (ImageView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (MatchStateView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (Guideline) bindings[16]
            , (TextView) bindings[7]
            );
        // Tags on the fifteen mapped views are set to null once mapping is done.
        this.awayCrestView.setTag(null);
        this.awayNameText.setTag(null);
        this.competitionText.setTag(null);
        this.dateText.setTag(null);
        this.favouriteIcon.setTag(null);
        this.homeCrestView.setTag(null);
        this.homeNameText.setTag(null);
        this.homeScoreText.setTag(null);
        this.iconView.setTag(null);
        this.infoText.setTag(null);
        this.rootLayout.setTag(null);
        this.matchStateView.setTag(null);
        this.shareIcon.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Forces the first pass so the views are written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means invalidate everything; it overwrites any pending item bit,
                // which is harmless because executeBindings tests 0x3.
                mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MatchViewModel Item) {
        // Stored before the bit is set so a pass started by this request sees the new model.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        // Notifies listeners on this binding of the item change, apart from the view update that
        // follows.
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setItem arriving during this pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        java.lang.String itemAwayBadgeId = null;
        com.daltelin.home.feed.view.list.matches.match.MatchViewModel item = this.item;
        java.lang.String itemScoreText = null;
        int itemSubtitleVisibility = 0;
        int itemHomeScoreColor = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemHomeBadgeId = null;
        java.lang.String itemHomeGoals = null;
        int itemScoreVisibility = 0;
        java.lang.String itemAwayName = null;
        int itemTimeVisibility = 0;
        int itemScoreLabelVisibility = 0;
        java.lang.String itemHomeName = null;
        int itemAwayScoreColor = 0;
        java.lang.String itemSubtitle = null;
        com.daltelin.home.feed.view.list.matches.state.MatchStateUIM itemMatchState = null;
        com.daltelin.bindingadapters.ImageInfo itemImageQuality = null;
        int itemLiveVisibility = 0;
        java.lang.String itemAwayGoals = null;

        // Mask 0x3 matches the item bit (0b01) or the invalidate bit (0b10); e.g. 0b10 & 0b11 = 2,
        // so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the item is null the locals keep their defaults: null objects and int 0,
                // which gives View.VISIBLE for visibilities and a fully transparent colour for
                // text colours.
                if (item != null) {
                    // read item.awayBadgeId
                    itemAwayBadgeId = item.getAwayBadgeId();
                    // read item.scoreText
                    itemScoreText = item.getScoreText();
                    // read item.subtitleVisibility
                    itemSubtitleVisibility = item.getSubtitleVisibility();
                    // read item.homeScoreColor
                    itemHomeScoreColor = item.getHomeScoreColor();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.homeBadgeId
                    itemHomeBadgeId = item.getHomeBadgeId();
                    // read item.homeGoals
                    itemHomeGoals = item.getHomeGoals();
                    // read item.scoreVisibility
                    itemScoreVisibility = item.getScoreVisibility();
                    // read item.awayName
                    itemAwayName = item.getAwayName();
                    // read item.timeVisibility
                    itemTimeVisibility = item.getTimeVisibility();
                    // read item.scoreLabelVisibility
                    itemScoreLabelVisibility = item.getScoreLabelVisibility();
                    // read item.homeName
                    itemHomeName = item.getHomeName();
                    // read item.awayScoreColor
                    itemAwayScoreColor = item.getAwayScoreColor();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.matchState
                    itemMatchState = item.getMatchState();
                    // read item.imageQuality
                    itemImageQuality = item.getImageQuality();
                    // read item.liveVisibility
                    itemLiveVisibility = item.getLiveVisibility();
                    // read item.awayGoals
                    itemAwayGoals = item.getAwayGoals();
                }
        }
        // All bound views are written together whenever either bit is set; a single field change
        // rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadBadge(this.awayCrestView, itemHomeBadgeId);
            this.awayNameText.setVisibility(itemScoreVisibility);
            TextViewBindingAdapter.setText(this.competitionText, itemHomeGoals);
            this.competitionText.setTextColor(itemHomeScoreColor);
            this.competitionText.setVisibility(itemScoreVisibility);
            this.dateText.setVisibility(itemTimeVisibility);
            this.favouriteIcon.setVisibility(itemSubtitleVisibility);
            ImageBindingAdapter.loadBadge(this.homeCrestView, itemAwayBadgeId);
            TextViewBindingAdapter.setText(this.homeNameText, itemAwayName);
            this.homeNameText.setTextColor(itemAwayScoreColor);
            TextViewBindingAdapter.setText(this.homeScoreText, itemAwayGoals);
            this.homeScoreText.setTextColor(itemAwayScoreColor);
            this.homeScoreText.setVisibility(itemScoreVisibility);
            this.iconView.setVisibility(itemSubtitleVisibility);
            // Visibility for iconView is set just before its image load, so the load runs whatever
            // visibility value was applied.
            ImageBindingAdapter.loadImage(this.iconView, itemSubtitle, itemImageQuality, true);
            TextViewBindingAdapter.setText(this.infoText, itemTitle);
            // The state object is passed to the match-state view as is, null included.
            this.matchStateView.setStateUIM(itemMatchState);
            this.shareIcon.setVisibility(itemLiveVisibility);
            TextViewBindingAdapter.setText(this.statusText, itemHomeName);
            this.statusText.setTextColor(itemHomeScoreColor);
            TextViewBindingAdapter.setText(this.timeText, itemScoreText);
            this.timeText.setVisibility(itemScoreLabelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
