/*
 * Opens SettingsActivity through Robolectric after ScreensStandIn.start. It checks that the
 * notification preferences fragment sits in the settings content container and that the home
 * button finishes the activity.
 */
package com.daltelin.daltelin.ui.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.settings.notifications.SettingsPreferenceFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** The settings screen, injected by the app component. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    @Test
    fun theScreenShowsTheNotificationSettingsAndCloses() {
        // create() runs on its own first so the activity can be taken from the controller before
        // start and resume.
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).create()
        val activity = controller.get()
        controller.start().resume()
        // Runs the fragment transactions still pending after resume, so that findFragmentById can
        // see the fragment they add.
        activity.supportFragmentManager.executePendingTransactions()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.settings_content) is SettingsPreferenceFragment)

        // android.R.id.home is the id of the toolbar's up button; selecting it must mark the
        // activity as finishing.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }
}
