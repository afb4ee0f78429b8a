/*
 * Shows a single-choice AlertDialog listing report reasons from the reportCommentOptions string
 * array and remembers the option tapped. On confirm, it converts that option's text into a reason
 * code with ReportReasonMapper and hands the code to the OnReportListener. Cancel only closes the
 * dialog; the listener is not called.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.replies.ReportReasonMapper;

public class ReportCommentDialog {

    private int selectedOption;
    private final Context context;
    /**
     * The theme resource id passed to AlertDialog.Builder. The two-argument constructor uses 0,
     * which lets the builder take the dialog theme from the context.
     */
    private final int reportType;
    private final OnReportListener listener;

    public interface OnReportListener {
        void onReportClick(int reasonId);
    }

    public ReportCommentDialog(Context context, OnReportListener listener) {
        this(context, 0, listener);
    }

    public ReportCommentDialog(Context context, int reportType, OnReportListener listener) {
        this.context = context;
        this.reportType = reportType;
        this.listener = listener;
    }

    public void show() {
        // Reset on each show, so the first option is preselected and a choice from an earlier
        // showing does not carry over.
        selectedOption = 0;
        new AlertDialog.Builder(context, this.reportType)
                .setTitle(R.string.report_comment)
                .setSingleChoiceItems(R.array.reportCommentOptions, selectedOption, this::onOptionSelected)
                .setPositiveButton(R.string.report, this::onConfirmReport)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onOptionSelected(DialogInterface dialog, int which) {
        selectedOption = which;
    }

    private void onConfirmReport(DialogInterface dialog, int which) {
        // Example: tapping the third entry sets selectedOption to 2, so the text of entry 2 is
        // looked up here and mapped to its code. Confirming without tapping reports entry 0.
        final String optionText = context.getResources().getStringArray(R.array.reportCommentOptions)[selectedOption];
        listener.onReportClick(ReportReasonMapper.getReportReasonCode(context, optionText));
    }
}
