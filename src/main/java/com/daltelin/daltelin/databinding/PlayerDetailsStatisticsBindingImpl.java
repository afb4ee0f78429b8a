/*
 * Binds a player statistics screen to two view models: a statistics filter model feeds four text
 * views and a player statistics model feeds nine, all with SpannableString values. Each setter
 * stores its model, sets its own dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, calls the getters only of the models whose bits are set, and
 * writes the results with TextViewBindingAdapter.setText. The constructor maps 55 view slots,
 * passes them to the superclass and ends with invalidateAll, so the first pass fills every bound
 * text.
 */
package com.daltelin.daltelin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsFilterViewModel;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsViewModel;

public class PlayerDetailsStatisticsBindingImpl extends PlayerStatisticsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 14 to 54 are assigned by view id; slot 0 is the root and slots 1 to 13 are the
        // tagged views that receive bound text. For example R.id.progressBar takes slot 14 and
        // R.id.errorView the last slot, 54.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.subheader_attacks, 17);
        sViewsWithIds.put(R.id.player_details_statistics_subheader_discipline, 18);
        sViewsWithIds.put(R.id.player_details_statistics_subheader_appearances, 19);
        sViewsWithIds.put(R.id.spinner, 20);
        sViewsWithIds.put(R.id.summary, 21);
        sViewsWithIds.put(R.id.summary_total_appearances_label, 22);
        sViewsWithIds.put(R.id.summary_starting_eleven_appearances_label, 23);
        sViewsWithIds.put(R.id.summary_scored_goals_label, 24);
        sViewsWithIds.put(R.id.summary_assisted_goals_label, 25);
        sViewsWithIds.put(R.id.stats_discipline, 26);
        sViewsWithIds.put(R.id.yellow_card_icon, 27);
        sViewsWithIds.put(R.id.red_card_icon, 28);
        sViewsWithIds.put(R.id.yellow_cards_label, 29);
        sViewsWithIds.put(R.id.red_cards_label, 30);
        sViewsWithIds.put(R.id.guideline_vertical_primary_discipline, 31);
        sViewsWithIds.put(R.id.guideline_vertical_secondary_discipline, 32);
        sViewsWithIds.put(R.id.stats_attacks, 33);
        sViewsWithIds.put(R.id.goals_scored_icon, 34);
        sViewsWithIds.put(R.id.goals_assisted_icon, 35);
        sViewsWithIds.put(R.id.goals_scored_label, 36);
        sViewsWithIds.put(R.id.goals_assisted_label, 37);
        sViewsWithIds.put(R.id.guideline_vertical_primary, 38);
        sViewsWithIds.put(R.id.guideline_vertical_secondary, 39);
        sViewsWithIds.put(R.id.stats_appearances, 40);
        sViewsWithIds.put(R.id.appearances_icon, 41);
        sViewsWithIds.put(R.id.starting_eleven_icon, 42);
        sViewsWithIds.put(R.id.bench_icon, 43);
        sViewsWithIds.put(R.id.substitutions_on_icon, 44);
        sViewsWithIds.put(R.id.substitutions_off_icon, 45);
        sViewsWithIds.put(R.id.appearances_label, 46);
        sViewsWithIds.put(R.id.starting_eleven_label, 47);
        sViewsWithIds.put(R.id.bench_label, 48);
        sViewsWithIds.put(R.id.substitutions_on_label, 49);
        sViewsWithIds.put(R.id.substitutions_off_label, 50);
        sViewsWithIds.put(R.id.guideline_vertical_primary_appearances, 51);
        sViewsWithIds.put(R.id.guideline_vertical_secondary_appearances, 52);
        sViewsWithIds.put(R.id.emptyView, 53);
        sViewsWithIds.put(R.id.errorView, 54);
    }
    /**
     * The root ConstraintLayout from slot 0; no superclass constructor parameter receives slot 0,
     * so this class keeps the root itself.
     */
    private final ConstraintLayout mboundView0;

    public PlayerDetailsStatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 55 is the slot count: one root, 13 tagged views in slots 1 to 13 and 41 id-mapped views
        // in slots 14 to 54.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings. Each cast assumes its slot holds the view type of
     * the matching superclass parameter, so a layout change that puts a different view type in a
     * slot makes construction fail with a ClassCastException.
     */
    private PlayerDetailsStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order, and each index
        // must match that view's slot. For example, slot 41 is appearances_icon in the id map, and
        // slot 9 is subtitleText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[41]
            , (TextView) bindings[46]
            , (TextView) bindings[9]
            , (ImageView) bindings[43]
            , (TextView) bindings[48]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[16]
            , (EmptyView) bindings[53]
            , (ErrorView) bindings[54]
            , (ImageView) bindings[35]
            , (TextView) bindings[37]
            , (TextView) bindings[8]
            , (ImageView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[7]
            , (Guideline) bindings[38]
            , (Guideline) bindings[51]
            , (Guideline) bindings[31]
            , (Guideline) bindings[39]
            , (Guideline) bindings[52]
            , (Guideline) bindings[32]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (ProgressBar) bindings[14]
            , (ImageView) bindings[28]
            , (TextView) bindings[6]
            , (TextView) bindings[30]
            , (ScrollView) bindings[15]
            , (AppCompatSpinner) bindings[20]
            , (ImageView) bindings[42]
            , (TextView) bindings[47]
            , (TextView) bindings[10]
            , (CardView) bindings[40]
            , (CardView) bindings[33]
            , (CardView) bindings[26]
            , (TextView) bindings[17]
            , (ImageView) bindings[45]
            , (TextView) bindings[50]
            , (TextView) bindings[13]
            , (ImageView) bindings[44]
            , (TextView) bindings[49]
            , (TextView) bindings[12]
            , (CardView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (ImageView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[5]
            );
        // The 13 text views given bound values and the root were found through their binding tags,
        // and those tags are removed once mapping is done; the id-mapped views never carried one,
        // so they are left alone.
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.countText.setTag(null);
        this.assistsText.setTag(null);
        // Assigned only after super() returns, because the superclass constructor takes no
        // argument for slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teamText.setTag(null);
        this.redCardsText.setTag(null);
        this.chartLabelText.setTag(null);
        this.shotsText.setTag(null);
        this.interceptsText.setTag(null);
        this.duelsText.setTag(null);
        this.foulsText.setTag(null);
        this.savesText.setTag(null);
        this.accuracyText.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Raises the invalidate-all bit so the first pass writes every bound text even if no model
        // has been set; in that case each text is set to null, which empties it.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in: that bit matches both the 0x5 and 0x6 masks in
     * executeBindings, so any pending model bits it overwrites are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a change has not yet reached the views; the bits stay set until
     * executeBindings copies and clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overrides a setter declared by the superclass, so callers holding only the base binding type
     * can supply the filter model.
     */
    @Override
    public void setStatisticsFilter(PlayerStatisticsFilterViewModel statisticsFilter) {
        // The model is stored before its dirty bit is raised, so the rebind that the bit leads to
        // reads this model.
        this.mStatisticsFilter = statisticsFilter;
        synchronized(this) {
            // Bit 0x1 marks the filter model as changed; OR keeps any bit already pending for the
            // other model or for invalidate-all.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable with this id changed; the rebind
        // itself is scheduled on the next line.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Same sequence as setStatisticsFilter but with bit 0x2, so a pass caused only by this setter
     * rewrites just the nine player statistics texts.
     */
    @Override
    public void setStatistics(PlayerStatisticsViewModel playerStatistics) {
        this.mPlayerStatistics = playerStatistics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and requests another rebind instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model field is read once into a local, so the null checks and the getters below act
        // on the same instance.
        PlayerStatisticsFilterViewModel statisticsFilter = mStatisticsFilter;
        PlayerStatisticsViewModel playerStatistics = mPlayerStatistics;
        // Every value starts as null; with a null model its values stay null and the matching
        // texts are emptied, and values of a group whose bits are not set are never written.
        SpannableString statisticsFilterAssistedGoals = null;
        SpannableString statisticsFilterStartingElevenAppearances = null;
        SpannableString statisticsFilterScoredGoals = null;
        SpannableString statisticsFilterTotalAppearances = null;
        SpannableString playerStatisticsAppearances = null;
        SpannableString playerStatisticsBench = null;
        SpannableString playerStatisticsRedCards = null;
        SpannableString playerStatisticsSubstitutionsOn = null;
        SpannableString playerStatisticsGoalsScored = null;
        SpannableString playerStatisticsStartingEleven = null;
        SpannableString playerStatisticsSubstitutionsOff = null;
        SpannableString playerStatisticsYellowCards = null;
        SpannableString playerStatisticsGoalsAssisted = null;

        // Mask 0x5 is filter bit 0x1 or invalidate-all bit 0x4. Example: after only setStatistics
        // the flags are 0x2, 0x2 & 0x5 is 0, so the filter getters are skipped and its four texts
        // keep their content.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null filter model skips the getters, leaving the four values null.
                if (statisticsFilter != null) {
                    statisticsFilterAssistedGoals = statisticsFilter.getAssistedGoals();
                    statisticsFilterStartingElevenAppearances = statisticsFilter.getStartingElevenAppearances();
                    statisticsFilterScoredGoals = statisticsFilter.getScoredGoals();
                    statisticsFilterTotalAppearances = statisticsFilter.getTotalAppearances();
                }
        }
        // Mask 0x6 is player statistics bit 0x2 or invalidate-all bit 0x4; after invalidateAll the
        // flags are 0x4, so this test and the 0x5 test both pass.
        if ((dirtyFlags & 0x6L) != 0) {
                if (playerStatistics != null) {
                    playerStatisticsAppearances = playerStatistics.getAppearances();
                    playerStatisticsBench = playerStatistics.getBench();
                    playerStatisticsRedCards = playerStatistics.getRedCards();
                    playerStatisticsSubstitutionsOn = playerStatistics.getSubstitutionsOn();
                    playerStatisticsGoalsScored = playerStatistics.getGoalsScored();
                    playerStatisticsStartingEleven = playerStatistics.getStartingEleven();
                    playerStatisticsSubstitutionsOff = playerStatistics.getSubstitutionsOff();
                    playerStatisticsYellowCards = playerStatistics.getYellowCards();
                    playerStatisticsGoalsAssisted = playerStatistics.getGoalsAssisted();
                }
        }
        // The 0x6 test is repeated around the writes, so a pass caused only by the filter leaves
        // these nine texts alone. Each getter's value goes to the view on its line, for example
        // getAppearances to subtitleText and getYellowCards to accuracyText.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, playerStatisticsAppearances);
            TextViewBindingAdapter.setText(this.labelText, playerStatisticsBench);
            TextViewBindingAdapter.setText(this.countText, playerStatisticsGoalsAssisted);
            TextViewBindingAdapter.setText(this.assistsText, playerStatisticsGoalsScored);
            TextViewBindingAdapter.setText(this.teamText, playerStatisticsRedCards);
            TextViewBindingAdapter.setText(this.redCardsText, playerStatisticsStartingEleven);
            TextViewBindingAdapter.setText(this.chartLabelText, playerStatisticsSubstitutionsOff);
            TextViewBindingAdapter.setText(this.shotsText, playerStatisticsSubstitutionsOn);
            TextViewBindingAdapter.setText(this.accuracyText, playerStatisticsYellowCards);
        }
        // Runs for bits 0x1 or 0x4. TextViewBindingAdapter.setText returns without writing when
        // the new text matches the view's current one, so an unchanged value leaves the view
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.interceptsText, statisticsFilterAssistedGoals);
            TextViewBindingAdapter.setText(this.duelsText, statisticsFilterScoredGoals);
            TextViewBindingAdapter.setText(this.foulsText, statisticsFilterStartingElevenAppearances);
            TextViewBindingAdapter.setText(this.savesText, statisticsFilterTotalAppearances);
        }
    }
    // dirty flag bits: 0x1 statistics filter, 0x2 player statistics, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
