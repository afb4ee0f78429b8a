/*
 * Binds a MatchHeaderViewModel and a MatchDetailsClickHandler to the match details layout: score,
 * team, date, status, aggregate and penalty texts with their visibilities, plus click listeners on
 * the two team names. Each setter stores its object, sets its own bit in mDirtyFlags and requests
 * a rebind; executeBindings later snapshots and clears the bits, rereads only the groups whose bit
 * (or the invalidate-all bit 0x10) is set, writes them to the views and then runs the two included
 * bindings. invalidateAll and hasPendingBindings reach into the progress and toolbar includes too,
 * so those children are refreshed and counted together with this binding.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsView;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.ui.matchDetails.MatchHeaderViewModel;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsView;
import com.google.android.material.tabs.TabLayout;

public class MatchDetailsFragmentBindingImpl extends MatchDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Twenty slots in all; the two includes sit inside the view at slot 1, the main
        // ConstraintLayout, and are stored at slots 11 and 12, matching progress_bar and
        // toolbar_elevated in that order.
        includedBindings = new ViewDataBinding.IncludedLayouts(20);
        includedBindings.setIncludes(
            1, new String[] {"progress_bar", "toolbar_elevated"},
            new int[] {11, 12}, new int[] {R.layout.progress_bar, R.layout.toolbar_elevated});
        // Views that carry an id but no binding expression are located by id and given slots 13 to
        // 19.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.error_view, 13);
        viewsWithIds.put(R.id.header_central_layout, 14);
        viewsWithIds.put(R.id.match_status_layout, 15);
        viewsWithIds.put(R.id.tabLayout, 16);
        viewsWithIds.put(R.id.viewPager, 17);
        viewsWithIds.put(R.id.contributions_view, 18);
        viewsWithIds.put(R.id.notifications_view, 19);
    }

    // views
    @NonNull
    private final ConstraintLayout mainLayout;
    // listeners
    private SecondaryClickListener secondaryClickListener;
    /**
     * Both listener fields are filled on first need in executeBindings and then reused, with only
     * their handler swapped.
     */
    private PrimaryClickListener primaryClickListener;

    public MatchDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 20-slot array from the view tags, the include table and the id
        // table before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedBindings, viewsWithIds));
    }
    private MatchDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the DrawerLayout root and slot 1 the inner ConstraintLayout kept here as
        // mainLayout; every other slot goes to the superclass in its parameter order.
        super(bindingComponent, root, 2
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ContributionsView) bindings[18]
            , (DrawerLayout) bindings[0]
            , (ErrorView) bindings[13]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (LoadingIndicatorBinding) bindings[11]
            , (AbstractToolbarBinding) bindings[12]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[15]
            , (NotificationsView) bindings[19]
            , (TabLayout) bindings[16]
            , (ViewPager) bindings[17]
            );
        // Slots 0 to 10 were located by tag and get their tags cleared here; the id-located views
        // in slots 13 to 19 are left alone.
        this.aggregateText.setTag(null);
        this.penaltyScoreText.setTag(null);
        this.extraTimeLayout.setTag(null);
        this.awayTeamText.setTag(null);
        this.awayScoreText.setTag(null);
        this.drawerLayout.setTag(null);
        this.dateText.setTag(null);
        this.homeTeamText.setTag(null);
        this.homeScoreText.setTag(null);
        this.statusText.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[1];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the header and the listeners even before
        // either setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because both group tests in executeBindings include it
                // (0x14 and 0x18).
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full refresh of this screen also rebinds the loading
        // indicator and the toolbar.
        progressInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work of its own makes the whole screen pending even when this
        // binding's bits are all clear.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable MatchDetailsActivity.MatchDetailsClickHandler clickHandler) {
        // Stored before the bit and the rebind request so the next executeBindings sees this
        // handler; notifyPropertyChanged tells any registered callbacks about the change.
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= mDirtyFlags | 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setMatchDetails(@Nullable MatchHeaderViewModel matchDetails) {
        // Same pattern with bit 0x8; setting only the header model leaves the click listeners
        // untouched on the next pass.
        this.matchDetails = matchDetails;
        synchronized(this) {
            mDirtyFlags |= mDirtyFlags | 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter racing with this pass
            // leaves a new bit for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String matchDetailsHomeScore = null;
        java.lang.String matchDetailsHomeTeamName = null;
        int matchDetailsStatusVisibility = 0;
        java.lang.String matchDetailsAwayTeamName = null;
        java.lang.String matchDetailsAwayScore = null;
        int matchDetailsPenaltyScoreVisibility = 0;
        com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity.MatchDetailsClickHandler clickHandler = this.clickHandler;
        java.lang.String matchDetailsPenaltyScore = null;
        int matchDetailsScoreVisibility = 0;
        int matchDetailsDateVisibility = 0;
        int matchDetailsExtraTimeVisibility = 0;
        com.daltelin.daltelin.ui.matchDetails.MatchHeaderViewModel matchDetails = this.matchDetails;
        SecondaryClickListener clickHandlerOnAwayTeamClick = null;
        PrimaryClickListener clickHandlerOnHomeTeamClick = null;
        int matchDetailsAggregateVisibility = 0;
        java.lang.String matchDetailsDate = null;
        java.lang.String matchDetailsStatus = null;
        java.lang.String matchDetailsAggregate = null;

        // Example: after setClickHandler alone the flags are 0x4, and 0x4 & 0x14 is nonzero, so
        // the listeners are rebuilt; after setMatchDetails alone they are 0x8, and 0x8 & 0x14 is
        // zero, so this block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // setValue returns the listener itself for a non-null handler, so each team view
                // gets the shared instance pointing at the current handler.
                if (clickHandler != null) {
                    // read (clickHandler::onAwayTeamClick)
                    clickHandlerOnAwayTeamClick = (((secondaryClickListener == null) ? (secondaryClickListener = new SecondaryClickListener()) : secondaryClickListener).setValue(clickHandler));
                    // read (clickHandler::onHomeTeamClick)
                    clickHandlerOnHomeTeamClick = (((primaryClickListener == null) ? (primaryClickListener = new PrimaryClickListener()) : primaryClickListener).setValue(clickHandler));
                }
                else {

                    // With no handler both team names lose their click listeners.
                    clickHandlerOnAwayTeamClick = null;
                    clickHandlerOnHomeTeamClick = null;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model every text stays null and every visibility stays 0, which is
                // View.VISIBLE, so the fields show empty rather than hidden.
                if (matchDetails != null) {
                    // read matchDetails.getHomeScoreText()
                    matchDetailsHomeScore = matchDetails.getHomeScoreText();
                    // read matchDetails.getHomeTeamName()
                    matchDetailsHomeTeamName = matchDetails.getHomeTeamName();
                    // read matchDetails.getDateVisibility()
                    matchDetailsDateVisibility = matchDetails.getDateVisibility();
                    // read matchDetails.getAwayTeamName()
                    matchDetailsAwayTeamName = matchDetails.getAwayTeamName();
                    // read matchDetails.getPenaltyVisibility()
                    matchDetailsPenaltyScoreVisibility = matchDetails.getPenaltyVisibility();
                    // read matchDetails.getStatusVisibility()
                    matchDetailsStatusVisibility = matchDetails.getStatusVisibility();
                    // read matchDetails.getAggregateVisibility()
                    matchDetailsAggregateVisibility = matchDetails.getAggregateVisibility();
                    // read matchDetails.getExtraTimeVisibility()
                    matchDetailsExtraTimeVisibility = matchDetails.getExtraTimeVisibility();
                    // read matchDetails.getScoreVisibility()
                    matchDetailsScoreVisibility = matchDetails.getScoreVisibility();
                    // read matchDetails.getAwayScoreText()
                    matchDetailsAwayScore = matchDetails.getAwayScoreText();
                    // read matchDetails.getDateText()
                    matchDetailsDate = matchDetails.getDateText();
                    // read matchDetails.getStatusText()
                    matchDetailsStatus = matchDetails.getStatusText();
                    // read matchDetails.getPenaltyScoreText()
                    matchDetailsPenaltyScore = matchDetails.getPenaltyScoreText();
                    // read matchDetails.getAggregateText()
                    matchDetailsAggregate = matchDetails.getAggregateText();
                }
        }
        // Runs under the same 0x18 test as the reads above, so these locals always hold freshly
        // read values when written.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.aggregateText, matchDetailsAggregate);
            this.aggregateText.setVisibility(matchDetailsAggregateVisibility);
            TextViewBindingAdapter.setText(this.penaltyScoreText, matchDetailsPenaltyScore);
            this.penaltyScoreText.setVisibility(matchDetailsPenaltyScoreVisibility);
            this.extraTimeLayout.setVisibility(matchDetailsExtraTimeVisibility);
            TextViewBindingAdapter.setText(this.awayTeamText, matchDetailsAwayTeamName);
            TextViewBindingAdapter.setText(this.awayScoreText, matchDetailsAwayScore);
            // One score visibility drives both score texts, so the home and away scores always
            // show or hide together.
            this.awayScoreText.setVisibility(matchDetailsScoreVisibility);
            TextViewBindingAdapter.setText(this.dateText, matchDetailsDate);
            this.dateText.setVisibility(matchDetailsDateVisibility);
            TextViewBindingAdapter.setText(this.homeTeamText, matchDetailsHomeTeamName);
            TextViewBindingAdapter.setText(this.homeScoreText, matchDetailsHomeScore);
            this.homeScoreText.setVisibility(matchDetailsScoreVisibility);
            TextViewBindingAdapter.setText(this.statusText, matchDetailsStatus);
            this.statusText.setVisibility(matchDetailsStatusVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.awayTeamText.setOnClickListener(clickHandlerOnAwayTeamClick);
            this.homeTeamText.setOnClickListener(clickHandlerOnHomeTeamClick);
        }
        // Included bindings are brought up to date after this layout's own views, within the same
        // pass.
        executeBindingsOn(this.progressInclude);
        executeBindingsOn(this.toolbarInclude);
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * Handler this listener forwards to; replaced on each rebind with the current one.
         */
        private com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity.MatchDetailsClickHandler value;
        public PrimaryClickListener setValue(com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity.MatchDetailsClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // A home team tap reaches onHomeTeamClick with the tapped view.
            value.onHomeTeamClick(view);
        }
    }
    /**
     * Twin of PrimaryClickListener that forwards to onAwayTeamClick and is attached to the away
     * team name.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity.MatchDetailsClickHandler value;
        public SecondaryClickListener setValue(com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity.MatchDetailsClickHandler value) {
            this.value = value;
            // Same null rule as PrimaryClickListener.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onAwayTeamClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): matchDetails
        flag 4 (0x10L): null
    flag mapping end*/
}
