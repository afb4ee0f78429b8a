/*
 * Opens ReportCommentDialog on a themed activity, picks a reason by where its label sits in
 * R.array.reportCommentOptions, confirms, and checks the code passed to the callback. Because
 * positions are looked up by label, the tests pass wherever the array lists each reason, as long
 * as each label keeps its code: 0 for spam, 1 for swearing, 2 for abusive, 3 for discriminatory.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.daltelin.daltelin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReportCommentDialogTest {

    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.DalteLinBase) }.setup().get()

    /** Shows the dialog, picks the listed reason (or none) and confirms; returns the reported reason. */
    private fun report(label: Int?): Int {
        // Stays -1 if the callback never runs, so a missing report fails the assertion.
        var reported = -1
        ReportCommentDialog(screen) { reported = it }.show()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        if (label != null) {
            // Position of the label in the array, which is the order the dialog lists it in.
            val position = screen.resources.getStringArray(R.array.reportCommentOptions).indexOf(screen.getString(label))
            shadowOf(dialog.listView).performItemClick(position)
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Drains the looper so a posted callback can set reported before it is returned.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return reported
    }

    @Test
    fun eachReasonIsReportedByItsCodeWhereverTheListShowsIt() {
        assertEquals(0, report(R.string.report_comment_spam))
        assertEquals(1, report(R.string.report_comment_swearing))
        assertEquals(2, report(R.string.report_comment_abusive))
        assertEquals(3, report(R.string.report_comment_discriminatory))
    }

    @Test
    fun confirmingWithoutAChoiceReportsTheFirstListedReason() {
        // With no choice made, the expected code is the code of whichever label the array puts
        // first.
        val first = screen.resources.getStringArray(R.array.reportCommentOptions)[0]
        val expected = mapOf(
            screen.getString(R.string.report_comment_spam) to 0,
            screen.getString(R.string.report_comment_swearing) to 1,
            screen.getString(R.string.report_comment_abusive) to 2,
            screen.getString(R.string.report_comment_discriminatory) to 3).getValue(first)

        assertEquals(expected, report(null))
    }
}
