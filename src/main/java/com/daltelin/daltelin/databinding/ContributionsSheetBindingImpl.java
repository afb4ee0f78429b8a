/*
 * Binds a ContributionsSheetBinder and a ContributionsSheetListener to the six option rows of the
 * contributions sheet. It uses a three-bit dirty mask: 0x1 for the state, 0x2 for the listener,
 * 0x4 for a full refresh. executeBindings takes and clears the mask under the object lock. State
 * bits drive visibility and the mute label, and listener bits drive click handling through small
 * cached forwarding stubs. The stubs are created lazily, one per option, and are then reused
 * across passes with only their target listener replaced.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetBinder;

public class ContributionsSheetBindingImpl extends ContributionsSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the subheader is found by layout id, in slot 7; the seven tagged views fill slots 0
        // to 6.
        sViewsWithIds.put(R.id.subheader, 7);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ContributionsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots, indices 0 to 7, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContributionsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[6]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[2]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[3]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[1]
            , (TextView) bindings[7]
            , (com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView) bindings[5]
            );
        // The subheader is absent from this list because it was found by id and carries no binding
        // tag to clear.
        this.optionShare.setTag(null);
        this.sheetLayout.setTag(null);
        this.optionReport.setTag(null);
        this.optionEdit.setTag(null);
        this.optionDelete.setTag(null);
        this.optionMute.setTag(null);
        this.optionClose.setTag(null);
        setRootTag(root);
        // Runs the first pass, which also covers the case where neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks in executeBindings (0x5 and 0x6), so a full refresh
                // rebinds visibilities, label and listeners together.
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
    public void setState(ContributionsSheetBinder State) {
        this.mState = State;
        synchronized(this) {
            // Only 0x1 is set, so the next pass matches 0x5 but not 0x6 and leaves the click
            // listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks on this binding are told before the rebind is scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setListener(com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only 0x2 is set, so the next pass rebinds clicks but not visibilities or the label.
            mDirtyFlags |= 0x2L;
        }
        // Same notice as in setState, with this setter's own property id.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so bits set during the pass are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        int stateMuteVisibility = 0;
        int stateCloseVisibility = 0;
        int stateShareVisibility = 0;
        int stateEditVisibility = 0;
        int stateReportVisibility = 0;
        java.lang.String stateMuteLabel = null;
        int stateDeleteVisibility = 0;
        com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetBinder state = mState;
        com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener listener = mListener;

        // State changed or full refresh; for example, after setState alone the mask is 0x1, 0x1 &
        // 0x5 = 1, and this block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null state leaves every visibility at 0, which equals View.VISIBLE, so all six
                // options show, and leaves the label null.
                if (state != null) {
                    // read state.stateVisibility
                    stateMuteVisibility = state.getStateVisibility();
                    // read state.substitutionVisibility
                    stateCloseVisibility = state.getSubstitutionVisibility();
                    // read state.cardVisibility
                    stateShareVisibility = state.getCardVisibility();
                    // read state.goalVisibility
                    stateEditVisibility = state.getGoalVisibility();
                    // read state.finalScoreVisibility
                    stateReportVisibility = state.getFinalScoreVisibility();
                    // read state.stateText
                    stateMuteLabel = state.getStateText();
                    // read state.penaltyVisibility
                    stateDeleteVisibility = state.getPenaltyVisibility();
                }
        }
        // Start null so that a null listener ends up removing the click handlers below.
        android.view.View.OnClickListener reportClickListener = null;
        android.view.View.OnClickListener deleteClickListener = null;
        android.view.View.OnClickListener editClickListener = null;
        android.view.View.OnClickListener shareClickListener = null;
        android.view.View.OnClickListener closeClickListener = null;
        android.view.View.OnClickListener muteClickListener = null;

        // Listener changed or full refresh; for example, after setListener alone the mask is 0x2,
        // 0x2 & 0x6 = 2, and this block runs while the state block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each stub is created on first use and reused after that; setValue re-targets it
                // and returns it, so the views keep the same listener objects across passes.
                if (listener != null) {
                    // read report::listener
                    reportClickListener = (((mReportListener == null) ? (mReportListener = new ReportClickListener()) : mReportListener).setValue(listener));
                    // read delete::listener
                    deleteClickListener = (((mDeleteListener == null) ? (mDeleteListener = new DeleteClickListener()) : mDeleteListener).setValue(listener));
                    // read edit::listener
                    editClickListener = (((mEditListener == null) ? (mEditListener = new EditClickListener()) : mEditListener).setValue(listener));
                    // read share::listener
                    shareClickListener = (((mShareListener == null) ? (mShareListener = new ShareClickListener()) : mShareListener).setValue(listener));
                    // read close::listener
                    closeClickListener = (((mCloseListener == null) ? (mCloseListener = new CloseClickListener()) : mCloseListener).setValue(listener));
                    // read mute::listener
                    muteClickListener = (((mMuteListener == null) ? (mMuteListener = new MuteClickListener()) : mMuteListener).setValue(listener));
                }
        }
        // Runs even when the listener is null, in which case every option gets a null click
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.optionShare.setOnClickListener(shareClickListener);
            this.optionReport.setOnClickListener(reportClickListener);
            this.optionEdit.setOnClickListener(editClickListener);
            this.optionDelete.setOnClickListener(deleteClickListener);
            this.optionMute.setOnClickListener(muteClickListener);
            this.optionClose.setOnClickListener(closeClickListener);
        }
        // Same mask as the read block above, so values are only pushed when they were just read.
        if ((dirtyFlags & 0x5L) != 0) {

            this.optionShare.setVisibility(stateShareVisibility);
            this.optionReport.setVisibility(stateReportVisibility);
            this.optionEdit.setVisibility(stateEditVisibility);
            this.optionDelete.setVisibility(stateDeleteVisibility);
            this.optionMute.setVisibility(stateMuteVisibility);
            // The mute label is set through the static ContributionsOptionView.bindStateName rather
            // than a setter on the view. A null label is passed through as is.
            com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView.bindStateName(this.optionMute, stateMuteLabel);
            // The close option has its own visibility value but no label binding.
            this.optionClose.setVisibility(stateCloseVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ReportClickListener implements android.view.View.OnClickListener{
        /**
         * Target of this stub; replaced on each pass that rebinds listeners with a non-null
         * listener.
         */
        private com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value;
        /**
         * Returns null for a null target, so a view is never given a stub with nothing behind it.
         */
        public ReportClickListener setValue(com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks reach this stub only after a non-null setValue, so value is set here.
            this.value.onReportClick(arg0);
        }
    }
    /**
     * Same contract as ReportClickListener; forwards to onDeleteClick.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value;
        public DeleteClickListener setValue(com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0);
        }
    }
    /**
     * Same contract as ReportClickListener; forwards to onEditClick.
     */
    public static class EditClickListener implements android.view.View.OnClickListener{
        private com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value;
        public EditClickListener setValue(com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClick(arg0);
        }
    }
    /**
     * Same contract as ReportClickListener; forwards to onShareClick.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value;
        public ShareClickListener setValue(com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    /**
     * Attached to optionClose; same contract as ReportClickListener, but forwards to onMuteClick.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value;
        public CloseClickListener setValue(com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMuteClick(arg0);
        }
    }
    /**
     * Same contract as ReportClickListener; forwards to onStateClick, as the state option it is
     * wired to is the one whose label shows the next state.
     */
    public static class MuteClickListener implements android.view.View.OnClickListener{
        /**
         * Target of this stub, set by setValue.
         */
        private com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value;
        public MuteClickListener setValue(com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked option view as its argument.
            this.value.onStateClick(arg0);
        }
    }
    // cached click listeners, reused across rebinds
    private  ReportClickListener mReportListener;
    /**
     * Each stays null until the first pass with a non-null listener, and is never cleared after
     * that.
     */
    private  DeleteClickListener mDeleteListener;
    private  EditClickListener mEditListener;
    private  ShareClickListener mShareListener;
    private  CloseClickListener mCloseListener;
    private  MuteClickListener mMuteListener;
}
