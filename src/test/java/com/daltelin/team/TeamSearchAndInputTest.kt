/*
 * Exercises TeamInputFragment and TeamSearchActivity together under InjectingApplication.
 * TeamScreens registers their dependencies, and TestApi serves the data. Focusing or clicking the
 * fragment's field starts the search for a result. The test takes that intent from Robolectric's
 * shadow of the host and hands the result, with code 333 and a teamId extra, back through
 * receiveResult. The fragment then shows the team's name and passes the id to its
 * IntProgressListener through onProgress, while clearing the field calls onStart. The last test
 * uses the search screen alone, with a query that matches nothing.
 */
package com.daltelin.team

import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.team.input.view.TeamInputFragment
import com.daltelin.team.input.view.databinding.TeamInputFragmentBinding
import com.daltelin.team.search.view.TeamSearchActivity
import com.daltelin.testing.matchscreens.waitUntil
import com.daltelin.testing.teamscreens.AppPieces
import com.daltelin.testing.teamscreens.InjectingApplication
import com.daltelin.testing.teamscreens.TeamScreens
import com.daltelin.testing.teamscreens.TestApi
import com.daltelin.testing.teamscreens.ancestor
import com.daltelin.testing.teamscreens.awaitText
import com.daltelin.testing.teamscreens.bindingsOf
import com.daltelin.testing.teamscreens.firstOf
import com.daltelin.testing.teamscreens.showInHost
import com.daltelin.utils.common.extensions.IntProgressListener
import com.google.android.material.textfield.TextInputEditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApplication::class)
class TeamSearchAndInputTest {

    private val app: InjectingApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestApi.start()
        TeamScreens.register(app, AppPieces(app))
    }

    @After
    fun tearDown() = TestApi.stop()

    @Test
    fun aTeamFoundInTheSearchIsPickedForThePlayer() {
        val input = TeamInputFragment()
        val picked = mutableListOf<Int>()
        // The picked id comes back through onProgress, although its parameter is named for a
        // percentage; here it carries team id 60.
        input.setListener(object : IntProgressListener {
            override fun onStart() = Unit
            override fun onProgress(progressInPercent: Int) {
                picked += progressInPercent
            }
        })
        // The fragment is shown inside a plain AppCompatActivity host, which is the activity that
        // later receives the search's result.
        showInHost(AppCompatActivity::class.java, input)
        val field = input.requireView().firstOf(TextInputEditText::class.java)!!
        val host = input.requireActivity()

        // Focusing the team field opens the team search.
        field.requestFocus()
        // The shadow keeps the intent the fragment started for a result, so the test can check its
        // target and later answer it.
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(ComponentName(app, TeamSearchActivity::class.java), request.intent.component)

        // The search screen is built from the same intent the fragment started, just as the system
        // would launch it.
        val search = Robolectric.buildActivity(TeamSearchActivity::class.java, request.intent).setup().get()
        search.viewBinding.searchInput.setText("Ash")
        // The click goes to the row holding the matching team, found through its RecyclerView
        // parent.
        search.viewBinding.root.awaitText("Ashford Rovers").ancestor { it.parent is RecyclerView }!!.performClick()
        // The search finishes with result code 333, the code the host hands back below.
        assertEquals(333, shadowOf(search).resultCode)
        val result = shadowOf(search).resultIntent

        // The picked team comes back to the field and to the form that listens to it.
        shadowOf(host).receiveResult(request.intent, 333, result)
        waitUntil { field.text.toString() == "Ashford Rovers" }
        assertEquals(listOf(60), picked)
    }

    @Test
    fun aClearedTeamIsReportedAndTheSameTeamCanBePickedAgain() {
        val input = TeamInputFragment()
        val heard = mutableListOf<String>()
        input.setListener(object : IntProgressListener {
            override fun onStart() {
                heard += "cleared"
            }
            override fun onProgress(progressInPercent: Int) {
                heard += "$progressInPercent"
            }
        })
        showInHost(AppCompatActivity::class.java, input)
        val field = input.requireView().firstOf(TextInputEditText::class.java)!!
        val host = input.requireActivity()
        // The result is built directly with a teamId extra of 60, so this test does not go through
        // the search screen.
        val picked = Intent().putExtra("teamId", 60)

        field.requestFocus()
        // This first pick should fill the field and report "60".
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, 333, picked)
        waitUntil { field.text.toString() == "Ashford Rovers" }

        // The clear button empties the field and tells the form; picking the same team fills it again.
        input.requireView().bindingsOf<TeamInputFragmentBinding>().single().clearButton.performClick()
        assertEquals("", field.text.toString())
        // This time a click on the field opens the search, and answering with the same team is
        // expected to fill the field again.
        field.performClick()
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, 333, picked)
        waitUntil { field.text.toString() == "Ashford Rovers" }
        // The order is pick, clear, and then the same id again, so a repeated pick after a clear
        // is still reported.
        assertEquals(listOf("60", "cleared", "60"), heard)
    }

    @Test
    fun aSearchWithoutTeamsSaysSoAndTheClearButtonBringsBackTheHint() {
        // Started without an intent, the search screen is used on its own here.
        val search = Robolectric.buildActivity(TeamSearchActivity::class.java).setup().get()
        val screen = search.viewBinding.root

        search.viewBinding.searchInput.setText("Zzz")
        // A query with no teams shows the error-fetching text, and the clear button is visible
        // while there is text.
        screen.awaitText(search.getString(R.string.team_search_error_fetching_results))
        assertTrue(search.viewBinding.clearButton.isShown)

        // Clearing empties the input, shows the hint again, hides the clear button and leaves the
        // activity open.
        search.viewBinding.clearButton.performClick()
        assertEquals("", search.viewBinding.searchInput.text.toString())
        assertTrue(search.viewBinding.hintMessage.isShown)
        assertFalse(search.viewBinding.clearButton.isShown)
        assertFalse(search.isFinishing)
    }
}
