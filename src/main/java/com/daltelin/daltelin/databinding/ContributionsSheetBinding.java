/*
 * Holds the views of a contributions bottom sheet: the root ConstraintLayout, six
 * ContributionsOptionView rows and a subheader text. It also holds the two inputs that drive them,
 * a ContributionsSheetBinder state for visibilities and the mute label, and a
 * ContributionsSheetListener for clicks. Subclasses supply the views through the constructor and
 * implement setState and setListener. The implementation in this package tracks the two inputs
 * separately, so changing one does not rebind the other.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetBinder;

/**
 * Inputs reach the views only through the two abstract setters, which must store the value and
 * request a rebind.
 */
public abstract class ContributionsSheetBinding extends ViewDataBinding {

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionShare;

    /**
     * Root of the sheet; it is slot 0 in the implementation's bindings array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout sheetLayout;

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionReport;

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionEdit;

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionDelete;

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionMute;

    public final TextView subheaderText;

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionClose;

    /**
     * Read in each binding pass for per-option visibility and the mute label; null leaves all
     * options visible with no label.
     */
    protected ContributionsSheetBinder mState;

    /**
     * Read in each binding pass; when null, no click handler is attached to the options.
     */
    protected com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener mListener;

    /**
     * Views are assigned in the declared field order, which differs from their slot order in the
     * bindings array.
     */
    protected ContributionsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionShare, androidx.constraintlayout.widget.ConstraintLayout sheetLayout, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionReport, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionEdit, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionDelete, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionMute, TextView subheaderText, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionShare = optionShare;
        this.sheetLayout = sheetLayout;
        this.optionReport = optionReport;
        this.optionEdit = optionEdit;
        this.optionDelete = optionDelete;
        this.optionMute = optionMute;
        this.subheaderText = subheaderText;
        this.optionClose = optionClose;
    }

    /**
     * Marks only the state part as dirty, so the click listeners are left as they are.
     */
    public abstract void setState(ContributionsSheetBinder state);

    /**
     * Marks only the listener part as dirty, so visibilities and the label are left as they are.
     */
    public abstract void setListener(com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener listener);

}
