/*
 * Turns the display text of a chosen report option back into the numeric reason code the presenter
 * switches on, by comparing it with each reason's string resource.
 */
package com.daltelin.daltelin.ui.matchDetails.replies;

import android.content.Context;

import com.daltelin.daltelin.R;

public class ReportReasonMapper {

    public static int getReportReasonCode(final Context context, final String reason) {
        final int reasonCode;
        // Comparison uses the current locale's strings, so reason must come from the same
        // resources, as the activity's string array does. A null reason throws
        // NullPointerException here. Codes: spam 0, swearing 1, abusive 2, discriminatory 3.
        if (reason.equals(context.getString(R.string.report_comment_spam))) {
            reasonCode = 0;
        } else if (reason.equals(context.getString(R.string.report_comment_abusive))) {
            reasonCode = 2;
        } else if (reason.equals(context.getString(R.string.report_comment_swearing))) {
            reasonCode = 1;
        } else if (reason.equals(context.getString(R.string.report_comment_discriminatory))) {
            reasonCode = 3;
        } else {
            reasonCode = 1; //If none matches, defaults to "swearing"
        }
        return reasonCode;
    }
}
