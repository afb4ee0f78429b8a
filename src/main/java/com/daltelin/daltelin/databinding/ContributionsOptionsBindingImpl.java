/*
 * Fills a contributions option sheet: it reads six visibilities and a state label from the binder
 * and wires six option views to the sheet listener. The binder and listener come from mBinder and
 * mListener, which this class does not declare. The constructor maps the eight views of the
 * inflated layout, clears their tags and calls invalidateAll, which sets the all-dirty bit and
 * schedules executeBindings. executeBindings snapshots and clears mDirtyFlags under the lock. It
 * then uses masks 0x5 and 0x6 to choose whether to reapply the binder values, the click listeners,
 * or both. Each click goes through a cached stub class that holds the current listener and calls
 * one of its callbacks.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetBinder;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView;

public class ContributionsOptionsBindingImpl extends ContributionsOptionsBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only plain views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The subheader is found by its id, not by a binding tag, and lands at slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.subheader, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    // OnClickListeners
    private FinalScoreClickListener mFinalScoreClickListener;
    /**
     * Each of these six stubs is created the first time a non-null listener is bound and is reused
     * after that; later binds only swap its target.
     */
    private PenaltyClickListener mPenaltyClickListener;
    private SubstitutionClickListener mSubstitutionClickListener;
    private GoalClickListener mGoalClickListener;
    private CardClickListener mCardClickListener;
    private StateClickListener mStateClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ContributionsOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has eight slots: index 0 holds the root ConstraintLayout, 1 to 6 hold the
        // option views and 7 holds the subheader TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContributionsOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that no observable local fields are tracked, so only
        // explicit invalidation triggers a rebind.
        super(bindingComponent, root, 0
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[4]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[3]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[2]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[6]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[1]
            , (TextView) bindings[7]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[5]
            );
        // Once the views are held in fields, the layout tags that mapBindings used to locate them
        // are cleared.
        this.cardOption.setTag(null);
        this.penaltyOption.setTag(null);
        this.goalOption.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.finalScoreOption.setTag(null);
        this.stateOption.setTag(null);
        this.substitutionOption.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last so the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit and belongs to both masks used in executeBindings. For
                // example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so the next pass reapplies both
                // the binder values and the listeners.
                mDirtyFlags = 0x4L;
        }
        // Binding is deferred: requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet consumed means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change made while this pass runs
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the binder is null: every visibility stays 0, which is View.VISIBLE,
        // and stateText stays null.
        int goalVisibility = 0;
        int cardVisibility = 0;
        java.lang.String stateText = null;
        int finalScoreVisibility = 0;
        int stateVisibility = 0;
        int penaltyVisibility = 0;
        int substitutionVisibility = 0;
        // Each click listener stays null unless a listener is present, so a null listener later
        // clears all six views' click handlers.
        android.view.View.OnClickListener finalScoreClickListener = null;
        android.view.View.OnClickListener penaltyClickListener = null;
        ContributionsSheetBinder binder = mBinder;
        android.view.View.OnClickListener substitutionClickListener = null;
        android.view.View.OnClickListener goalClickListener = null;
        android.view.View.OnClickListener cardClickListener = null;
        android.view.View.OnClickListener stateClickListener = null;
        ContributionsSheetView.ContributionsSheetListener listener = mListener;

        // 0x5 is bit 0x1 plus the all bit 0x4. For example, dirtyFlags 0x2 gives 0x2 & 0x5 = 0, so
        // a listener-only change skips these seven getter calls.
        if ((dirtyFlags & 0x5L) != 0) {



                if (binder != null) {
                    // read binder.goalVisibility
                    goalVisibility = binder.getGoalVisibility();
                    // read binder.cardVisibility
                    cardVisibility = binder.getCardVisibility();
                    // read binder.stateText
                    stateText = binder.getStateText();
                    // read binder.finalScoreVisibility
                    finalScoreVisibility = binder.getFinalScoreVisibility();
                    // read binder.stateVisibility
                    stateVisibility = binder.getStateVisibility();
                    // read binder.penaltyVisibility
                    penaltyVisibility = binder.getPenaltyVisibility();
                    // read binder.substitutionVisibility
                    substitutionVisibility = binder.getSubstitutionVisibility();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Each stub is built on first use and then reused; setValue points it at the
                // current listener and returns the stub, because the listener is non-null here.
                if (listener != null) {
                    // read listener::onFinalScoreClicked(view)
                    finalScoreClickListener = (((mFinalScoreClickListener == null) ? (mFinalScoreClickListener = new FinalScoreClickListener()) : mFinalScoreClickListener).setValue(listener));
                    // read listener::onPenaltyClicked(view)
                    penaltyClickListener = (((mPenaltyClickListener == null) ? (mPenaltyClickListener = new PenaltyClickListener()) : mPenaltyClickListener).setValue(listener));
                    // read listener::onSubstitutionClicked(view)
                    substitutionClickListener = (((mSubstitutionClickListener == null) ? (mSubstitutionClickListener = new SubstitutionClickListener()) : mSubstitutionClickListener).setValue(listener));
                    // read listener::onGoalClicked(view)
                    goalClickListener = (((mGoalClickListener == null) ? (mGoalClickListener = new GoalClickListener()) : mGoalClickListener).setValue(listener));
                    // read listener::onCardClicked(view)
                    cardClickListener = (((mCardClickListener == null) ? (mCardClickListener = new CardClickListener()) : mCardClickListener).setValue(listener));
                    // read listener::onStateClicked(view)
                    stateClickListener = (((mStateClickListener == null) ? (mStateClickListener = new StateClickListener()) : mStateClickListener).setValue(listener));
                }
        }
        // This is applied even when the listener was null, which sets null on all six option views
        // and removes their click handling.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardOption.setOnClickListener(cardClickListener);
            this.penaltyOption.setOnClickListener(penaltyClickListener);
            this.goalOption.setOnClickListener(goalClickListener);
            this.finalScoreOption.setOnClickListener(finalScoreClickListener);
            this.stateOption.setOnClickListener(stateClickListener);
            this.substitutionOption.setOnClickListener(substitutionClickListener);
        }
        // Uses the same 0x5 mask as the reads; with a null binder, all six options become visible
        // and the state text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardOption.setVisibility(cardVisibility);
            this.penaltyOption.setVisibility(penaltyVisibility);
            this.goalOption.setVisibility(goalVisibility);
            this.finalScoreOption.setVisibility(finalScoreVisibility);
            this.stateOption.setVisibility(stateVisibility);
            // The state option's text goes through the static setBaseText on
            // ContributionsOptionView, not through a setter on the view.
            ContributionsOptionView.setBaseText(this.stateOption, stateText);
            this.substitutionOption.setVisibility(substitutionVisibility);
        }
    }
    // Listener Stub Implementations
    public static class FinalScoreClickListener implements View.OnClickListener {
        /**
         * Stub that forwards clicks to the listener held in value; setValue swaps that listener
         * without allocating a new stub.
         */
        private ContributionsSheetView.ContributionsSheetListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Calls through whichever listener setValue last stored; the binding attaches this
            // stub only while that listener is non-null.
            value.onFinalScoreClicked(arg0);
        }

        public FinalScoreClickListener setValue(ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            // Returns null for a null listener, so the view gets no click listener at all rather
            // than a stub with nothing to call.
            return value == null ? null : this;
        }
    }
    /**
     * Same stub pattern as FinalScoreClickListener, forwarding clicks to onPenaltyClicked.
     */
    public static class PenaltyClickListener implements View.OnClickListener {
        private ContributionsSheetView.ContributionsSheetListener value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onPenaltyClicked(arg0);
        }

        public PenaltyClickListener setValue(ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same stub pattern, forwarding clicks to onSubstitutionClicked.
     */
    public static class SubstitutionClickListener implements View.OnClickListener {
        private ContributionsSheetView.ContributionsSheetListener value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onSubstitutionClicked(arg0);
        }

        public SubstitutionClickListener setValue(ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same stub pattern, forwarding clicks to onGoalClicked.
     */
    public static class GoalClickListener implements View.OnClickListener {
        private ContributionsSheetView.ContributionsSheetListener value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onGoalClicked(arg0);
        }

        public GoalClickListener setValue(ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same stub pattern, forwarding clicks to onCardClicked.
     */
    public static class CardClickListener implements View.OnClickListener {
        private ContributionsSheetView.ContributionsSheetListener value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onCardClicked(arg0);
        }

        public CardClickListener setValue(ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same stub pattern, forwarding clicks to onStateClicked.
     */
    public static class StateClickListener implements View.OnClickListener {
        private ContributionsSheetView.ContributionsSheetListener value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onStateClicked(arg0);
        }

        public StateClickListener setValue(ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
