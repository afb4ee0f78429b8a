/*
 * Shows a StateDiscussionHeader for state event 20019 on an activity and checks that it fills in
 * from goalpost's answer. setUp registers the bindings, keeps the language and points the app
 * component at the repositories. The header is attached to the screen before setEventId runs. The
 * test then waits for the title text to become non-empty, because the load finishes after the call
 * returns. The title must read the full-time state string, and the subtitle must end in the
 * minute.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails

import android.app.Activity
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.ui.matchDetails.DiscussionJson
import com.daltelin.daltelin.ui.matchDetails.EventViewBindings
import com.daltelin.daltelin.ui.matchDetails.RepositoryAppComponent
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader.StateDiscussionHeader
import com.daltelin.di.idleUntil
import com.daltelin.repositories.ApiHost
import com.daltelin.repositories.DataRepositories
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class StateDiscussionHeaderTest {

    private val app: TestApplication = ApplicationProvider.getApplicationContext()
    /**
     * Created fresh in setUp and shut down in tearDown.
     */
    private lateinit var goalpost: ApiHost

    @Before
    fun setUp() {
        EventViewBindings.register()
        DataRepositories.keepLanguage(app)
        goalpost = ApiHost()
        app.appComponent = RepositoryAppComponent(app.getRepositoryComponent())
    }

    @After
    fun tearDown() = goalpost.shutdown()

    @Test
    fun theHeaderShowsTheStateEventFromTheMatchEvents() {
        // State event 20019, built with the arguments 9 and 90. The test expects the full-time
        // title and a subtitle ending in 90'.
        goalpost.answer("GET /v2/state-events/20019", DiscussionJson.document(DiscussionJson.stateEvent(20019, 9, 90)))
        // Shown on a screen: bindings run once their views are attached.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Wrapped in the app's theme because the plain Activity is not given it.
        val header = StateDiscussionHeader(ContextThemeWrapper(screen, R.style.DalteLinBase))
        screen.setContentView(header)

        header.setEventId(20019)

        // The bold title on top names the state; the subtitle below it gives the time and minute.
        val detail = header.findViewById<TextView>(R.id.state_header_subtitle)!!
        val state = header.findViewById<TextView>(R.id.state_header_title)!!
        idleUntil { state.text.isNotEmpty() }
        assertEquals(app.getString(R.string.match_state_long_full_time_lowercase), state.text.toString())
        // Only the last space-separated word, the minute, is checked, so the rest of the subtitle
        // can change format.
        assertEquals("90'", detail.text.toString().substringAfterLast(" "))
    }
}
