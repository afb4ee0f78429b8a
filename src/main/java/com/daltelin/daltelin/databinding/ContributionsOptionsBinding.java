/*
 * Holds a contributions option sheet's views: six ContributionsOptionView rows, named share,
 * report, edit, delete, mute and close, plus a subheader text. Fields are filled once by the
 * constructor from views found by a subclass. It has protected slots for a
 * ContributionsSheetBinder state and a ContributionsSheetListener, but declares no setters for
 * them.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetBinder;

/**
 * Same view set as ContributionsSheetBinding minus the sheetLayout root field, and without the
 * abstract setState and setListener methods.
 */
public abstract class ContributionsOptionsBinding extends ViewDataBinding {

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionShare;

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionReport;

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionEdit;

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionDelete;

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionMute;

    public final TextView subheaderText;

    public final com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionClose;

    /**
     * Not assigned anywhere in this class; any value it gets comes from a subclass.
     */
    protected ContributionsSheetBinder mState;

    /**
     * Also not assigned in this class; a subclass would have to set it and hook it to the option
     * rows.
     */
    protected com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView.ContributionsSheetListener mListener;

    /**
     * Every view comes in already found and cast; _localFieldCount is handed to ViewDataBinding to
     * size its observed-field tracking.
     */
    protected ContributionsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionShare, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionReport, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionEdit, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionDelete, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionMute, TextView subheaderText, com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsOptionView optionClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionShare = optionShare;
        this.optionReport = optionReport;
        this.optionEdit = optionEdit;
        this.optionDelete = optionDelete;
        this.optionMute = optionMute;
        this.subheaderText = subheaderText;
        this.optionClose = optionClose;
    }

}
