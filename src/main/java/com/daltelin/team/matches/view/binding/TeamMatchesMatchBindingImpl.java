/*
 * Fills one match row from a TeamMatchesMatchViewModel. The constructor gets nineteen views from
 * mapBindings, passes eighteen to the parent, keeps slot 0 as the card view, then requests a full
 * rebind. setItem and invalidateAll set dirty bits under the object's lock. executeBindings takes
 * and clears those bits, reads each getter it needs into a local, then applies texts, colors,
 * visibilities, backgrounds and the logo in one pass.
 */
package com.daltelin.team.matches.view.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.team.matches.view.BR;
import com.daltelin.team.matches.view.R;
import com.daltelin.team.matches.view.item.TeamMatchesMatchViewModel;
import com.google.android.material.card.MaterialCardView;

public class TeamMatchesMatchBindingImpl extends TeamMatchesMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView cardView;
    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by these ids fill slots 15 to 18 of the nineteen-slot array, and slot 0 is
        // cast to the card view.
        sViewsWithIds.put(R.id.top_section, 15);
        sViewsWithIds.put(R.id.match_state, 16);
        sViewsWithIds.put(R.id.divider_top, 17);
        sViewsWithIds.put(R.id.central_section_bottom_reference, 18);
    }

    public TeamMatchesMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private TeamMatchesMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so these slot numbers must match sViewsWithIds and the
        // parent's parameter order; for example, slot 12 becomes leagueText and slot 1 becomes
        // cardContainer.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (Space) bindings[18]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[7]
                , (View) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (View) bindings[14]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[1]
        );
        // Tags are cleared on the views from slots 1 to 14 and on the card. spacer, dividerTop,
        // matchState and topSection, which were found by id, keep their tags.
        this.leagueText.setTag(null);
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        this.logoImage.setTag(null);
        this.teamNameText.setTag(null);
        this.dividerBottom.setTag(null);
        this.resultText.setTag(null);
        this.statusText.setTag(null);
        this.ratingText.setTag(null);
        this.highlightView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.extraText.setTag(null);
        this.footerText.setTag(null);
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setItem(@Nullable TeamMatchesMatchViewModel item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full rebind, so several setItem calls before a pass still end in
            // one pass that reads the latest item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem during the pass sets its bit again
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelin.team.matches.view.item.TeamMatchesMatchViewModel item = this.item;
        // These defaults remain when the item is null. A visibility of 0 is View.VISIBLE and a
        // color of 0 is fully transparent, so every view stays shown, both score colors and the
        // highlight become transparent, the texts become null, and the rating and container
        // backgrounds become null.
        int itemLeagueVisibility = 0;
        String itemScore = null;
        int itemTimeVisibility = 0;
        String itemTeamName = null;
        SpannableString itemResult = null;
        int itemHighlightColor = 0;
        String itemTime = null;
        int itemFooterVisibility = 0;
        String itemSubtitle = null;
        Drawable itemCardBackground = null;
        String itemExtra = null;
        int itemExtraVisibility = 0;
        int itemRatingVisibility = 0;
        int itemHighlightVisibility = 0;
        String itemLogoUrl = null;
        int itemSubtitleVisibility = 0;
        String itemFooter = null;
        int itemStatusColor = 0;
        int itemDividerBottomVisibility = 0;
        int itemScoreColor = 0;
        Drawable itemRatingBackground = null;
        String itemStatus = null;
        String itemRating = null;

        // 0x3 covers both dirty bits, and no view is bound on its own. Any change therefore
        // rereads every getter and rewrites the whole row; after invalidateAll, for example, 0x2 &
        // 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // Several locals feed views with other names: the home team name goes to
                    // scoreText, the away team name and away score color to statusText, the
                    // competition name to teamNameText, the status text to ratingText, and the
                    // text color to highlightView's background.
                    itemScoreColor = item.getHomeScoreColor();
                    itemTimeVisibility = item.getNotLiveVisibility();
                    itemDividerBottomVisibility = item.getPenaltiesAggregateOrAbandonedVisibility();
                    itemRating = item.getStatusText();
                    itemFooterVisibility = item.getAggregateVisibility();
                    itemStatusColor = item.getAwayScoreColor();
                    itemTeamName = item.getCompetitionName();
                    itemResult = item.getScoreText();
                    itemRatingBackground = item.getRoundCornersDrawable();
                    itemSubtitle = item.getRoundStageName();
                    itemLeagueVisibility = item.getAbandonedVisibility();
                    itemScore = item.getHomeTeamName();
                    itemCardBackground = item.getStatusIcon();
                    itemStatus = item.getAwayTeamName();
                    itemExtra = item.getPenaltiesText();
                    itemExtraVisibility = item.getPenaltiesVisibility();
                    itemRatingVisibility = item.getLiveVisibility();
                    itemHighlightVisibility = item.getOutcomeVisibility();
                    itemHighlightColor = item.getTextColor();
                    itemLogoUrl = item.getCompetitionFlagName();
                    itemSubtitleVisibility = item.getRoundStageVisibility();
                    itemFooter = item.getAggregateText();
                    itemTime = item.getMatchStartText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // leagueText gets only a visibility, taken from the abandoned visibility; this binding
            // never writes its text.
            this.leagueText.setVisibility(itemLeagueVisibility);
            TextViewBindingAdapter.setText(this.timeText, itemTime);
            this.timeText.setVisibility(itemTimeVisibility);
            TextViewBindingAdapter.setText(this.scoreText, itemScore);
            this.scoreText.setTextColor(itemScoreColor);
            // Receives a null URL when the item is null. What is then shown is up to
            // ImageBindingAdapter.
            ImageBindingAdapter.loadImage(this.logoImage, itemLogoUrl);
            TextViewBindingAdapter.setText(this.teamNameText, itemTeamName);
            this.dividerBottom.setVisibility(itemDividerBottomVisibility);
            TextViewBindingAdapter.setText(this.resultText, itemResult);
            TextViewBindingAdapter.setText(this.statusText, itemStatus);
            this.statusText.setTextColor(itemStatusColor);
            ViewBindingAdapter.setBackground(this.ratingText, itemRatingBackground);
            TextViewBindingAdapter.setText(this.ratingText, itemRating);
            this.ratingText.setVisibility(itemRatingVisibility);
            // The int color is wrapped in a drawable before it is used as a background; with a
            // null item the color is 0, which is transparent.
            ViewBindingAdapter.setBackground(this.highlightView, Converters.convertColorToDrawable(itemHighlightColor));
            this.highlightView.setVisibility(itemHighlightVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            this.subtitleText.setVisibility(itemSubtitleVisibility);
            TextViewBindingAdapter.setText(this.extraText, itemExtra);
            this.extraText.setVisibility(itemExtraVisibility);
            TextViewBindingAdapter.setText(this.footerText, itemFooter);
            this.footerText.setVisibility(itemFooterVisibility);
            // cardContainer's background is the status icon drawable, and it is null when the item
            // is null.
            ViewBindingAdapter.setBackground(this.cardContainer, itemCardBackground);
        }
    }

}
