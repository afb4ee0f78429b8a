/*
 * Drives a teams sheet's three views from two inputs: a TeamsSheetUiModel whose team ids are
 * pushed to the two TeamView children, and a TeamsSheetListener whose home and away callbacks
 * become click listeners. Each setter stores its value, ORs its bit into mDirtyFlags under the
 * lock and requests a rebind. executeBindings then snapshots and clears the flags and updates only
 * the views tied to the set bits. The two listener wrappers are created lazily and kept, so later
 * passes only retarget them.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamsSheetUiModel;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.TeamsSheetView;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team.TeamView;

/**
 * Binds a TeamsSheetUiModel and a TeamsSheetListener to two TeamView children and a centre TextView.
 * Dirty bits: 0x1 contribution, 0x2 listener, 0x4 everything. A pass reads only the inputs whose
 * bit, or 0x4, is set.
 */
public class TeamsSheetBinding2 extends TeamsSheetBinding{
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = null;
        }
        // listeners
        private HomeTeamClickListener mListenerHomeTeamAndroidViewViewOnClickListener;
        /**
         * Created, like the home wrapper, on the first pass that sees a non-null listener.
         */
        private AwayTeamClickListener mListenerAwayTeamAndroidViewViewOnClickListener;

        // dirty flags: 0x1 contribution, 0x2 listener, 0x4 invalidate all
        private long mDirtyFlags = -1L;
    /**
     * Constructor
     */
    public TeamsSheetBinding2(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Constructor taking the views found by mapBindings
     */
    private TeamsSheetBinding2(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is homeTeam, slot 1 is awayTeam and slot
        // 0 is centerText.
        super(bindingComponent, views[0], 0
                , (TeamView) bindings[2]
                , (TeamView) bindings[1]
                , (TextView) bindings[0]
                );

        this.homeTeam.setTag(null);
        this.awayTeam.setTag(null);
        this.centerText.setTag(null);

        // add root tag if included
        setRootTag(views);

        // Replaces the initial all-ones flags with 0x4, which matches both the 0x5 and the 0x6
        // mask, so the first pass binds the ids and the listeners.
        invalidateAll();
    }

    /**
     * invalidate all values to force rebinding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * call to check if any variables have set dirty
     *
     * @return true if invalidateAll or a property change has set a dirty flag
     */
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
    public void setContribution(TeamsSheetUiModel Contribution) {
        // Stored before the flag is set, so the pass triggered by requestRebind reads the new
        // model.
        this.mContribution = Contribution;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
        @Override
        public void setListener(TeamsSheetView.TeamsSheetListener Listener) {
            // Mirrors setContribution but uses bit 0x2, so a change to the listener alone does not
            // re-read the model.
            this.mListener = Listener;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to 0 and null, so a null model or listener still reaches the view
        // updates below with those defaults.
        TeamsSheetUiModel contribution = mContribution;
        TeamsSheetView.TeamsSheetListener listener = mListener;
        int contributionHomeTeamId = 0;
        View.OnClickListener listenerHomeTeamAndroidViewViewOnClickListener = null;
        int contributionAwayTeamId = 0;
        View.OnClickListener listenerAwayTeamAndroidViewViewOnClickListener = null;

        // 0x5 means contribution or invalidate-all. For example, after only setListener the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the ids are neither read nor pushed.
        if ((dirtyFlags & 0x5L) != 0) {
                if (contribution != null) {
                    // read contribution.homeTeamId
                    contributionHomeTeamId = contribution.getHomeTeamId();
                    // read contribution.awayTeamId
                    contributionAwayTeamId = contribution.getAwayTeamId();
                }
        }
        // 0x6 means listener or invalidate-all; after only setContribution, 0x1 & 0x6 is 0 and the
        // click listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (listener != null) {
                    // read listener::onHomeClick
                    listenerHomeTeamAndroidViewViewOnClickListener = ((mListenerHomeTeamAndroidViewViewOnClickListener == null) ? (mListenerHomeTeamAndroidViewViewOnClickListener = new HomeTeamClickListener()) : mListenerHomeTeamAndroidViewViewOnClickListener).setListener(listener);
                    // read listener::onAwayClick
                    listenerAwayTeamAndroidViewViewOnClickListener = ((mListenerAwayTeamAndroidViewViewOnClickListener == null) ? (mListenerAwayTeamAndroidViewViewOnClickListener = new AwayTeamClickListener()) : mListenerAwayTeamAndroidViewViewOnClickListener).setListener(listener);
                }
        }
        // With a null listener both locals stay null, so null is passed and clicks on both team
        // views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            this.homeTeam.setOnClickListener(listenerAwayTeamAndroidViewViewOnClickListener);
            this.awayTeam.setOnClickListener(listenerHomeTeamAndroidViewViewOnClickListener);
        }
        // With a null model both calls receive 0.
        if ((dirtyFlags & 0x5L) != 0) {
            TeamView.setTeamIdIfPositive(this.homeTeam, contributionAwayTeamId);
            TeamView.setTeamIdIfPositive(this.awayTeam, contributionHomeTeamId);
        }
    }
    // Listener Stub Implementations
    public static class HomeTeamClickListener implements View.OnClickListener{
        private TeamsSheetView.TeamsSheetListener value;
        public HomeTeamClickListener setListener(TeamsSheetView.TeamsSheetListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear the view's click listener
            // instead of installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this wrapper is attached, because setListener returns
            // null otherwise.
            this.value.onHomeClick(arg0);
        }
    }
    /**
     * Follows the same pattern as HomeTeamClickListener but forwards to onAwayClick.
     */
    public static class AwayTeamClickListener implements View.OnClickListener{
        private TeamsSheetView.TeamsSheetListener value;
        public AwayTeamClickListener setListener(TeamsSheetView.TeamsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAwayClick(arg0);
        }
    }
}
