/*
 * Copies about a dozen fields of a MatchItemViewModel into the inner match card: texts, text
 * colours, visibilities, badge and image loads, and a match state. Construction maps the view tree
 * into fourteen slots, hands the typed views to the superclass, keeps the root card view for
 * itself and marks all dirty. setItem records the model, sets bit 0 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock, reads every model field once,
 * then writes every bound view in a single pass. mDirtyFlags is the state shared between the
 * setter and the binding pass.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.errorview.ErrorView;
import com.daltelin.home.feed.view.list.matches.inner.MatchItemViewModel;
import com.daltelin.home.feed.view.list.matches.state.MatchStateView;
import com.daltelin.databinding.BindingIds;
import com.daltelin.homefeed.R;
import com.google.android.material.card.MaterialCardView;

public class InnerMatchViewBindingImpl extends InnerMatchViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 13 are found by id; slots 0 to 10 hold the views whose tags are cleared in
        // the constructor.
        sViewsWithIds.put(R.id.root, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.error_view, 13);
    }
    // views
    @NonNull
    private final MaterialCardView cardView;

    public InnerMatchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indexes 0 to 13, matching the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InnerMatchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ErrorView) bindings[13]
            , (TextView) bindings[10]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (MatchStateView) bindings[2]
            , (ProgressBar) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[1]
            );
        // Tags on each mapped view, the card included, are set to null once the array has been
        // built.
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.badgeView.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.matchStateView.setTag(null);
        // The root card in slot 0 is not among the superclass's public fields, so only this class
        // holds it.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Marks all dirty so the first pass runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is invalidate-all; it replaces the flags, and the 0x3 mask in
                // executeBindings still triggers a full pass.
                mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MatchItemViewModel Item) {
        // The model is stored before the bit is set so the scheduled pass reads the new value.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        // Tells listeners registered on this binding that the item property changed, separately
        // from updating the views.
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setItem made during this pass queue a
            // further pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        java.lang.String itemHomeName = null;
        com.daltelin.home.feed.view.list.matches.inner.MatchItemViewModel item = this.item;
        java.lang.String itemBuildScoreText = null;
        int itemHomeColor = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemScoreText = null;
        java.lang.String itemVenue = null;
        int itemScoreVisibility = 0;
        java.lang.String itemTimeText = null;
        int itemCompetitionVisibility = 0;
        int itemFooterVisibility = 0;
        java.lang.String itemAwayName = null;
        int itemAwayColor = 0;
        java.lang.String itemCompetitionName = null;
        com.daltelin.home.feed.view.list.matches.state.MatchStateUIM itemBuildState = null;
        com.daltelin.bindingadapters.ImageInfo itemImageQuality = null;
        java.lang.String itemMatchDetail = null;

        // Either bit selects the full read: 0b01 after setItem, 0b10 after invalidateAll, and both
        // give a non-zero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the strings and objects stay null and the ints stay 0; 0 passed
                // to setVisibility is View.VISIBLE, and 0 passed to setTextColor is a fully
                // transparent colour.
                if (item != null) {
                    // read item.homeName
                    itemHomeName = item.getHomeName();
                    // read item.buildScoreText()
                    itemBuildScoreText = item.buildScoreText();
                    // read item.competitionVisibility
                    itemCompetitionVisibility = item.getCompetitionVisibility();
                    // read item.homeColor
                    itemHomeColor = item.getHomeColor();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.scoreText
                    itemScoreText = item.getScoreText();
                    // read item.venue
                    itemVenue = item.getVenue();
                    // read item.scoreVisibility
                    itemScoreVisibility = item.getScoreVisibility();
                    // read item.timeText
                    itemTimeText = item.getTimeText();
                    // read item.footerVisibility
                    itemFooterVisibility = item.getFooterVisibility();
                    // read item.awayName
                    itemAwayName = item.getAwayName();
                    // read item.awayColor
                    itemAwayColor = item.getAwayColor();
                    // read item.competitionName
                    itemCompetitionName = item.getCompetitionName();
                    // read item.buildState()
                    itemBuildState = item.buildState();
                    // read item.imageQuality
                    itemImageQuality = item.getImageQuality();
                    // read item.matchDetail
                    itemMatchDetail = item.getMatchDetail();
                }
        }
        // Every bound view is rewritten in one pass whenever either bit is set; no per-field
        // tracking exists, so any item change rebinds all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadBadge(this.avatarView, itemHomeName);
            TextViewBindingAdapter.setText(this.titleText, itemTimeText);
            this.titleText.setTextColor(itemAwayColor);
            TextViewBindingAdapter.setText(this.subtitleText, itemMatchDetail);
            this.subtitleText.setTextColor(itemAwayColor);
            this.subtitleText.setVisibility(itemScoreVisibility);
            TextViewBindingAdapter.setText(this.scoreText, itemBuildScoreText);
            this.scoreText.setVisibility(itemFooterVisibility);
            ImageBindingAdapter.loadBadge(this.badgeView, itemScoreText);
            TextViewBindingAdapter.setText(this.timeText, itemAwayName);
            this.timeText.setTextColor(itemHomeColor);
            TextViewBindingAdapter.setText(this.statusText, itemVenue);
            this.statusText.setTextColor(itemHomeColor);
            this.statusText.setVisibility(itemScoreVisibility);
            // The state object comes from buildState, called on the item once per binding pass.
            this.matchStateView.setStateUIM(itemBuildState);
            this.iconView.setVisibility(itemCompetitionVisibility);
            // loadImage is called here with false as its last argument, while the match layout's
            // binding passes true.
            ImageBindingAdapter.loadImage(this.iconView, itemCompetitionName, itemImageQuality, false);
            TextViewBindingAdapter.setText(this.infoText, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
